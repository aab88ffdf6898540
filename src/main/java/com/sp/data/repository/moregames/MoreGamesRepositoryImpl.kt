/*
 * Supplies a fixed list of three cross-promotion games. Each entry pairs an index id with a
 * deep-link string and a drawable resource id. The list is rebuilt on every call, so the strings
 * are resolved through the application context each time.
 */
package com.sp.data.repository.moregames

import android.content.Context
import com.sp.data.R
import com.sp.domain.moregames.model.MoreGamesEntity
import com.sp.domain.moregames.repository.MoreGamesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MoreGamesRepositoryImpl @Inject constructor(
  @ApplicationContext private val context: Context
) : MoreGamesRepository {
  override suspend fun getGames(): List<MoreGamesEntity> {
    return listOf(
      MoreGamesEntity(
        0,
        context.getString(R.string.spades_offline_deeplink),
        R.drawable.moregames_spades_offline
      ),
      MoreGamesEntity(
        1,
        context.getString(R.string.hearts_offline_deeplink),
        R.drawable.moregames_hearts_offline
      ),
      MoreGamesEntity(
        2,
        context.getString(R.string.klondike_offline_deeplink),
        R.drawable.moregames_klondike_offline
      )
    )
  }
}
