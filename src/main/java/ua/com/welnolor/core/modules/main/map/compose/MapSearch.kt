/*
 * Shows a full-screen list of bank points that slides in from below only while the first page is
 * active and the toolbar is in search mode, with a loader row after the last item. Tapping a row
 * stores that point in remembered local state. An info bottom sheet for it opens only when
 * showBottomSheet is also true, and it forwards route creation to createRoute. Dismissing the
 * sheet clears the stored point.
 */
package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.example.domain.branches.model.BankPointItem
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.core.modules.main.map.mvi.ToolbarContent
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator

@Composable
fun MapSearchList(
    list: List<BankPointItem>,
    isLoading: Boolean,
    page: Int,
    toolbarState: ToolbarContent,
    topPadding: Dp,
    createRoute: (BankPointItem) -> Unit,
    showBottomSheet: Boolean,
) {
    // Holds the tapped point across recompositions. Null means no sheet is shown.
    val bankPointItem = remember { mutableStateOf<BankPointItem?>(null) }
    // Both conditions must hold. Any other page or toolbar state slides the list out.
    AnimatedVisibility(
        visible = page == 0 &&
                toolbarState == ToolbarContent.SEARCH,
        enter = slideInVertically {
            // The lambda receives the full height, so the content starts one full height lower and
            // slides up into place. Exit reverses this.
            it
        },
        exit = slideOutVertically {
            it
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = false, onClick = {})
        ) {
            val pointList = list.toList()

            // The theme's colorOnBackground at 95% alpha gives a nearly opaque backdrop behind the
            // rows.
            val backgroundColor = getColorAttribute(attr = R.attr.colorOnBackground)
                .copy(alpha = 0.95f)

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topPadding)
                    .background(backgroundColor),
                contentPadding = PaddingValues(top = dimensionResource(R.dimen._10sdp), bottom = dimensionResource(R.dimen._16sdp)),
            ) {
                // A tap only records the selection. Whether a sheet appears still depends on
                // showBottomSheet below.
                items(pointList) { item ->
                    BankPointItem(
                        bankPointItem = item,
                        onClick = {
                            bankPointItem.value = item
                        },
                    )
                }

                // This trailing item is always present but stays empty unless isLoading is true,
                // so the loader sits after the last point.
                item {
                    if (isLoading) {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // scale(1.6f) enlarges the drawing only. The laid-out size stays at
                            // the themed loader width and height.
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

    // Placed outside AnimatedVisibility, so the sheet does not depend on the list being visible.
    // The selection is kept while showBottomSheet is false, and the sheet reappears for the same
    // point once it turns true.
    if (showBottomSheet && bankPointItem.value != null) {
        BankPointInfoBottomSheet(
            info = bankPointItem.value!!,
            onDismiss = { bankPointItem.value = null },
            createRoute = createRoute
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun MapSearchPreview() {
    MdcTheme {
    }
}
