/*
 * Builds a full-screen scaffold with a toolbar pinned to the top, a vertically scrolling content
 * column below it, and an optional bottom sheet holding one button. A single scroll state drives
 * both the column's scrolling and the toolbar shadow, whose alpha is set from the scroll offset on
 * every recomposition. ConstraintLayout references place the column between the toolbar and either
 * the button sheet or the parent's bottom edge. Two previews render the scaffold with sample
 * cards, with and without the button.
 */
package ua.com.welnolor.core.modules.compose.common.layout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * The modifier parameter goes to the toolbar title, not to the root layout, and titleColor is used
 * as the background of the whole screen.
 */
@Composable
fun BaseToolBarScreen(
    title: String,
    modifier: Modifier = Modifier,
    @DrawableRes startIcon: Int? = R.drawable.ic_left_arrow,
    onStartClick: () -> Unit,
    @DrawableRes endIcon: Int? = null,
    onEndClick: () -> Unit = {},
    @DrawableRes additionalEndIcon: Int? = null,
    onAdditionalClick: () -> Unit = {},
    toolBarInnerContent: (@Composable () -> Unit)? = null,
    titleColor: Color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
    screenContent: @Composable () -> Unit,
    showBottomBtn: Boolean = true,
    btnText: String = "",
    btnEnable: Boolean = true,
    btnClick: () -> Unit = {}
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(titleColor)
    ) {

        val (toolBar, scrollable,btn) = createRefs()
        var shadowAlpha by remember { mutableFloatStateOf(0f) }
        // The same scroll state is passed to verticalScroll and read below, so reading its value
        // during composition makes this scope recompose as the offset moves between zero and
        // positive.
        val scrollSate = rememberScrollState()
        // The toolbar shadow is shown only once the content has been scrolled
        shadowAlpha = if (scrollSate.value > 0) 1f else 0f
        ShadowToolBar(
            modifier = Modifier.constrainAs(toolBar) {
                top.linkTo(parent.top)
            },
            titleModifier = modifier,
            title = title,
            alpha = shadowAlpha,
            navigationIcon = startIcon,
            onNavigationClick = onStartClick,
            menuIcon = endIcon,
            onMenuClick = onEndClick,
            actionIcon = additionalEndIcon,
            onActionClick = onAdditionalClick,
            content = toolBarInnerContent
        )
        // This margin applies only when the button sheet is shown; with showBottomBtn false, the
        // column links to the parent bottom with a margin of 0.dp.
        val bottomMargin = dimensionResource(R.dimen._minus22sdp)
        Column(
            modifier = Modifier
                .verticalScroll(scrollSate)
                .constrainAs(scrollable) {
                    top.linkTo(toolBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(
                        if (showBottomBtn) btn.top else parent.bottom,
                        if (showBottomBtn) bottomMargin else 0.dp
                    )
                    // fillToConstraints sizes the column to exactly the space between its links,
                    // which bounds the scroll viewport; for example, with the button hidden it
                    // spans from the toolbar's bottom to the parent's bottom.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        ) {
            // Descendants of the screen content get the green ripple configuration through this
            // composition local unless they provide their own.
            CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
                screenContent()
            }
        }
        // When this is false, the btn reference is created but never constrained, and nothing in
        // the layout links to it.
        if (showBottomBtn){
            BottomSheet(
                modifier = Modifier.constrainAs(btn){
                    bottom.linkTo(parent.bottom)
                }
            ) {
                // The screen's text and enabled flag are written into the values held by
                // ButtonViewConfigurator.GREEN_BUTTON, with the text resource set to 0 alongside
                // the string, before that object is passed to BaseButton.
                with(ButtonViewConfigurator.GREEN_BUTTON) {
                    buttonTextRes.value = 0
                    buttonTextString.value = btnText
                    isEnabled.value = btnEnable
                    BaseButton(buttonData = this, onClick = btnClick)
                }
            }
        }

    }


}
/**
 * Sample content of 45 cards labelled "Some text 0" through "Some text 44", followed by a 32.dp
 * spacer, so the column outgrows the viewport and scrolling, which shows the toolbar shadow, can
 * be seen.
 */
@Composable
fun ScrollableContent() {
    Column {
        repeat(45) {
            Card(
                modifier = Modifier.padding(8.dp),
                shape = RoundedCornerShape(2.dp),
                elevation = CardDefaults.cardElevation(1.dp),
                colors = CardDefaults.cardColors(getColorAttribute(R.attr.colorOnBackground))
            ) {
                Text(text = "Some text $it", style = TextBody.medium())
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
@Preview
@Composable
private fun PreviewWithoutButton() {
    BaseToolBarScreen(
        title = "some text",
        onStartClick = {},
        screenContent = { ScrollableContent() },
        showBottomBtn = false
    )
}
/**
 * Leaves showBottomBtn at its default of true, so the bottom sheet and its button are laid out
 * below the content.
 */
@Preview
@Composable
private fun PreviewWithButton() {
    BaseToolBarScreen(
        title = "some text",
        onStartClick = {},
        screenContent = { ScrollableContent() },
        btnText ="btn text"
        )
}
