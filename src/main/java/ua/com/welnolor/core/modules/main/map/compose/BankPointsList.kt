/*
 * Renders the scrollable list of bank points shown under the map, with point-type buttons and
 * filter chips above it and a details sheet for a chosen point. BankPointsList owns the list's
 * scroll state. As the user nears the end, it hands paging flags to startPaginate, and when the
 * checked filter changes it scrolls back to the top. Every user choice leaves as a MapIntent
 * through onIntent; the buttons only show the checked flags they are given and keep no selection
 * of their own. The one piece of local state shared across the tree is the selected point, which
 * each row receives and the bottom sheet clears on dismiss.
 */
package ua.com.welnolor.core.modules.main.map.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointType
import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.core.modules.main.map.model.BankPointTypeFilter
import ua.com.welnolor.core.modules.main.map.model.MapPointButton
import ua.com.welnolor.core.modules.main.map.mvi.FiltersContainer
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.ToolbarContent
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator

/** True when the last visible item is within [index] items of the end of the list. */
internal fun LazyListState.isScrolledToTheLast(index: Int) = with(layoutInfo) {
    // Example: with 20 items and index 3, a last visible index of 17 gives 17 >= 17, which is
    // true, while 16 gives false. When nothing is laid out, the null index goes through orZero. In
    // BankPointsList the count also includes the trailing loader item.
    val last = visibleItemsInfo.lastOrNull()
    (last?.index.orZero() >= totalItemsCount - index)
}

@Composable
fun BankPointsList(
    list: List<BankPointItem>,
    isLoading: Boolean,
    hasMore: Boolean,
    pointTypeButtonsState: List<MapPointButton>,
    filtersContainer: FiltersContainer,
    toolbarState: ToolbarContent,
    visibility: Int,
    topSpacing: Dp,
    isSheetVisible: Boolean,
    onIntent: (MapIntent) -> Unit,
) {
    // This is remembered without a key, so it holds the isSheetVisible value from the first
    // composition; later changes to that parameter do not reset it.
    val shouldHideButtons = remember { mutableStateOf(isSheetVisible) }
    // The point whose details sheet should open. It is handed to every row and set back to null
    // only by the sheet's onDismiss.
    val selected = remember { mutableStateOf<BankPointItem?>(null) }
    // Any nonzero visibility shows the list; 0 hides it.
    val isVisible = visibility != 0

    // The lambdas return the full height as the offset, so the list slides up from below its own
    // bottom edge and leaves the same way.
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
    ) {
        val listState = rememberLazyListState()
        // This is true only when there are no points and the toolbar is on TABS; it is passed to
        // startPaginate along with the load flag.
        val empty =
            list.isEmpty() && toolbarState == ToolbarContent.TABS
        // Wrapping the count in derivedStateOf means its value changes only when the number of
        // items changes, not on every scroll frame, so the effect below is keyed on count changes.
        val visibleItemsInfo =
            remember { derivedStateOf { listState.layoutInfo.totalItemsCount } }
        // Example: 10 points plus the loader item give 11 items. Once the last visible index
        // reaches 8, this becomes true, as long as the list is shown and hasMore is set.
        val shouldLoadMore =
            isVisible && hasMore && listState.isScrolledToTheLast(3)

        // Re-evaluated whenever the item count or the load-more condition changes
        LaunchedEffect(
            visibleItemsInfo.value, shouldLoadMore
        ) {
            // A change in either key cancels the running call and starts a new one with the
            // current flags and toolbar state.
            startPaginate(shouldLoadMore, empty, onIntent, toolbarState)
        }

        // The key is the first checked filter, or null if none is checked. Checking a different
        // filter, or clearing all of them, changes the key and resets the scroll position.
        LaunchedEffect(
            filtersContainer.items.find { it.checked }
        ) {
            scrollListToStart(listState)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {
            Spacer(modifier = Modifier.height(topSpacing))
            // When hidden, the type buttons and filter chips are left out completely, and only the
            // spacers stay above the list.
            if (!shouldHideButtons.value) {
                ListTypeButtons(
                    list = pointTypeButtonsState,
                    container = filtersContainer,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen._12sdp),
                        top = dimensionResource(R.dimen._12sdp)
                    ),
                    onIntent = onIntent,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._10sdp)))
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
                state = listState,
                contentPadding = PaddingValues(bottom = dimensionResource(id = R.dimen._16sdp))
            ) {
                // The row count and the row lookups both come from newList, so every index passed
                // to a row is within its bounds.
                val newList: List<BankPointItem> = list.toList()
                items(newList.size) { index ->
                    BankPointItemContent(index, newList, selected)
                }
                // This item is always emitted and is empty when not loading. That keeps the total
                // item count at list size plus one, which the load-more check counts against.
                item {
                    if (isLoading) {
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // The scale enlarges the drawn indicator by 1.6 without changing the
                            // space it takes in the layout.
                            BaseProgressIndicator(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .size(
                                        width = getDimenAttribute(R.attr.small_loader_width),
                                        height = getDimenAttribute(R.attr.small_loader_height)
                                    )
                                    .scale(1.6f)
                            )
                        }
                    }
                }
            }
        }
    }

    // The sheet is composed outside AnimatedVisibility. It appears only while a point is selected
    // and isSheetVisible is true, and a route request from it is forwarded as CreateRoute.
    selected.value?.takeIf { isSheetVisible }?.let { point ->
        BankPointInfoBottomSheet(
            info = point,
            onDismiss = { selected.value = null },
            createRoute = { onIntent(MapIntent.CreateRoute(it)) })
    }
}

