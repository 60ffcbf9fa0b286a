/*
 * Lays out one archive category row in a ConstraintLayout scope: a circular ImageView at the
 * start, a check icon at the end and the category name between them. Each composition marks the
 * content tracker, resets the scope and creates three refs, then attaches constraints through
 * constrainAs. After composition a SideEffect snapshots the scope's constraint set: the first
 * snapshot fills both the start and end states, and later ones are offered to the channel.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.paymentsArchive.model.ArchiveCategoryModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val category: ArchiveCategoryModel
) {
    @Composable
    operator fun invoke() {
        // Writing the tracked state on every composition lets readers of contentTracker see that
        // this content recomposed.
        contentTracker.value = Unit
        // Only an unset source is replaced, so a source that is already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's earlier constraint state so the refs below are created afresh on each
        // recomposition.
        scope.reset()
        val refs = scope.createRefs()
        val left = refs.component1()
        val item = refs.component2()
        val title = refs.component3()
        val smallMargin = dimensionResource(R.dimen._8sdp)
        val largeMargin = dimensionResource(R.dimen._16sdp)
        AndroidView(
            factory = { context ->
                ImageView(
                    context
                ) },
            update = { imageView ->
                imageView.contentDescription = category.name
            },
            modifier = with(scope) {
                Modifier
                    .size(
                        dimensionResource(R.dimen._28sdp)
                    )
                    .background(
                        color = getColorAttribute(
                            R.attr.colorOnBackground,
                        ),
                        shape = CircleShape
                    )
                    .constrainAs(left) {
                        // Inside constrainAs, start, top and bottom are anchors of the constrained
                        // child, not the class's start and end states.
                        start.linkTo(parent.start, margin = smallMargin)
                        top.linkTo(parent.top, margin = smallMargin)
                        bottom.linkTo(parent.bottom, margin = smallMargin)
                    }
            }
        )
        Image(
            painter = painterResource(id = R.drawable.ic_checked_new),
            contentDescription = null,
            modifier = with(scope) {
                Modifier
                    .constrainAs(item) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(dimensionResource(R.dimen._28sdp))
            }
        )
        Text(
            text = category.name ?: "",
            modifier = with(scope) {
                Modifier.constrainAs(title) {
                    // The title fills the gap between the start circle, 16sdp after it, and the
                    // check icon, 8sdp before it.
                    start.linkTo(left.end, margin = largeMargin)
                    end.linkTo(item.start, margin = smallMargin)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            },
            textAlign = TextAlign.Start,
            style = TextBody.medium()
        )
        // Runs after each successful composition, once every constrainAs block above has recorded
        // its constraints.
        SideEffect {
            // The container is cloned so that later resets of the scope do not change the set that
            // is sent or stored.
            val contentSet = RawConstraintSet(scope.containerObject.clone())
            // When both states are filled, the first snapshot already exists, so this one goes to
            // the channel through trySend, which does not suspend and whose result is ignored.
            if (this@ConstraintLayoutContent.start.value != null &&
                this@ConstraintLayoutContent.end.value != null
            ) {
                channel.trySend(contentSet)
            } else {
                // On the first pass both states point at this single snapshot, so start and end
                // begin identical.
                this@ConstraintLayoutContent.start.value = contentSet
                this@ConstraintLayoutContent.end.value = this@ConstraintLayoutContent.start.value
            }
        }
    }
}
