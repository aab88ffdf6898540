/*
 * Maps each fixed setting to a Long id.
 */
package com.sp.domain.settings.model

enum class Setting(val id: Long) {
    GAME_MODES(0),
    SOUND(1),
    RULES(2),
    MORE_GAMES(3),
    RESTORE_PURCHASE(4),
    CONTACT_US(5),
    REMOVE_ADS(6);

    companion object {
        /**
         * Throws NoSuchElementException when no constant matches, for example get(7).
         */
        fun get(id: Long) = values().first { it.id == id }
    }
}
