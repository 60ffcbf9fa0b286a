/*
 * Groups the theme attribute ids for a button's background, one for each visual state, with
 * defaults for any omitted state.
 */
package ua.com.welnolor.designsystem.buttons

import ua.com.welnolor.R

data class ButtonBackgroundColor(
    val isNormal: Int = R.attr.color_bg_fixed_master,
    val isLoading: Int = R.attr.color_bg_fixed_tr_master,
    val isPressed: Int = R.attr.color_bg_btn_master_active,
    val isDisabled: Int = R.attr.colorOnBackgroundVariant5Alpha15
)
