/*
 * Turns a round summary into an insertion-ordered map that holds its win and bet values under
 * those names.
 */
package com.sp.domain.game.usecase

import com.sp.domain.base.usecase.BaseUseCase
import com.sp.domain.game.model.bridge.RoundSummary
import com.sp.domain.utils.DispatcherProvider
import javax.inject.Inject

class GetRoundEndDataUseCase @Inject constructor(
    private val coroutineDispatcher: DispatcherProvider
) : BaseUseCase<LinkedHashMap<String, Int>, RoundSummary>(coroutineDispatcher) {

    override suspend fun invoke(params: RoundSummary?): LinkedHashMap<String, Int> {
        val resultMap = linkedMapOf<String, Int>()
        // A null summary yields an empty map instead of null; otherwise win comes before bet when
        // the map is iterated.
        params?.let {
            resultMap["win"] = it.roundEndData.win
            resultMap["bet"] = it.roundEndData.bet
        }
        return resultMap
    }
}
