/*
 * Holds one named statistic keyed by id, with a mutable string value.
 */
package com.sp.domain.statistics.model

data class StatisticEntity(val id: Long, val name: String, var value: String = "")
