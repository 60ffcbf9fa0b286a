/*
 * Draws the price column inside a constraint layout: a subtitle, the policy's full price and, when
 * one exists, a struck-through base price. Each composition first writes the content tracker, sets
 * the composition source to Content on the first pass, clears the scope and takes two references.
 * The second reference tags the column. The first only feeds the remembered constraints. Last, a
 * remembered side effect receives the start and end constraint-set holders and the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet

import com.example.domain.insurance.model.OsagoPolicy

import kotlinx.coroutines.channels.Channel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

@Suppress("INVISIBLE_MEMBER")
@Composable
fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    start: MutableState<ConstraintSet?>,
    end: MutableState<ConstraintSet?>,
    policy: OsagoPolicy,
) {
    // Writing the tracker invalidates the measure policy, which reads it
    contentTracker.value = Unit
    // The check runs only while the source is still Unknown, so a value already set is kept on
    // later recompositions.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clearing the constraints recorded by the previous pass lets them be rebuilt from scratch
    // below.
    scope.reset()
    val (reference, reference1) = scope.createRefs()
    val dimension = dimensionResource(R.dimen._16sdp)
    // Keyed on the reference and the padding dimension, so the same constraints object is reused
    // until one of them changes.
    val constraints = remember(reference, dimension) { PriceColumnConstraints(reference, dimension) }
    Column(modifier = with(scope) { Modifier.constrainAs(reference1, constraints) }) {
        Text(
            text = stringResource(R.string.osago_final_price),
            modifier = Modifier.padding(bottom = 2.dp),
            style = TextSubBody.medium(color = ColorTokens.Text.Default.subtitle())
        )
        // The full price is always shown; its string form is formatted with the "UAH" currency.
        Text(
            text = policy.fullPrice.toString().getWithCurrencyWithoutZero("UAH").toString(),
            modifier = Modifier.padding(bottom = 2.dp),
            style = TextSmallTitle.bold(color = ColorTokens.Text.Default.primary())
        )
        // The crossed-out price falls back to the privilege details when there is no discount
        val baseCosts = policy.discountDetails?.baseCosts ?: policy.privilegeDetails?.baseCosts
        // When neither discount nor privilege details carry a base cost, the column holds only the
        // two texts above.
        baseCosts?.let {
            Text(
                text = it.toString().getWithCurrencyWithoutZero("UAH").toString(),
                modifier = Modifier.padding(bottom = 2.dp),
                style = TextDescription.regular(color = ColorTokens.Text.Default.subtitle())
                    .copy(textDecoration = TextDecoration.LineThrough)
            )
        }
    }
    // Only scope and channel are keys, so new start or end holders passed later are not picked up
    // until one of those keys changes.
    val onHelpersChanged = remember(scope, channel) { ConstraintLayoutSideEffect(scope, start, end, channel) }
    SideEffect(onHelpersChanged)
}
