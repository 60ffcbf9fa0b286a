/*
 * Lays out one list-style button item inside a ConstraintLayout scope owned by the caller, with an
 * optional background view, an icon slot, title and subtitle texts, a marker, a badge and a stack
 * of logos. The caller supplies the scope, a tracker state and a callback. Each invocation resets
 * the scope and creates fresh references. It then constrains each child that is shown and, after
 * composition, reports whether helper constraints changed.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.resolveIconModel

/**
 * The scope and tracker belong to the caller and outlive a single pass, while this object clears
 * and refills the scope each time it is invoked.
 */
internal class BaseItemButtonLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val button: ButtonData,
    private val enable: Boolean,
    private val dirty: Int,
    private val showMarker: Boolean,
    private val showBadge: Boolean,
    private val logos: List<String>?
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker state on every pass invalidates anything that reads it, so the
        // surrounding layout learns the content was rebuilt.
        contentTracker.value = Unit
        // Snapshot taken before reset so the end of the pass can compare and tell whether helper
        // constraints changed.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's earlier state so this pass starts from fresh references.
        scope.reset()
        // One reference per possible child, taken whether or not that child is drawn this pass.
        val (bg, icon, title, subtitle, marker, batch, logosRef) = scope.createRefs()
        // Names do not match use: startTitle is the icon's top inset, startSettlement the
        // horizontal inset for the icon, title start and subtitle end, titleGap the title end and
        // the title-to-subtitle gap, and subtitleGap the item's top and bottom padding.
        val startTitle = dimensionResource(id = R.dimen._8sdp)
        val startSettlement = dimensionResource(id = R.dimen._16sdp)
        val titleGap = dimensionResource(id = R.dimen._4sdp)
        val subtitleGap = dimensionResource(id = R.dimen._12sdp)
        // A background id of 0 means none, and a disabled item draws no background even when one
        // is set.
        if (button.background != 0 && enable) {
            // A plain View hosts the drawable, stretched over the whole item by centering plus
            // fillToConstraints. The factory runs once per view, so update re-applies the id on
            // recomposition.
            AndroidView(
                factory = { context ->
                    View(context).apply { setBackgroundResource(button.background) }
                },
                modifier = with(scope) {
                    Modifier.constrainAs(bg) {
                        centerTo(parent)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                },
                update = { view ->
                    view.setBackgroundResource(button.background)
                }
            )
        }
        // Drawing the icon is left to resolveIconModel, which here receives a _16sdp square pinned
        // at the start and top insets.
        button.resolveIconModel(with(scope) {
            Modifier.size(dimensionResource(id = R.dimen._16sdp)).constrainAs(icon) {
                start.linkTo(parent.start, startSettlement)
                top.linkTo(parent.top, startTitle)
            }
        })
        // A local copy lets the null check smart-cast, and a null or empty title skips the Text
        // entirely.
        val title2 = button.title
        if (title2 != null && title2.isNotEmpty()) {
            Text(
                text = button.title ?: "",
                modifier = with(scope) {
                    // Width is fixed to the span from the icon's end to the parent's end, so long
                    // text stays inside that span.
                    Modifier.constrainAs(title) {
                        top.linkTo(parent.top, subtitleGap)
                        start.linkTo(icon.end, startSettlement)
                        end.linkTo(parent.end, titleGap)
                        width = Dimension.fillToConstraints
                    }
                },
                color = if (button.titleColor != 0) {
                    colorResource(id = button.titleColor)
                } else getColorAttribute(R.attr.colorOnSurface),
                style = TextBody.medium()
            )
        }
        // The subtitle hangs under the title, aligned to its start, and its bottom link sets the
        // item's bottom padding.
        if (button.subtitle.isNotEmpty()) {
            Text(
                text = button.subtitle.toString(),
                modifier = with(scope) {
                    Modifier.constrainAs(subtitle) {
                        top.linkTo(title.bottom, titleGap)
                        start.linkTo(title.start)
                        end.linkTo(parent.end, startSettlement)
                        bottom.linkTo(parent.bottom, subtitleGap)
                        width = Dimension.fillToConstraints
                    }
                },
                color = getColorAttribute(if (button.subtitleColor == 0) R.attr.colorOnSurfaceVariant2 else button.subtitleColor),
                style = TextDescription.regular()
            )
        }
        // The marker and badge are both pinned to the top-end corner (at _5sdp and _8sdp insets),
        // so showing both puts them in the same spot.
        if (showMarker) {
            val markerGap = dimensionResource(id = R.dimen._5sdp)
            Image(
                painter = painterResource(id = R.drawable.ic_marker_new),
                contentDescription = null,
                modifier = with(scope) {
                    Modifier.constrainAs(marker) {
                        top.linkTo(parent.top, markerGap)
                        end.linkTo(parent.end, markerGap)
                    }
                }
            )
        }
        if (showBadge) {
            val badgeGap = dimensionResource(id = R.dimen._8sdp)
            Image(
                painter = painterResource(id = R.drawable.ic_dot_fixed_danger),
                contentDescription = null,
                modifier = with(scope) {
                    Modifier.constrainAs(batch) {
                        top.linkTo(parent.top, badgeGap)
                        end.linkTo(parent.end, badgeGap)
                    }
                }
            )
        }
        // The logo box is centered vertically against the end edge, and each logo goes to
        // BaseItemButtonLogos with its list position.
        if (!logos.isNullOrEmpty()) {
            val logoSize = dimensionResource(id = R.dimen._4sdp)
            Box(
                modifier = with(scope) {
                    Modifier.constrainAs(logosRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, logoSize)
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                logos.forEachIndexed { i, logo ->
                    BaseItemButtonLogos(logo, i)
                }
            }
        }
        // The callback is scheduled only when constraining changed the helpers, and SideEffect
        // runs it after this composition is applied rather than during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
