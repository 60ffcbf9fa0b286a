/*
 * Composes a two-statistic promo row, two DepositPromoItemDataScreen items split by a thin
 * vertical Divider, inside a ConstraintLayoutScope that a caller supplies. Each invocation writes
 * contentTracker, which DepositPromoMeasurePolicy reads during measure, so every recomposition
 * forces a new measure pass. The scope is reset before refs are created, and each child is tied to
 * its ref through constraint objects kept by remember. A side-effect block built from the scope,
 * the start and end states and the channel is registered once per scope and channel pair.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.example.domain.newDeposits.model.DepositPromoObj

import kotlinx.coroutines.channels.Channel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

/**
 * Holds the shared layout state for one composition; contentTracker and the constraint scope are
 * also seen by the measure policy.
 */
class DepositPromoConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val promoObj: DepositPromoObj?,
) {
    @Composable
    operator fun invoke() {
        // Writing this state invalidates any measure that read it, including
        // DepositPromoMeasurePolicy.measure.
        contentTracker.value = Unit
        // The source is moved from Unknown to Content only once; later calls leave any other value
        // as it is.
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content
        // Restarts the scope's ref allocation so createRefs yields matching references on each
        // recomposition.
        scope.reset()
        val (firstItem, secondsItem, divider) = scope.createRefs()

        DepositPromoItemDataScreen(
            with(scope) {
                Modifier
                    .width(width = 154.dp)
                    .padding(end = 8.dp)
                    .constrainAs(firstItem, remember(divider) { DepositPromoFirstStatisticConstraint(divider) })
            },
            stringResource(R.string.deposit_prom_screen_statistic_first),
            promoObj?.cnt?.getWithCurrencyWithoutZero(null)?.toString() ?: "",
            R.drawable.ic_group_yellow,
            R.attr.colorOnSurface
        )

        DepositPromoItemDataScreen(
            with(scope) {
                Modifier
                    .width(width = 154.dp)
                    .padding(start = 8.dp)
                    .constrainAs(secondsItem, remember(divider) { DepositPromoSecondStatisticConstraint(divider) })
            },
            stringResource(R.string.deposit_prom_screen_statistic_second),
            promoObj?.amount?.getWithCurrencyWithoutZero("UAH")?.toString() ?: "",
            R.drawable.ic_ukrainian_herd_green,
            R.attr.colorOnSurfaceVariant10
        )

        Divider(
            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
            modifier = with(scope) {
                Modifier
                    .width(width = 1.dp)
                    .height(height = 64.dp)
                    .constrainAs(divider, remember { DepositPromoDividerConstraint })
            },
        )
        // Keyed on scope and channel only, so a new start or end state alone does not rebuild the
        // block.
        SideEffect(remember(scope, channel) { DepositPromoSideEffectBlock(scope, start, end, channel) })
    }
}
