/*
 * Renders a collapsible filter panel for a partners list: a search field with a close icon, then
 * two pill toggles and a round category button. Data flows one way: the caller passes the current
 * PartnersSelectedFilters, and each widget works out its selected look from that list. Every
 * interaction goes back out through filterClick as a filter value, or through close. The panel
 * keeps only the search field's focus state. CircleItem and CurrencyFilter hold no state and only
 * turn a selected flag into colors.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersCategoryFilter
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersFilter
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersFilterType
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersSearchFilter
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersSelectedFilters

/**
 * Used by all four enter and exit transitions, so the slide and the resize finish together after
 * 200 ms.
 */
const val PARTNER_FILTERS_ANIMATION_DURATION: Int = 200

/**
 * A null filters means nothing is selected, because every lookup below uses safe calls and falls
 * back to an empty query or false. The search text is not stored here: the field shows whatever
 * query the caller passes back, so typed text appears only if the caller updates filters after
 * filterClick.
 */
@Composable
fun PartnersFilters(
    visible: Boolean,
    filters: PartnersSelectedFilters?,
    close: () -> Unit,
    filterClick: (PartnersFilterType) -> Unit,
) {

    // Holds whether the search field has focus; it only sets the field's border color.
    val focused = remember {
        mutableStateOf(false)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Remembered so the same transition objects are reused on recomposition. Sliding in while
        // expanding from Alignment.Top makes the panel grow downward from its top edge.
        val enter = remember {
            slideInVertically(animationSpec = tween(PARTNER_FILTERS_ANIMATION_DURATION)) +
                    expandVertically(
                        animationSpec = tween(PARTNER_FILTERS_ANIMATION_DURATION),
                        expandFrom = Alignment.Top
                    )
        }
        // Mirrors enter: the panel slides out while shrinking, with the same duration.
        val exit = remember {
            slideOutVertically(animationSpec = tween(PARTNER_FILTERS_ANIMATION_DURATION)) +
                    shrinkVertically(animationSpec = tween(PARTNER_FILTERS_ANIMATION_DURATION))
        }

        // Width and horizontal padding are set outside the animated content, so the 12dp side
        // inset stays fixed while the content slides and resizes.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            enter = enter,
            exit = exit
        ) {

            Column(modifier = Modifier.fillMaxWidth()) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen._20sdp)),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {

                    // Takes the query of the first PartnersSearchFilter in the list and ignores
                    // any later ones. For example, [POPULAR, PartnersSearchFilter("pizza")] gives
                    // "pizza". A null filters, a null list or a list without a search filter gives
                    // "".
                    val searchFilterValue =
                        filters?.filters?.firstOrNull { it is PartnersSearchFilter }
                            ?.let { (it as? PartnersSearchFilter)?.query } ?: ""

                    // Each keystroke sends a new PartnersSearchFilter holding the whole current
                    // text, not just the changed characters.
                    TextField(
                        value = searchFilterValue,
                        readOnly = false,
                        textStyle = TextSubBody.regular(),
                        onValueChange = {
                            filterClick(PartnersSearchFilter(it))
                        },
                        modifier = Modifier
                            .fillMaxWidth(0.89f)
                            .size(width = Dp.Unspecified, height = 50.dp)
                            .border(
                                width = 1.dp,
                                color = if (focused.value) ColorTokens.Border.focus() else Color.Transparent,
                                shape = RoundedCornerShape(28.dp)
                            )
                            .onFocusChanged {
                                // The border is always 1dp wide and only its color changes between
                                // the focus token and transparent, so focusing never shifts the
                                // layout.
                                focused.value = it.hasFocus
                            },
                        placeholder = {
                            Text(text = "search")
                        },
                        leadingIcon = {
                            Image(
                                painter = painterResource(id = R.drawable.ic_lupa_new),
                                contentDescription = null,
                                modifier = Modifier.size(34.dp)
                            )
                        },
                        isError = false,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text
                        ),
                        singleLine = false,

                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = ColorTokens.Background.Fixed.tr_netural(),
                            cursorColor = ColorTokens.Background.Fixed.master(),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                        shape = RoundedCornerShape(28.dp)
                    )
                    // The close icon only calls close. Hiding the panel is left to the caller,
                    // which must switch visible to false.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_black_white),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(32.dp)
                            .clickable {
                                close()
                            }
                    )
                }

                // The two pills and the circle are spread with SpaceBetween, so the first pill
                // sits at the left edge and the circle at the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 1.dp, top = 6.dp, end = 1.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // True only when the list contains PROFITABLE. A null filters or a null list
                    // makes contains() null, and the == true check turns that into false. A click
                    // always sends PROFITABLE, so whether it turns on or off is decided by the
                    // caller.
                    val profitable = filters?.filters?.contains(PartnersFilter.PROFITABLE) == true
                    CurrencyFilter(
                        selected = profitable,
                        title = stringResource(id = R.string.lp_sm_cb_profitable),
                        onClick = {
                            filterClick(PartnersFilter.PROFITABLE)
                        }
                    )

                    // Same rule as PROFITABLE, applied to POPULAR.
                    val popular = filters?.filters?.contains(PartnersFilter.POPULAR) == true
                    CurrencyFilter(
                        selected = popular,
                        title = stringResource(id = R.string.lp_sm_cb_popular),
                        onClick = {
                            filterClick(PartnersFilter.POPULAR)
                        }
                    )

                    // Only whether a match exists is used, so any PartnersCategoryFilter in the
                    // list marks the circle selected. A click sends the bare
                    // PartnersCategoryFilter reference, not an instance tied to a chosen category.
                    val category =
                        filters?.filters?.firstOrNull { it is PartnersCategoryFilter }
                    CircleItem(
                        selected = category != null,
                        iconRes = R.drawable.ic_categories_circle,
                        onClick = {
                            filterClick(PartnersCategoryFilter)
                        },
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }

}

