/*
 * Builds the static layout of the settings screen as three groups of entries, each keyed by a
 * Setting id and titled by a string resource. Nothing is read from storage or passed in, so every
 * call returns a new object with identical content.
 */
package com.sp.data.repository.settings.repository

import com.sp.data.R
import com.sp.domain.settings.model.NavigationSettingEntity
import com.sp.domain.settings.model.RedirectSettingEntity
import com.sp.domain.settings.model.ScreenSettingsEntity
import com.sp.domain.settings.model.Setting
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.settings.model.SettingNavigationPage
import com.sp.domain.settings.model.SettingType
import com.sp.domain.settings.model.ToggleSettingEntity
import com.sp.domain.settings.repository.SettingsRepository
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor() : SettingsRepository {
  /**
   * RESTORE_PURCHASE and CONTACT_US are built as NavigationSettingEntity but typed ACTION and
   * given no destination argument, so they take that class's default destination. GAME_MODES is
   * the only navigation entry given one explicitly. Entry order within a group is the order
   * written here, and a caller mutating a group changes only its own copy.
   */
  override suspend fun getSettings(): ScreenSettingsEntity {
    // The first and third groups are mutable lists and the middle group is read-only. Only SOUND
    // starts enabled; every other entry has notifyGame = false. Redirect entries carry destination
    // ids from the common module.
    return ScreenSettingsEntity(
      mutableListOf<SettingEntity>(
        NavigationSettingEntity(
          id = Setting.GAME_MODES.id,
          type = SettingType.NAVIGATION,
          title = R.string.settingsGameModeTitle,
          notifyGame = false,
          destination = SettingNavigationPage.GAME_MODES
        ),
      ),
      listOf(
        ToggleSettingEntity(
          id = Setting.SOUND.id,
          type = SettingType.TOGGLE,
          title = R.string.settingsSoundsTitle,
          notifyGame = true
        )
      ),
      mutableListOf<SettingEntity>(
        RedirectSettingEntity(
          id = Setting.MORE_GAMES.id,
          type = SettingType.REDIRECT,
          title = R.string.settingsMoreGamesTitle,
          notifyGame = false,
          destination = com.sp.common.R.id.moreGamesDialog
        ),
        NavigationSettingEntity(
          id = Setting.RESTORE_PURCHASE.id,
          type = SettingType.ACTION,
          title = R.string.settingsRestorePurchaseTitle,
          notifyGame = false,
        ),
        RedirectSettingEntity(
          id = Setting.REMOVE_ADS.id,
          type = SettingType.REDIRECT,
          title = R.string.settingsRemoveAdsTitle,
          notifyGame = false,
          destination = com.sp.common.R.id.removeAdsDialog
        ),
        NavigationSettingEntity(
          id = Setting.CONTACT_US.id,
          type = SettingType.ACTION,
          title = R.string.settingsContactUsTitle,
          notifyGame = false,
        )
      )
    )
  }
}
