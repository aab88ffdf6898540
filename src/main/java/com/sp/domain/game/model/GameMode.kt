/*
 * Fixed set of poker variants, each with a numeric id, a hyphenated string key and a display name,
 * plus lookups by any of the three.
 */
package com.sp.domain.game.model

enum class GameMode(val id: Long, val modeId: String, val modeName: String) {
    JACK_OR_BETTER(0, "jack-or-better", "Jack or Better"),
    TRIPLE_DOUBLE_BONUS_POKER(1, "triple-double-bonus-poker", "Triple double bonus poker"),
    ACES_AND_FACES_POKER(2, "aces-and-faces-poker", "Aces and faces poker"),
    DOUBLE_JOKER(3, "double-joker", "Double Joker"),
    JOKER_POKER(4, "joker-poker", "Joker Poker"),
    WHITE_HOT_ACES(5, "white-hot-aces", "White hot aces"),
    SUPER_DOUBLE_BONUS_POKER(6, "super-double-bonus-poker", "Super double bonus poker"),
    AMERICAN_POKER(7, "american-poker", "American poker");

    companion object {
        /**
         * Each lookup scans values() in order and uses first, so a key that matches no entry
         * throws NoSuchElementException rather than returning null. For example, getById(8) fails,
         * since the ids run 0 to 7.
         */
        fun getByModeId(mode: String) = values().first { it.modeId == mode }

        fun getByModeName(modeName: String) = values().first { it.modeName == modeName }

        fun getById(id: Long) = values().first { it.id == id }
    }
}
