/*
 * Builds one category row inside a ConstraintLayout: a round logo image on the left and the
 * category name stretched to its right. Each run first marks the shared contentTracker state and,
 * the first time only, sets compositionSource to Content. The body clears the scope, creates two
 * fresh references and attaches the start and end constraint objects to the image and the text.
 * After the content is composed, a side effect object built from the same scope, the start and end
 * states and the channel is registered.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.example.domain.paymentsArchive.model.ArchiveCategoryModel

import kotlinx.coroutines.channels.Channel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Content of the category row's ConstraintLayout: a round logo image followed by the category name.
class CategoryItemContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val category: ArchiveCategoryModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This state is written on every run of the content, not only when the category changes.
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content, so a source that is already set keeps its
        // value.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        with(scope) {
            // The scope is reset before createRefs so that each run starts from a clean set of
            // references instead of adding new ones to the previous run's.
            reset()

            val (image, text) = createRefs()

            // Both margins are remember keys below, so a change in either resource builds new
            // constraint objects.
            val margin8 = dimensionResource(id = R.dimen._8sdp)
            val margin16 = dimensionResource(id = R.dimen._16sdp)

            // The factory only builds a bare ImageView. The loader is remembered per category, so
            // a new loader, and with it a new image load, appears only when the category changes.
            AndroidView(
                factory = CategoryItemRowImageFactory,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._28sdp))
                    .background(
                        getColorAttribute(attr = R.attr.colorOnBackground),
                        CircleShape
                    )
                    .constrainAs(image, remember(margin8) { CategoryItemRowStartConstraint(margin8) }),
                update = remember(category) { CategoryItemRowImageLoader(category) }
            )

            // A null name is shown as an empty Text rather than failing.
            Text(
                text = category.name ?: "",
                style = TextBody.medium(),
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .constrainAs(text, remember(margin16, margin8, image) {
                        // The text lies between the image's end plus margin16 and the parent's end
                        // minus margin16.
                        CategoryItemRowEndConstraint(margin16, margin8, image)
                    })
            )

            // Only scope and channel are remember keys, so a change to start or end alone keeps
            // the earlier side effect object.
            SideEffect(remember(scope, channel) { CategoryItemConstraintLayoutSideEffect(scope, start, end, channel) })
        }
    }
}
