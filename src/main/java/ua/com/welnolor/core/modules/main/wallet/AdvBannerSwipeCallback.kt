/*
 * Swipe policy for banner rows: every position may be swiped to delete, and none may be edited.
 */
package ua.com.welnolor.core.modules.main.wallet

import ua.com.welnolor.core.utils.recycler.SwipeToDeleteOrEditItemHelper

internal class AdvBannerSwipeCallback : SwipeToDeleteOrEditItemHelper.Callback {
    override fun canEdit(holderPosition: Int): Boolean = false
    override fun canDelete(holderPosition: Int): Boolean = true
}
