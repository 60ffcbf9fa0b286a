/*
 * Draws the part-payment block of an OSAGO policy as a composable lambda inside a ConstraintLayout
 * scope, following the steps of that layout's inline content. Each call marks the shared content
 * tracker and composition source, resets the scope, and creates two refs. It then places a column,
 * constrained by PolicyFranchiseItemConstraints, that shows the title, the first installment
 * amount and the installment count. Last, it registers a remembered side effect that receives the
 * scope, the start and end states and the channel. The file-level suppression lets the code use
 * internal ConstraintLayout members such as CompositionSource and reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.example.domain.insurance.model.OsagoPolicy

import kotlinx.coroutines.channels.Channel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * All constructor values except policy are state objects shared with the enclosing
 * ConstraintLayout, so this lambda must be invoked within that layout's composition.
 */
class PolicyFranchiseItemContent(
    private val contentTracker: MutableState<Any>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val policy: OsagoPolicy
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // The source moves from Unknown to Content only on the first pass, and any other value is
        // kept as it is.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content

        // Resetting before createRefs clears the refs from the previous pass, so each
        // recomposition gets the same anchor and info pair instead of adding more refs.
        scope.reset()
        val (anchor, info) = scope.createRefs()
        val margin = dimensionResource(id = R.dimen._16sdp)
        // The constraints object is rebuilt only when the anchor ref or the resolved margin
        // changes.
        val constraints = remember(anchor, margin) {
            PolicyFranchiseItemConstraints(anchor, margin)
        }

        Column(
            modifier = with(scope) { Modifier.constrainAs(info, constraints) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon appears only when partPayment is present, but the title text below
                // always shows.
                if (policy.partPayment != null) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_partpayments),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }
                Text(
                    text = stringResource(id = R.string.osago_partpayment_title),
                    style = TextSubBody.regular(color = ColorTokens.Text.Default.primary())
                )
            }

            Row(
                modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null partPayment or an empty calendar, the amount falls back to an empty
                // string, so the text is just "/" followed by the short month label.
                Text(
                    text = "${
                        policy.partPayment?.paymentCalendar?.firstOrNull()?.partAmount?.getWithCurrency("UAH", 0) ?: ""
                    }/${stringResource(id = R.string.month_short)}",
                    modifier = Modifier.padding(end = 6.dp),
                    style = TextBody.medium(color = ColorTokens.Text.Accent.big_master())
                )
                // A calendar of three entries gives "x3", and a missing calendar gives "x".
                Text(
                    text = "x${policy.partPayment?.paymentCalendar?.size ?: ""}",
                    style = TextSmallDescription.medium(color = ColorTokens.Text.Default.primary())
                )
            }
        }

        // The side effect is remembered per scope and channel, so new start or end values alone do
        // not rebuild it.
        val sideEffect = remember(scope, channel) {
            PolicyFranchiseItemSideEffect(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
        // SideEffect runs the remembered object after every successful composition of this
        // content.
        SideEffect(sideEffect)
    }
}
