/*
 * Draws one item: the item's image stretched across the top of the parent at a fixed height, with
 * a TextView of the item's text pinned inside its top-left or top-right corner. Each pass writes
 * contentTracker, resets the scope and recreates both references. The scope's helper hash is
 * compared before and after building the constraints. When it differs, onHelpersChanged runs once
 * the composition is applied.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.model.AccountantInfoModel

/**
 * Content of the ConstraintLayout in PagerWithIndicators: the item's image and,
 * constrained to it, an Android view bound to the item.
 */
class PagerIndicatorsConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val itemInlined: AccountantInfoModel,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Captured before reset so the end of the pass can tell whether building the constraints
        // changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (pageIndicator, imageView) = scope.createRefs()

        val painter = painterResource(itemInlined.imageRes)
        val contentScale = ContentScale.FillBounds
        val mod = Modifier
            .height(dimensionResource(R.dimen._105sdp))
        // Remembered with no keys, so the same block is reused across recompositions; it links
        // only to the parent and ignores the item.
        val constrainBlock = remember<ConstrainScope.() -> Unit> {
            {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        val mod1 = with(scope) {
            mod.constrainAs(
                pageIndicator,
                constrainBlock
            )
        }

        Image(painter, null, mod1, contentScale = contentScale)

        val indicatorSizePx = dimensionResource(R.dimen._8sdp)
        val mod2 = Modifier
        // Keyed on the reference, the item and the margin, so the block is rebuilt when the side
        // or margin changes. With isLeftSide false the text sits indicatorSizePx below the image
        // top and indicatorSizePx in from its end.
        val constrainBlock1 = remember<ConstrainScope.() -> Unit>(pageIndicator, itemInlined, indicatorSizePx) {
            {
                top.linkTo(pageIndicator.top, margin = indicatorSizePx)
                if (itemInlined.isLeftSide) {
                    start.linkTo(pageIndicator.start, margin = indicatorSizePx)
                } else {
                    end.linkTo(pageIndicator.end, margin = indicatorSizePx)
                }
            }
        }
        val mod3 = with(scope) { mod2.constrainAs(imageView, constrainBlock1) }

        // Created once; the text is applied only by the update callback, which is rebuilt whenever
        // the item changes.
        val indicatorFactory = remember<(Context) -> TextView> {
            { context -> TextView(context) }
        }

        val indicatorUpdate = remember<(TextView) -> Unit>(itemInlined) {
            { view -> view.text = itemInlined.text }
        }

        AndroidView(indicatorFactory, mod3, indicatorUpdate)

        // SideEffect defers the callback until this composition is applied, and it is only
        // registered in passes where the hash moved.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
