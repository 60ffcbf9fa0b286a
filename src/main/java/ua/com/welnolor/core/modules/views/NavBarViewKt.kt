/*
 * Preference keys for the nav bar's label state, plus the item counts NavBarView chooses between.
 */
@file:JvmName("NavBarViewKt")

package ua.com.welnolor.core.modules.views

const val SHOW_LABELS = "SHOW_LABELS_ON_NAV_BAR"
const val USER_CHANGE_LABELS = "USER_CHANGE_LABELS_ON_NAV_BAR"
internal const val ITEM_COUNT_LARGE_SCREEN = 6
internal const val ITEM_COUNT_SMALL_SCREEN = 5
internal const val ITEM_COUNT_KID = 3