/**
 * Draws a round icon toggle. Selected switches the background between master and tr_netural and
 * the tint between netural_900 and netural_600. clickable comes before background and size, so the
 * click area and the unbounded ripple are centred on the 33dp circle. The ripple may spread past
 * the circle's edge.
 */
@Composable
private fun CircleItem(
    selected: Boolean,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    val background =
        if (selected)
            ColorTokens.Background.Fixed.master()
        else
            ColorTokens.Background.Fixed.tr_netural()

    val color =
        if (selected)
            ColorTokens.Background.Fixed.netural_900()
        else
            ColorTokens.Background.Fixed.netural_600()

    val painter = painterResource(id = iconRes)

    // An explicit, remembered interaction source is needed because a custom ripple indication is
    // passed to clickable. The Checkbox role lets accessibility services present the circle as a
    // toggle.
    val interactionSource = remember { MutableInteractionSource() }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    color = ColorTokens.Background.Fixed.master()
                ),
                role = Role.Checkbox,
                onClick = onClick
            )
            .background(
                color = background,
                shape = CircleShape
            )
            .size(33.dp),
        colorFilter = ColorFilter.tint(color)
    )
}

/**
 * Draws a rounded Card pill with an icon and a title. Selected sets three colors: master or
 * tr_netural for the container, white or the focus border token for the icon, and primary or
 * subtitle for the text. The whole Card is the click target.
 */
@Composable
private fun CurrencyFilter(
    selected: Boolean,
    title: String,
    onClick: () -> Unit,
) {

    val containerColor = if (selected)
        ColorTokens.Background.Fixed.master()
    else
        ColorTokens.Background.Fixed.tr_netural()

    val color = if (selected)
        ColorTokens.Background.Fixed.white()
    else ColorTokens.Border.focus()

    val titleColor = if (selected)
        ColorTokens.Text.Fixed.primary()
    else
        ColorTokens.Text.Default.subtitle()

    Card(
        onClick = onClick,
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {

        Row(
            modifier = Modifier.padding(
                horizontal = 14.dp,
                vertical = 4.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Turning ic_incoming by 180 degrees draws it upside down. The tint is applied after
            // the rotation, so the icon color still follows selected.
            Image(
                painter = painterResource(id = R.drawable.ic_incoming),
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
                    .rotate(180f),
                colorFilter = ColorFilter.tint(color)
            )

            // Only the title is centred vertically; the icon stays top-aligned, as the Row's
            // Alignment.Top sets.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = titleColor,
                style = TextSubBody.regular()
            )
        }
    }
}

/**
 * Shows the panel open with null filters, so the search field is empty and every toggle is
 * unselected. The callbacks do nothing, so clicks and typing do not change the preview.
 */
@Preview
@Composable
private fun FiltersPreview() {
    MdcTheme {
        PartnersFilters(
            visible = true,
            filters = null,
            close = {},
            filterClick = {}
        )
    }
}
