/*
 * Reward video details whose properties are private, so only equals and toString expose them.
 */
package com.sp.domain.game.model

data class RewardVideoData(private val id: String, private val shouldReward: Boolean, private val rewardAmount: Int)