/**
 * The first row holds the show-all button followed by one icon button per point type. The second
 * row holds the filter chips and appears only when the container has filters.
 */
@Composable
private fun ListTypeButtons(
    list: List<MapPointButton>,
    container: FiltersContainer,
    modifier: Modifier = Modifier,
    onIntent: (MapIntent) -> Unit,
) = Column(modifier = modifier.fillMaxWidth()) {
    Row {
        // Show-all counts as checked when no type is checked. Only switching it on sends
        // ListButtonTypeClick with null; tapping it while already checked gives false and is
        // ignored.
        AllTypesButton(
            checked = list.find { it.isChecked } == null,
            onCheckedChange = { if (it) onIntent(MapIntent.ListButtonTypeClick(null)) },
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._6sdp)))
        list.forEach {
            ListButtonType(
                checked = it.isChecked,
                iconRes = it.iconRes,
                onCheckedChange = { checked ->
                    when {
                        // toggleable passes the inverse of the current state, so tapping a checked
                        // type gives false and sends nothing. A type can be switched only by
                        // choosing another type or show-all.
                        checked -> onIntent(MapIntent.ListButtonTypeClick(it.type))
                    }
                },
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._6sdp)))
        }
    }

    // Unlike the type buttons, each chip tap sends BankPointFilterClick in both directions, so
    // whether the filter ends up checked or unchecked is decided by the receiver of the intent.
    AnimatedVisibility(visible = container.items.isNotEmpty()) {
        Row(modifier = Modifier.padding(top = 8.dp)) {
            container.items.forEach { filter ->
                TextToggleableBtn(text = stringResource(filter.text),
                    checked = filter.checked,
                    onCheckedChange = { onIntent(MapIntent.BankPointFilterClick(filter)) })
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._6sdp)))
            }
        }
    }
}

/**
 * This is a text toggle with the fixed show-all label; it exists so the first button in the row
 * reads like the filter chips.
 */
@Composable
private fun AllTypesButton(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) = TextToggleableBtn(
    text = stringResource(R.string.map_show_all),
    checked = checked,
    modifier = modifier,
    onCheckedChange = onCheckedChange
)

@Composable
private fun TextToggleableBtn(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    // With indication set to null, a tap shows no ripple, so the only feedback is the colour swap
    // below.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        ),
        contentAlignment = Alignment.Center
    ) {
        // A checked chip gets the fixed master background with black text; an unchecked chip gets
        // the variant background and the surface text colour.
        val bgColor = if (checked) R.attr.color_bg_fixed_master else R.attr.colorOnBackgroundVariant7
        val textColor = if (checked) Color.Black else colorResource(R.color.color_on_surface_variant24)
        Text(text = text, style = TextSmallDescription.regular(),
             color = textColor, modifier = Modifier
                .background(getColorAttribute(bgColor), RoundedCornerShape(dimensionResource(id = R.dimen._38sdp)))
                .padding(
                    horizontal = dimensionResource(id = R.dimen._9sdp),
                    vertical = dimensionResource(id = R.dimen._7sdp),
                )
                .align(Alignment.CenterStart))
    }
}

/**
 * This is a circular icon toggle. The icon is tinted black on the fixed master background when
 * checked and uses the variant colours otherwise, with no content description.
 */
@Composable
private fun ListButtonType(
    checked: Boolean,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.toggleable(
            value = checked,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        ),
        contentAlignment = Alignment.Center
    ) {
        val bgColor = if (checked) R.attr.color_bg_fixed_master else R.attr.colorOnBackgroundVariant5Alpha15
        val color = if (checked) Color.Black else getColorAttribute(R.attr.colorOnSurfaceVariant2)
        Image(painter = painterResource(id = iconRes),
              contentDescription = null,
              modifier = Modifier
                  .size(dimensionResource(id = R.dimen._26sdp))
                  .background(getColorAttribute(bgColor), CircleShape),
              colorFilter = ColorFilter.tint(color))
    }
}

/**
 * The preview shows the branch type and the middle filter as checked, so both button rows display
 * a checked and an unchecked state. onIntent is a no-op.
 */
@Preview
@Composable
private fun ButtonsPreview() {
    val list =
        listOf(
            MapPointButton(
                true,
                R.drawable.ic_map_bank_branch,
                R.string.map_bank_branches_btn,
                BankPointType.BRANCH
            ),
            MapPointButton(
                false, R.drawable.ic_map_atm, R.string.map_atm_btn, BankPointType.ATM
            ),
            MapPointButton(
                false,
                R.drawable.ic_map_terminal,
                R.string.map_terminal_btn,
                BankPointType.TERMINAL
            )
        )
    val filters = listOf(
        BankPointTypeFilter(R.string.map_terminal_filter_all, false),
        BankPointTypeFilter(R.string.map_terminal_filter_abank, true),
        BankPointTypeFilter(R.string.map_terminal_filter_other, false)
    )

    val container = FiltersContainer(filters)

    MdcTheme {
        Column(modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),) {
            ListTypeButtons(list, container = container, onIntent = {})
        }
    }
}
