/*
 * Supplies four button presets as companion getters. Each pairs a ButtonBackgroundColor with a
 * TextColorState and sets the label to R.string.button_next. Because every getter builds a new
 * ButtonViewTransferObject on each access, callers never share the mutable loading, enabled or
 * text states.
 */
package ua.com.welnolor.designsystem.buttons

import androidx.compose.runtime.mutableIntStateOf

import ua.com.welnolor.R

class ButtonViewConfigurator {
    companion object {

        /**
         * Uses get() rather than an initializer, so changing isLoading on one screen's button does
         * not change another button taken from GREEN_BUTTON.
         */
        val GREEN_BUTTON
            get() =
                ButtonViewTransferObject(
                    buttonTextRes = mutableIntStateOf(R.string.button_next),
                    buttonBackgroundColorState = ButtonBackgroundColor(
                        isNormal = R.attr.color_bg_btn_master,
                        isPressed = R.attr.color_bg_btn_master_active,
                        isDisabled = R.attr.colorGreenBackgroundDisabled,
                        isLoading = R.attr.colorGreenBackgroundProgress,
                    ),
                    textColorState = TextColorState(
                        isNormal = R.attr.colorGreenForegroundNormal,
                        isClick = R.attr.colorGreenForegroundActive,
                        isDisabled = R.attr.colorGreenForegroundDisabled,
                    )
                )

        /**
         * Normal and pressed text use the same attribute, so the label color stays the same on
         * press. The disabled background matches the ButtonBackgroundColor default.
         */
        val WHITE_BUTTON
            get() = ButtonViewTransferObject(
                buttonTextRes = mutableIntStateOf(R.string.button_next),
                buttonBackgroundColorState = ButtonBackgroundColor(
                    isNormal = R.attr.colorOnSurfaceVariant13,
                    isPressed = R.attr.colorClickVariant3,
                    isDisabled = R.attr.colorOnBackgroundVariant5Alpha15,
                    isLoading = R.attr.colorBaseVariant33
                ),
                textColorState = TextColorState(
                    isNormal = R.attr.color_bg_fixed_master0,
                    isClick = R.attr.color_bg_fixed_master0,
                    isDisabled = R.attr.colorOnSurfaceVariant2,
                )
            )

        /**
         * This preset mirrors WHITE_BUTTON in the normal state: its background is
         * color_bg_fixed_master0 and its text is colorOnSurfaceVariant13, the reverse of
         * WHITE_BUTTON.
         */
        val DARK_BUTTON
            get() = ButtonViewTransferObject(
                buttonTextRes = mutableIntStateOf(R.string.button_next),
                buttonBackgroundColorState = ButtonBackgroundColor(
                    isNormal = R.attr.color_bg_fixed_master0,
                    isPressed = R.attr.colorClickVariant2,
                    isDisabled = R.attr.colorOnBackgroundVariant5Alpha15,
                    isLoading = R.attr.colorLoadingBackgroundButtonDark
                ),
                textColorState = TextColorState(
                    isNormal = R.attr.colorOnSurfaceVariant13,
                    isClick = R.attr.colorOnSurfaceVariant13,
                    isDisabled = R.attr.colorOnSurfaceVariant2,
                )
            )

        /**
         * The background is transparent in the normal, pressed and loading states, and only the
         * disabled state is filled. A press changes only the text attribute.
         */
        val TRANSPARENT_BUTTON
            get() = ButtonViewTransferObject(
                buttonTextRes = mutableIntStateOf(R.string.button_next),
                buttonBackgroundColorState = ButtonBackgroundColor(
                    isNormal = R.attr.colorTransparent,
                    isPressed = R.attr.colorTransparent,
                    isDisabled = R.attr.colorOnBackgroundVariant5Alpha15,
                    isLoading = R.attr.colorTransparent
                ),
                textColorState = TextColorState(
                    isNormal = R.attr.colorOnSurfaceVariant2,
                    isClick = R.attr.color_bg_fixed_master0,
                    isDisabled = R.attr.colorOnSurfaceVariant2,
                )
            )

    }

}
