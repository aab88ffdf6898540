/*
 * Numbers settings pages by Int id.
 */
package com.sp.domain.settings.model

enum class SettingNavigationPage(val id: Int) {
    ROOT(0),
    GAME_MODES(1);

    companion object {
        fun get(id: Int): SettingNavigationPage {
            // Throws NoSuchElementException for an id with no page, for example get(2).
            return SettingNavigationPage.values().first { it.id == id }
        }

        const val PAGE_ID = "pageId"
    }
}
