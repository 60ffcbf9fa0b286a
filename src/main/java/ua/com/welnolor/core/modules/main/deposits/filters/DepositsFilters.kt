/*
 * Draws a slide-down strip of deposit filter controls: three currency chips, a term toggle, a sort
 * toggle and a close icon. DepositsFilters keeps no selection state of its own. It works out each
 * highlight from the filters set and the sort variant passed in, and reports taps through the
 * callbacks. The caller must update those arguments after a callback before any highlight changes.
 * CircleItem and CurrencyFilter only pick background and tint colours from their selected flag.
 */
package ua.com.welnolor.core.modules.main.deposits.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositCurrencyFilter
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositFilterType
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSelectedFilters
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSortVariant
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositTermFilter

/**
 * Duration in milliseconds for every tween in this file, so each slide and its matching size
 * change start and end together (200 ms each).
 */
const val FILTERS_ANIMATION_DURATION = 200

/**
 * Kept at top level so the same instance can be used by more than one AnimatedVisibility. plus
 * runs the slide and the expand at once, and expandFrom = Top reveals the strip downward from its
 * top edge.
 */
val depositsTopToBottomEnterAnim: EnterTransition = slideInVertically(
    animationSpec = tween(FILTERS_ANIMATION_DURATION)
).plus(
    expandVertically(
        animationSpec = tween(FILTERS_ANIMATION_DURATION),
        expandFrom = Alignment.Top
    )
)

/**
 * Shows or hides the strip based on visible. Selection flags come from filters and variant, and a
 * null filters makes every filter control unselected.
 */
@Composable
fun DepositsFilters(
    visible: Boolean,
    variant: DepositSortVariant?,
    filters: DepositSelectedFilters?,
    close: () -> Unit,
    sortClick: () -> Unit,
    filterClick: (DepositFilterType) -> Unit,
) {
    Column {
        // Wrapped in remember so recomposition reuses one exit transition instead of building a
        // new one. Unlike the enter transition, it leaves the slide and shrink directions at the
        // library defaults.
        val hideAnim = remember {
            slideOutVertically(
                animationSpec = tween(FILTERS_ANIMATION_DURATION)
            ).plus(
                shrinkVertically(
                    animationSpec = tween(FILTERS_ANIMATION_DURATION)
                )
            )
        }

        // Horizontal padding sits on the AnimatedVisibility, so it stays fixed while the content
        // expands or shrinks inside it.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
            enter = depositsTopToBottomEnterAnim,
            exit = hideAnim
        ) {
            Row(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen._20sdp)),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // The safe-call chain yields null when filters or its set is null, and == true
                // turns that null into false. For example, filters = null leaves this chip
                // unselected. Each chip sends its own DepositCurrencyFilter value to filterClick.
                CurrencyFilter(
                    selected = filters?.filters?.contains(DepositCurrencyFilter.USD) == true,
                    icon = R.drawable.icon_currency_dollar,
                    color = ColorTokens.Text.Fixed.master(),
                    label = "USD",
                    onClick = {
                        filterClick(DepositCurrencyFilter.USD)
                    }
                )
                CurrencyFilter(
                    selected = filters?.filters?.contains(DepositCurrencyFilter.EUR) == true,
                    icon = R.drawable.icon_currencyeur,
                    color = ColorTokens.Text.Fixed.v4(),
                    label = "EUR",
                    onClick = {
                        filterClick(DepositCurrencyFilter.EUR)
                    }
                )
                CurrencyFilter(
                    selected = filters?.filters?.contains(DepositCurrencyFilter.UAH) == true,
                    icon = R.drawable.ic_currency_uah_blue,
                    color = ColorTokens.Text.Fixed.v2(),
                    label = "UAH",
                    onClick = {
                        filterClick(DepositCurrencyFilter.UAH)
                    }
                )
                // Highlighted when any element of the set is DepositTermFilter. A tap passes that
                // same value to filterClick, and the caller decides whether to add or remove it.
                CircleItem(
                    selected = filters?.filters?.any { it is DepositTermFilter } == true,
                    icon = R.drawable.icon_time_circle_deposit_sort,
                    onClick = {
                        filterClick(DepositTermFilter)
                    },
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                // The sort toggle depends only on whether a sort variant is set, not on the
                // filters set, and sortClick receives no argument.
                CircleItem(
                    selected = variant != null,
                    icon = R.drawable.ic_deposit_sort_date,
                    onClick = sortClick,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                // The close icon has the default clickable indication and no content description.
                // It only calls close, and hiding the strip is left to the caller through visible.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_black_white),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(id = R.dimen._24sdp))
                        .clickable {
                            close()
                        }
                )
            }
        }
        AnimatedVisibility(
            visible = filters?.filters?.any { it is DepositTermFilter } == true,
            enter = depositsTopToBottomEnterAnim,
            exit = hideAnim
        ) {
        }
    }
}

/**
 * Draws a 24sdp icon on a circular background as a tappable toggle. clickable comes before
 * background and size in the chain, so its unbounded ripple is not clipped to the circle.
 */
@Composable
private fun CircleItem(
    selected: Boolean,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = ripple(
                    bounded = false,
                    color = ColorTokens.Background.Fixed.master()
                ),
                role = Role.Checkbox,
                onClick = onClick
            )
            .background(
                color = if (selected) {
                    ColorTokens.Background.Fixed.master()
                } else {
                    ColorTokens.Background.Fixed.tr_netural()
                },
                shape = CircleShape
            )
            .size(dimensionResource(id = R.dimen._24sdp)),
        colorFilter = ColorFilter.tint(
            color = if (selected) {
                ColorTokens.Background.Fixed.netural_900()
            } else {
                ColorTokens.Background.Fixed.netural_600()
            }
        )
    )
}

/**
 * Draws a pill-shaped card with a currency icon and a label. The card handles the tap, so the
 * whole pill is clickable.
 */
@Composable
private fun CurrencyFilter(
    selected: Boolean,
    icon: Int,
    color: Color,
    label: String,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(
            dimensionResource(id = R.dimen._50sdp)
        ),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) {
                ColorTokens.Background.Fixed.master()
            } else {
                ColorTokens.Background.Fixed.tr_netural()
            }
        )
    ) {
        // The end padding (12sdp) is larger than the start padding (4sdp), giving the text more
        // room on the right than the icon gets on the left.
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen._4sdp))
                .padding(
                    start = dimensionResource(id = R.dimen._4sdp),
                    end = dimensionResource(id = R.dimen._12sdp)
                ),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier.size(dimensionResource(id = R.dimen._18sdp)),
                painter = painterResource(id = icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (selected) {
                        ColorTokens.Background.General.based()
                    } else {
                        color
                    }
                )
            )
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = if (selected) {
                    ColorTokens.Text.Fixed.primary()
                } else {
                    ColorTokens.Text.Default.subtitle()
                },
                style = TextSubBody.regular()
            )
        }
    }
}

/**
 * Preview with null variant and null filters, showing every control in its unselected state.
 */
@Preview
@Composable
private fun FiltersPreview() {
    MdcTheme {
        Column {
            DepositsFilters(
                visible = true,
                variant = null,
                filters = null,
                close = {},
                sortClick = {},
                filterClick = {}
            )
        }
    }
}
