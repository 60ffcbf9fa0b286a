package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.zIndex
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.tabs.CustomTabs
import ua.com.welnolor.core.modules.compose.common.views.toolBar.toolbarGradient
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.ToolbarContent

@Composable
private fun BoxScope.mapToolbarBackground(
    toolbarHeight: Dp
) {
    // zIndex(2f) draws the gradient above siblings in this Box that have a lower zIndex. It covers
    // only the toolbar strip at the top.
    Box(
        modifier = Modifier
            .zIndex(2f)
            .fillMaxWidth()
            .height(toolbarHeight)
            .align(Alignment.TopCenter)
            .toolbarGradient()
    )
}

/**
 * The selected tab is owned by the caller. A tap is only reported through onTabSelected, and the
 * tabs change once a new selectedTabIndex comes back.
 */
@Composable
private fun mapToolbarContent(
    toolbarHeight: Dp,
    toolbarContent: ToolbarContent,
    selectedTabIndex: Int,
    onIntent: (MapIntent) -> Unit,
    onTabSelected: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .height(toolbarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both alternatives use a row of toolbarHeight with centered 30sdp controls, so the
        // toolbar keeps its size whichever content is shown.
        FlipToolbarContent(
            toolbarContent = toolbarContent,
            firstContent = {
                Row(
                    modifier = Modifier
                        .height(toolbarHeight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The callback is remembered keyed on selectedTabIndex and onIntent, so
                    // switching tabs rebuilds it. Without those keys it would keep the tab index
                    // from the first composition and send the wrong intent.
                    SearchField(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen._43sdp))
                            .height(dimensionResource(R.dimen._30sdp)),
                        onQueryChange = remember(selectedTabIndex, onIntent) {
                            { query: String ->
                                // The first tab searches points by text, the other one asks for the nearest points
                                if (selectedTabIndex == 0) {
                                    onIntent(MapIntent.SearchPoints(query))
                                } else {
                                    onIntent(MapIntent.RequestNearestPoints(query, null))
                                }
                            }
                        }
                    )
                }
            },
            secondContent = {
                Row(
                    modifier = Modifier
                        .height(toolbarHeight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The order of this list sets the tab indices: index 0 is the on-map tab,
                    // which the search callback checks for with selectedTabIndex == 0.
                    val tabs = listOf(
                        stringResource(R.string.map_tab_on_map),
                        stringResource(R.string.map_tab_list)
                    )
                    val backgroundColor = getColorAttribute(
                        attr = R.attr.colorOnBackgroundVariant7
                    )
                    CustomTabs(
                        selectedIndex = selectedTabIndex,
                        tabs = tabs,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen._55sdp))
                            .height(dimensionResource(R.dimen._30sdp)),
                        containerBackgroundColor = backgroundColor,
                        onTabSelected = onTabSelected,
                    )
                }
            }
        )
    }
}
