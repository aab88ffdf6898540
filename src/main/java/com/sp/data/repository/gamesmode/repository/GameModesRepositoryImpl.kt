/*
 * Supplies the fixed catalogue of eight game modes, each pairing a GameMode id with a display-name
 * string resource and an icon drawable. Ids are read from the enum rather than written as
 * literals, so an entry's id always equals its enum's id.
 */
package com.sp.data.repository.gamesmode.repository

import com.sp.data.R
import com.sp.domain.game.model.GameMode
import com.sp.domain.gamemodes.model.GameModeEntity
import com.sp.domain.gamemodes.repository.GameModesRepository
import javax.inject.Inject

/**
 * It takes no constructor arguments and keeps no state, so every instance returns identical data.
 */
class GameModesRepositoryImpl @Inject constructor() : GameModesRepository {

    /**
     * Each call builds a new list in a fixed order. It holds the same modes, order and name
     * resources as FirstGameModeRepositoryImpl.getModes, which uses larger images instead of
     * icons, so the two lists must change together to stay matched.
     */
    override suspend fun getGameModes(): List<GameModeEntity> {
        return listOf(
            GameModeEntity(
                id = GameMode.AMERICAN_POKER.id,
                name = R.string.gameModeAmericanPoker,
                icon = R.drawable.ic_american_poker
            ),
            GameModeEntity(
                id = GameMode.TRIPLE_DOUBLE_BONUS_POKER.id,
                name = R.string.gameModeTripleDouble,
                icon = R.drawable.ic_triple_double
            ),
            GameModeEntity(
                id = GameMode.ACES_AND_FACES_POKER.id,
                name = R.string.gameModeAcesAndFaces,
                icon = R.drawable.ic_aces
            ),
            GameModeEntity(
                id = GameMode.WHITE_HOT_ACES.id,
                name = R.string.gameModeWhiteHotAces,
                icon = R.drawable.ic_white_hot_aces
            ),
            GameModeEntity(
                id = GameMode.SUPER_DOUBLE_BONUS_POKER.id,
                name = R.string.gameModeSuperDoubleBonusPoker,
                icon = R.drawable.ic_super_double
            ),
            GameModeEntity(
                id = GameMode.DOUBLE_JOKER.id,
                name = R.string.gameModeDoubleJoker,
                icon = R.drawable.ic_double_joker
            ),
            GameModeEntity(
                id = GameMode.JOKER_POKER.id,
                name = R.string.gameModeJokerPoker,
                icon = R.drawable.ic_joker_poker
            ),
            GameModeEntity(
                id = GameMode.JACK_OR_BETTER.id,
                name = R.string.gameModeJackOrBetter,
                icon = R.drawable.ic_jack_or_better
            )
        )
    }

}
