/*
 * Maps statistic ids to types; only id 0 is defined.
 */
package com.sp.domain.statistics.model

enum class StatisticType(val id: Long) {
    GAMES_PLAYED(0);

    companion object {
        /**
         * first throws NoSuchElementException when no type has the given id.
         */
        fun get(id: Long) = values().first() { it.id == id }
    }

}
