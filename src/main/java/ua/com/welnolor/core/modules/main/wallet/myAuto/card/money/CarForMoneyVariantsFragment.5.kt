package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.annotation.AttrRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.TextColorState

// Spotlight footer: optional step indicator, the primary "next"/"ok" button and the "not interested" button.
@Composable
fun BoxScope.SpotlightBottomButtons(
    isFinalState: Boolean,
    hideSteps: Boolean,
    nextClick: () -> Unit,
    notInterestedClick: () -> Unit
) {
    // Aligned to the bottom centre of the enclosing Box, so this footer only works as a child of a
    // Box.
    Column(
        modifier = Modifier.align(
            Alignment.BottomCenter
        ).padding(
            horizontal = dimensionResource(R.dimen._14sdp),
            vertical = dimensionResource(R.dimen._5sdp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the indicator is skipped when hideSteps is true; the 18sdp spacer below still
        // applies, so the buttons stay in the same place.
        if (!hideSteps) {
            SpotlightSteps(isFinalState)
        }

        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen._18sdp)))
        // Before the final state the button reads "next", and in the final state it reads "ok".
        // Either way, the same nextClick handler runs.
        val nextBtnTextResId =
            if (!isFinalState) R.string.my_auto_sell_or_get_spotlight_next_btn
            else R.string.my_auto_sell_or_get_spotlight_ok_btn
        BaseButton(
            viewConfigurator = ButtonViewConfigurator.GREEN_BUTTON.copy(textResIdState = remember {
                mutableIntStateOf(nextBtnTextResId)
            }),
            onClick = nextClick,
        )
        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen._12sdp)))
        BaseButton(
            viewConfigurator = ButtonViewConfigurator.TRANSPARENT_BUTTON.copy(
                textResIdState = remember {
                    mutableIntStateOf(R.string.my_auto_sell_or_get_spotlight_cash_transparent_btn)
                },
                textColorState = TextColorState(
                    contentColorStateAttrResId = R.attr.colorOnSurfaceVariant5
                )
            ),
            onClick = notInterestedClick,
        )
        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen._8sdp)))
    }
}

// Two-dot step indicator; the highlighted dot swaps when the final state is reached.
@Composable
fun ColumnScope.SpotlightSteps(isFinalState: Boolean) {
    // Centres the indicator even though the parent Column aligns its children to the start.
    Row(
        modifier = Modifier.align(
            Alignment.CenterHorizontally
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The two dots always take opposite colours. The first dot uses color_bg_fixed_master
        // until the final state, and then the colours swap.
        StepDot(
            if (isFinalState) R.attr.colorOnBackgroundVariant5
            else R.attr.color_bg_fixed_master
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
        StepDot(
            if (isFinalState) R.attr.color_bg_fixed_master
            else R.attr.colorOnBackgroundVariant5
        )
    }
}

/**
 * colorAttr must be a theme attribute, not a colour resource, because it is resolved through
 * getColorAttribute.
 */
@Composable
fun StepDot(@AttrRes colorAttr: Int) {
    Box(
        modifier = Modifier.Companion
            .size(dimensionResource(id = R.dimen._6sdp))
            .background(
                color = getColorAttribute(colorAttr),
                shape = CircleShape,
            ),
    )
}
