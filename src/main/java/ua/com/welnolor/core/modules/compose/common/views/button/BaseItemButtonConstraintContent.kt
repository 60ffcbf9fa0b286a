/*
 * Builds the content lambda for a button item laid out in a ConstraintLayout scope, with an
 * optional background view, left icon, title, subtitle, marker, badge and logo row. Each run of
 * the returned lambda writes the tracker state and moves the composition source from Unknown to
 * Content. It then resets the shared scope, creates refs and constrains each child to the parent
 * or to a sibling. After the composition is applied, a SideEffect offers the scope on the channel
 * once both start and end states hold values.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import android.widget.ImageView.ScaleType
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.resolveIconModel

internal fun BaseItemButtonConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    button: ButtonData,
    enable: Boolean,
    showMarker: Boolean,
    showBadge: Boolean,
    logos: List<String>?
): @Composable() (() -> Unit) {
    // The returned closure reads these local copies, so every run of it sees the same button,
    // flags and logos that were passed to this call.
    val contentTracker1 = contentTracker
    val compositionSource2 = compositionSource
    val scope3 = scope
    val channel4 = channel
    val start5 = start
    val end6 = end
    val button1 = button
    val enable2 = enable
    val showMarker3 = showMarker
    val showBadge3 = showBadge
    val logos1 = logos
    return {
        // Writes the tracker on every run of the content, whether or not anything else changed.
        // Whether readers get notified depends on the state's equality policy.
        contentTracker1.value = Unit
        // Only a source still at Unknown is changed, so a value already set elsewhere is kept.
        if (compositionSource2.value == CompositionSource.Unknown) compositionSource2.value =
            CompositionSource.Content
        // Clears the constraints from the previous run, so the refs created below describe only
        // this run's layout.
        scope3.reset()
        with(scope3) {
            // All seven refs are created even when their child is skipped below, so the subtitle
            // can still link to titleView when no title is shown.
            val (iVmContainer, leftIcon, titleView, subtitleView, marker, badge, logo) = createRefs()
            val startMargin = dimensionResource(id = R.dimen._8sdp)
            val textStartMargin = dimensionResource(id = R.dimen._16sdp)
            val textTopMargin = dimensionResource(id = R.dimen._4sdp)
            val subtitleTopMargin = dimensionResource(id = R.dimen._12sdp)
            // The background layer appears only for a nonzero drawable resource id on an enabled
            // button. A disabled button gets none.
            if (button1.background != 0 && enable2) {
                // The factory creates the ImageView once. The update block runs on later
                // compositions and sets the drawable again from the same resource id.
                AndroidView(
                    modifier = Modifier
                        .constrainAs(iVmContainer) {
                            linkTo(
                                start = parent.start,
                                top = parent.top,
                                end = parent.end,
                                bottom = parent.bottom
                            )
                            // Linking all four sides with 100 percent width and height makes the
                            // view cover the whole item. Children composed after it draw on top of
                            // it.
                            width = Dimension.percent(1f)
                            height = Dimension.percent(1f)
                        },
                    factory = { context ->
                        AppCompatImageView(context).apply {
                            scaleType = ScaleType.CENTER_CROP
                            background = ResourcesCompat.getDrawable(
                                resources,
                                button1.background,
                                context.theme
                            )
                        }
                    },
                    update = { imageView ->
                        imageView.background = ResourcesCompat.getDrawable(
                            imageView.resources,
                            button1.background,
                            imageView.context.theme
                        )
                    }
                )
            }
            // The icon is 16sdp square, centred vertically, and inset 8sdp from the parent start.
            button1.resolveIconModel(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._16sdp))
                    .constrainAs(leftIcon) {
                        linkTo(
                            top = parent.top,
                            bottom = parent.bottom
                        )
                        start.linkTo(parent.start, margin = startMargin)
                    }
            )
            // Elvis binds tighter than the comparison, so this reads as (length ?: 0) > 0. A null
            // title and an empty title are both skipped.
            if (button1.title?.length ?: 0 > 0) {
                // A nonzero titleColor is used as a color resource id. Zero falls back to the
                // theme attribute colorOnSurface.
                val titleColor = button1.titleColor.takeIf { it != 0 }?.let {
                    colorResource(id = it)
                } ?: getColorAttribute(
                    R.attr.colorOnSurface
                )
                Text(
                    modifier = Modifier
                        .constrainAs(titleView) {
                            // The title starts 12sdp after the icon's end and stops 16sdp before
                            // the parent end. Bias 0 keeps it at the start when the text is
                            // narrower than that span.
                            linkTo(
                                start = leftIcon.end,
                                end = parent.end,
                                startMargin = subtitleTopMargin,
                                endMargin = textStartMargin,
                                bias = 0f
                            )
                            // Only the top is pinned, 4sdp below the parent top, so the title's
                            // height follows its text.
                            top.linkTo(parent.top, margin = textTopMargin)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                    text = button1.title ?: "",
                    color = titleColor,
                    style = TextBody.medium()
                )
            }
            if (button1.subtitle.isNotEmpty()) {
                // Unlike titleColor, subtitleColor is passed to getColorAttribute as a theme
                // attribute id. Zero selects colorOnSurfaceVariant2.
                val subTitleColor = getColorAttribute(
                    button1.subtitleColor.takeIf {
                        it != 0
                    } ?: R.attr.colorOnSurfaceVariant2
                )
                Text(
                    modifier = Modifier
                        .constrainAs(subtitleView) {
                            // Starting at titleView.start keeps the subtitle's left edge aligned
                            // with the title's, 12sdp after the icon.
                            linkTo(
                                start = titleView.start,
                                end = parent.end,
                                endMargin = textStartMargin,
                                bias = 0f
                            )
                            // The subtitle is placed 4sdp under the title and kept 12sdp above the
                            // parent bottom. Bias 0 holds it up against the title when there is
                            // spare height.
                            linkTo(
                                top = titleView.bottom,
                                bottom = parent.bottom,
                                topMargin = textTopMargin,
                                bottomMargin = subtitleTopMargin,
                                bias = 0f
                            )
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        },
                    text = button1.subtitle.toString(),
                    color = subTitleColor,
                    style = TextDescription.regular()
                )
            }
            // The marker (5sdp inset), badge (8sdp) and logo box (4sdp) are all pinned to the
            // top-end corner. When more than one is shown, they overlap there.
            if (showMarker3) {
                val markerMargin = dimensionResource(id = R.dimen._5sdp)
                Image(
                    modifier = Modifier.constrainAs(marker) {
                        top.linkTo(parent.top, margin = markerMargin)
                        end.linkTo(parent.end, margin = markerMargin)
                    },
                    painter = painterResource(id = R.drawable.ic_marker_new),
                    contentDescription = null
                )
            }
            if (showBadge3) {
                val badgeMargin = dimensionResource(id = R.dimen._8sdp)
                Image(
                    modifier = Modifier.constrainAs(badge) {
                        top.linkTo(parent.top, margin = badgeMargin)
                        end.linkTo(parent.end, margin = badgeMargin)
                    },
                    painter = painterResource(id = R.drawable.ic_dot_fixed_danger),
                    contentDescription = null
                )
            }
            // A null list and an empty list both skip the logo box.
            logos1?.let {
                if (it.isNotEmpty()) {
                    val opMargin = dimensionResource(id = R.dimen._4sdp)
                    Box(
                        modifier = Modifier.constrainAs(logo) {
                            top.linkTo(parent.top, margin = opMargin)
                            end.linkTo(parent.end, margin = opMargin)
                        }
                    ) {
                        // Each logo string is passed with its position in the list.
                        it.forEachIndexed { index, s ->
                            BaseItemButtonLogos(s, index)
                        }
                    }
                }
            }
        }

        // Hands the rebuilt scope over to the measure pass
        SideEffect {
            // The scope is offered only after both start and end states are set. trySend never
            // suspends, and its result is ignored, so a send to a full or closed channel is simply
            // dropped.
            if (start5.value != null && end6.value != null) {
                channel4.trySend(scope3)
            }
        }
    }
}
