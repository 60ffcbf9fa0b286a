/*
 * Draws the green next button inside the bottom sheet. Each run sets the text and the enabled flag
 * on the GREEN_BUTTON configurator object itself, then routes clicks through NextClickHandler to
 * the caller's nextClick.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import androidx.compose.runtime.Composer
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

private class GreenButtonContent(private val nextClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composerInt: Int) {
        BaseButton(
            ButtonViewConfigurator.GREEN_BUTTON.apply {
                buttonTextRes.value =
                    R.string.trusted_persons_card_legal_btn_next
                isEnabled.value = true
            }, clickAction = NextClickHandler(nextClick)
        )
    }
}
