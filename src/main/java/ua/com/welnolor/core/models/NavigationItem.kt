/*
 * Defines the six navigation bar entries with their icon and label resources, an optional
 * theme-dependent animation, and their bar position via invoke.
 */
package ua.com.welnolor.core.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ua.com.welnolor.R

enum class NavigationItem(
    @DrawableRes var icon: Int,
    @StringRes val label: Int
) {
    FIRST_ITEM(
        icon = R.drawable.ic_wallet_navigation,
        label = R.string.item_wallet
    ),
    SECOND_ITEM(
        icon = R.drawable.ic_loans_navigation,
        label = R.string.item_loans
    ),
    THIRD_ITEM(
        icon = R.drawable.ic_deposit_navigation,
        label = R.string.item_deposits
    ),
    FOURTH_ITEM(
        icon = R.drawable.ic_new_other_payments,
        label = R.string.item_payments
    ),
    FIFTH_ITEM(
        icon = R.drawable.ic_cashback_navigation,
        label = R.string.item_cashback
    ),
    SIXTH_ITEM(
        icon = R.drawable.ic_more_navigation,
        label = R.string.item_more
    );

    /**
     * Only FIFTH_ITEM has an animation, for example FIFTH_ITEM.getAnimation(true) gives
     * R.raw.cashback_animation_dark, and the exhaustive when forces any new constant to be handled
     * here.
     */
    fun getAnimation(isNightMode: Boolean): Int? {
        return when (this) {
            FIRST_ITEM, SECOND_ITEM, THIRD_ITEM, FOURTH_ITEM -> null
            FIFTH_ITEM -> if (isNightMode) R.raw.cashback_animation_dark else R.raw.cashback_animation
            SIXTH_ITEM -> null
        }
    }

    /**
     * Returns the position of this item in the navigation bar.
     */
    operator fun invoke(): Int {
        // Position equals declaration order, for example THIRD_ITEM() returns 2, so reordering the
        // constants changes the positions.
        return ordinal
    }
}
