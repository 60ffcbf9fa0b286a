/*
 * Builds one composition pass of a constraint layout that holds a link text and a tappable share
 * icon. Each call writes contentTracker, clears and rebuilds the scope's two references, and ties
 * ShareLinkTextConstraints to the text and ShareLinkIconConstraints to the icon. It then registers
 * ShareLinkConstraintSetSender as a SideEffect. After composition commits, the sender clones the
 * scope's constraints: the first clone fills start and end, and later clones go through channel.
 * Tapping the icon passes linkUrl to onShareClick through ShareClickAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Composable content of the ConstraintLayout in ShareLinkToolbarCard.
 *
 * - Renders a link text view constrained to fill available space.
 * - Renders a share button icon constrained to parent end.
 * - Marks the content as composed and publishes the ConstraintSet after composition.
 */
internal class ShareLinkConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val density: Density,
    private val linkUrl: String,
    private val onShareClick: (shareLink: String) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Writing this state on every pass invalidates any measurement that read it, such as
        // ShareLinkMeasurePolicy, so layout follows the new content.
        contentTracker.value = Unit
        // Only an Unknown source is changed, so a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references from the previous pass before new ones are created.
        scope.reset()
        // Creation order fixes the roles: component1 is the text and component2 is the icon.
        val createRefs = scope.createRefs()
        val link = createRefs.component1()
        val shareBtn = createRefs.component2()
        val linkEndMargin = dimensionResource(id = ua.com.welnolor.R.dimen._10sdp)
        val textStyle = TextSubBody.regular()
        val textColor = getColorAttribute(ua.com.welnolor.R.attr.colorOnSurfaceVariant8)
        // Converting through density cancels font scaling, so at fontScale 1.5 this gives about
        // 10.67sp, which still renders 16dp tall.
        val linkTextSize = with(density) { 16.dp.toSp() }
        // Keyed on shareBtn and the margin, so a new constraints object is built only when one of
        // them changes.
        val linkConstraints = remember(shareBtn, linkEndMargin) {
            ShareLinkTextConstraints(shareBtn, linkEndMargin)
        }
        Text(
            text = linkUrl,
            modifier = with(scope) { Modifier.constrainAs(link, linkConstraints) },
            color = textColor,
            fontSize = linkTextSize,
            style = textStyle
        )
        val painter = painterResource(id = ua.com.welnolor.R.drawable.ic_share_data_black)
        val shareIconSize = Modifier.size(dimensionResource(id = ua.com.welnolor.R.dimen._24sdp))
        val modifier = with(scope) { shareIconSize.constrainAs(shareBtn, ShareLinkIconConstraints) }
        val role = Role.Image
        val indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master())
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on the callback and URL, so the click action is rebuilt only when either changes.
        val onClick = remember(onShareClick, linkUrl) { ShareClickAction(onShareClick, linkUrl) }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = true,
                onClickLabel = null,
                role = role,
                onClick = onClick
            )
        )
        // Keyed on scope and channel only, so the sender keeps the start and end states captured
        // when it was first created.
        val constraintSetSender = remember(scope, channel) {
            ShareLinkConstraintSetSender(scope, start, end, channel)
        }
        // Runs after each committed composition, so the clone sees the constraints set during this
        // pass.
        SideEffect(constraintSetSender)
    }

}
