/*
 * Supplies the fixed list of game modes offered for the first game. Each entry ties a GameMode id
 * to a display-name string resource and a large image drawable. GameModesRepositoryImpl lists the
 * same eight modes in the same order with the same name resources, but pairs them with small
 * icons, so adding or removing a mode means editing both lists.
 */
package com.sp.data.repository.firstgamemode

import com.sp.data.R
import com.sp.domain.firstgamemode.model.FirstGameModeEntity
import com.sp.domain.firstgamemode.repository.FirstGameModeRepository
import com.sp.domain.game.model.GameMode
import javax.inject.Inject

class FirstGameModeRepositoryImpl @Inject constructor() : FirstGameModeRepository {
    /**
     * A new list is built on every call and nothing is cached. Callers get the entries in the
     * order written here, from American Poker to Jack or Better.
     */
    override suspend fun getModes(): List<FirstGameModeEntity> {
        return listOf(
            FirstGameModeEntity(
                id = GameMode.AMERICAN_POKER.id,
                name = R.string.gameModeAmericanPoker,
                image = R.drawable.img_american_poker
            ),
            FirstGameModeEntity(
                id = GameMode.TRIPLE_DOUBLE_BONUS_POKER.id,
                name = R.string.gameModeTripleDouble,
                image = R.drawable.img_triple_double_poker
            ),
            FirstGameModeEntity(
                id = GameMode.ACES_AND_FACES_POKER.id,
                name = R.string.gameModeAcesAndFaces,
                image = R.drawable.img_aces_and_faces
            ),
            FirstGameModeEntity(
                id = GameMode.WHITE_HOT_ACES.id,
                name = R.string.gameModeWhiteHotAces,
                image = R.drawable.img_white_hot_aces
            ),
            FirstGameModeEntity(
                id = GameMode.SUPER_DOUBLE_BONUS_POKER.id,
                name = R.string.gameModeSuperDoubleBonusPoker,
                image = R.drawable.img_super_double_poker
            ),
            FirstGameModeEntity(
                id = GameMode.DOUBLE_JOKER.id,
                name = R.string.gameModeDoubleJoker,
                image = R.drawable.img_double_joker
            ),
            FirstGameModeEntity(
                id = GameMode.JOKER_POKER.id,
                name = R.string.gameModeJokerPoker,
                image = R.drawable.img_joker_poker
            ),
            FirstGameModeEntity(
                id = GameMode.JACK_OR_BETTER.id,
                name = R.string.gameModeJackOrBetter,
                image = R.drawable.img_jack_or_better
            )            
        )

    }

}
