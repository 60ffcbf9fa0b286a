/*
 * Draws one accountant row inside a constraint layout scope: an image from the item's image
 * resource and a bold text view with the full name, with the text ending 8sdp before the image's
 * start. Each composition marks the shared content tracker, records the composition source,
 * rebuilds the refs from scratch and then schedules a snapshot of the resulting constraints
 * through LayoutSnapshotAction. The file-level suppression lets it reach internal members of the
 * constraint layout library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.SideEffect
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.model.AccountantInfoModel

private class ConstrainedContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: AccountantInfoModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker during composition is what ties the measure policy, which reads the
        // same state, to content changes.
        contentTracker.value = Unit
        // Only an Unknown source is overwritten, so a source recorded earlier is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clearing the scope first keeps refs and helpers from a previous composition from
            // piling up in the same scope.
            reset()
            val (stateStatus, textNameRef) = createRefs()
            Image(
                painter = painterResource(id = item.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen._105sdp))
                    .constrainAs(stateStatus) {
                    },
                contentScale = ContentScale.FillBounds,
            )
            val defaultPadding = dimensionResource(id = R.dimen._8sdp)

            AndroidView(
                modifier = Modifier.constrainAs(textNameRef) {
                    // Inside constrainAs, start and end resolve to the ConstrainScope anchors, not
                    // to the constructor's MutableState fields of the same names.
                    start.linkTo(parent.start)
                    end.linkTo(stateStatus.start, defaultPadding)
                },
                factory = { context ->
                    AppCompatTextView(context).apply {
                        this.setTextAppearance(R.style.TextStyle_Bold_14)
                        this.includeFontPadding = false
                        this.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }
                },
                update = {
                    it.text = item.fullName
                },
            )
        }
        // Runs after each composition that commits, so the snapshot reflects the constraints built
        // above.
        SideEffect(
            effect = LayoutSnapshotAction(scope, start, end, channel),
        )
    }
}
