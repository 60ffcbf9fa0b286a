/*
 * Builds the content of one merchant row inside a ConstraintLayoutScope: a circular shop icon, a
 * column with the merchant's name and address, and a trailing arrow, each bound to its own ref. It
 * runs as a composable lambda. Every run writes contentTracker, which MerchantItemMeasurePolicy
 * reads during measure, so each new composition of the content leads to a new measure pass. The
 * scope is reset before new refs are created. Once the layout is built, a MerchantItemSideEffect
 * is registered; it shares scope, start, end and channel with this class. The suppression lets the
 * file use members that the libraries mark internal, such as CompositionSource and Ref.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.example.domain.qr_acquiring.model.MerchantModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

internal class MerchantItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val merchant: MerchantModel,
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        // Writing the state invalidates everything that read it, including
        // MerchantItemMeasurePolicy.measure.
        contentTracker.value = Unit
        // The source changes only from Unknown, so a source that was set earlier is never
        // overwritten.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // This clears the scope's state from the previous pass before createRefs runs again.
        scope.reset()

        with(scope) {
            // The refs are destructured in the order icon, text, arrow, and the constraint blocks
            // below link to them.
            val (iconRef, textRef, arrowRef) = createRefs()

            // Tinting applies only when imageColor is non-null; otherwise the drawable keeps its
            // own colors. SrcIn keeps the icon's shape and paints it with the merchant color.
            val imageFilter = merchant.imageColor?.let { colorInt ->
                ColorFilter.tint(Color(colorInt), BlendMode.SrcIn)
            }

            // Modifier order matters here: background and border fill the 32sdp circle, and the
            // padding comes after them. The padding shrinks only the painted icon, leaving 32 −
            // 2×6 = 20sdp for it.
            Image(
                modifier = Modifier
                    .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                    .size(dimensionResource(R.dimen._32sdp))
                    .border(
                        width = dimensionResource(R.dimen._1sdp),
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                        shape = CircleShape
                    )
                    .padding(dimensionResource(R.dimen._6sdp))
                    .constrainAs(iconRef, MerchantItemImageConstraint),
                contentDescription = null,
                painter = painterResource(R.drawable.ic_shop),
                colorFilter = imageFilter
            )

            // The offset is resolved during composition, because dimensionResource is composable,
            // and it is then handed to the text constraint.
            val textStartOffset = dimensionResource(R.dimen._16sdp)

            Column(
                modifier = Modifier
                    .constrainAs(
                        ref = textRef,
                        constrainBlock = remember(iconRef, textStartOffset, arrowRef) {
                            // remember is keyed on both refs and the offset, so a new constraint
                            // object is built only when one of them changes.
                            MerchantItemTextConstraint(
                                iconRef = iconRef,
                                textStartOffset = textStartOffset,
                                arrowRef = arrowRef
                            )
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = merchant.name,
                    style = TextBody.regular()
                )
                Text(
                    text = merchant.address,
                    style = TextSubBody.regular(
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                    )
                )
            }

            Image(
                modifier = Modifier
                    .size(dimensionResource(R.dimen._24sdp))
                    .constrainAs(arrowRef, MerchantItemArrowConstraint),
                contentDescription = null,
                painter = painterResource(R.drawable.ic_arr_next)
            )
        }

        // SideEffect runs after every successful composition. Because remember is keyed on scope
        // and channel, the same MerchantItemSideEffect instance is reused until one of those two
        // changes.
        SideEffect(
            remember(scope, channel) {
                MerchantItemSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        )
    }
}
