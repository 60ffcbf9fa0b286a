package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.google.maps.android.compose.CameraPositionState
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.MapState
import ua.com.welnolor.core.modules.main.map.mvi.ToolbarContent

/**
 * Layers the map overlays in one full-screen Box. Children declared later draw above earlier ones
 * unless zIndex says otherwise, so the toolbar sits on top of both lists.
 */
@Composable
fun MapControls(
	state: MapState,
	onIntent: (MapIntent) -> Unit,
	cameraPositionState: CameraPositionState?,
) {
	val toolbarOffset = 103.dp
	// The same list offset goes to both lists and to the animated toolbar part, so they line up.
	val listOffset = 105.dp
	Box(
		modifier = Modifier.fillMaxSize(),
		contentAlignment = Alignment.TopStart
	) {
		// Keyed on onIntent so the lambda keeps its identity across recompositions. The Boolean
		// argument is ignored.
		val onLocation = remember(onIntent) {
			{ _: Boolean -> onIntent(MapIntent.RequestLocation) }
		}
		LocationBtn(this@Box, onLocation)

		//FILTER LIST
		BottomButtons(
			Modifier
				.fillMaxWidth()
				.padding(horizontal = dimensionResource(R.dimen._12sdp))
				.padding(bottom = dimensionResource(R.dimen._10sdp))
				.align(Alignment.BottomCenter),
			state.mapPointsButtons,
			state.pointTypeFiltersContainer,
			onPointType = remember(cameraPositionState, onIntent) {
				{ type ->
					if (cameraPositionState != null) {
						// The projection is null until the map has been laid out. The bounds may
						// then be null and are passed on as null rather than blocking the click.
						val latLngBounds = cameraPositionState.projection?.visibleRegion?.latLngBounds
						val zoom = cameraPositionState.position.zoom
						onIntent(MapIntent.PointTypeClick(latLngBounds, zoom, type))
					}
				}
			},
			onFilter = remember(onIntent) {
				{ onIntent(MapIntent.BankPointFilterClick(it)) }
			},
		)

		//BANKPOINT LIST
		BankPointsList(
			state.localFilteredListResult(),
			state.loading,
			state.canPaginate,
			state.mapPointsButtons,
			state.pointTypeFiltersContainer,
			state.toolbar,
			state.selectedTabIndex,
			listOffset,
			state.isNeedGetBankPoint,
			onIntent
		)

		//SEARCH LIST
		MapSearchList(
			state.localFilteredMapSearchResult(),
			state.loading,
			state.selectedTabIndex,
			state.toolbar,
			listOffset,
			remember(onIntent) { { onIntent(MapIntent.CreateRoute(it)) } },
			state.isNeedGetBankPoint,
		)

		//TOOLBAR
		MapToolbar(
			this,
			state.selectedTabIndex,
			listOffset,
			toolbarOffset,
			state.toolbar,
			remember(onIntent, cameraPositionState) {
				{
					// With no camera state the tap does nothing, because there are no bounds to
					// send.
					if (cameraPositionState != null) {
						val visibleRegion = cameraPositionState.projection?.visibleRegion?.latLngBounds
						onIntent(MapIntent.EndIconClick(visibleRegion))
					}
				}
			},
			remember(cameraPositionState, onIntent) {
				{
					// A tab change carries the current bounds, zoom and target, so the new tab is
					// built for the view the user is looking at.
					if (cameraPositionState != null) {
						val visibleRegion = cameraPositionState.projection?.visibleRegion?.latLngBounds
						val currentZoom = cameraPositionState.position.zoom
						val currentPos = cameraPositionState.position.target
						onIntent(MapIntent.UpdateTabIndex(it, visibleRegion, currentZoom, currentPos))
					}
				}
			},
			onIntent
		)
	}
}

@Composable
private fun MapToolbar(
	boxScope: BoxScope,
	selectedTabIndex: Int,
	listOffset: Dp,
	toolbarOffset: Dp,
	toolbarContent: ToolbarContent,
	onCloseIcon: () -> Unit,
	setCurTab: (Int) -> Unit,
	onIntent: (MapIntent) -> Unit,
) {
	val density = LocalDensity.current
	// The animated part is shown for every tab except index 0. It slides in from 40dp above its
	// place, converted to pixels with the current density.
	AnimatedVisibility(
		visible = selectedTabIndex != 0,
		enter = slideInVertically(
			initialOffsetY = remember(density) {
				{ _:Int -> -density.roundToPx(40.dp) }
			}
		) + expandVertically(
			expandFrom = Alignment.Top
		),
		exit = slideOutVertically() + shrinkVertically()
	) {
		MapToolbarAnimatedPart(boxScope, listOffset, this@AnimatedVisibility)
	}

	// zIndex 3 keeps the toolbar above siblings that use the default zIndex of 0.
	Toolbar(
		modifier = boxScope.run {
			Modifier
				.align(Alignment.TopCenter)
				.padding(top = dimensionResource(R.dimen._18sdp))
				.zIndex(3f)
		},
		titleText = "",
		showBackIcon = false,
		horizontalContentPadding = dimensionResource(R.dimen._30sdp),
		onBackClick = remember(onIntent) { { onIntent(MapIntent.BackClick) } },
		content = {
			MapToolbarContent(toolbarOffset, toolbarContent, selectedTabIndex, onIntent, setCurTab)
		}
	)
	//CLOSE BUTTON
	SearchCloseIcon(
		boxScope,
		if (toolbarContent == ToolbarContent.SEARCH) R.drawable.ic_close_neotoast else R.drawable.ic_map_search_circle,
		toolbarOffset,
		onCloseIcon
	)
}

@Composable
private fun SearchCloseIcon(
	boxScope: BoxScope,
	startPadding: Int,
	toolbarOffset: Dp,
	onCloseIcon: () -> Unit
) = with(boxScope) {
	// startPadding is passed to painterResource, so it must be a drawable resource id. Here it is
	// the close icon in SEARCH and the search icon otherwise.
	Image(
		painter = painterResource(startPadding),
		modifier = Modifier
			.align(Alignment.TopEnd)
			.padding(top = 37.dp, end = toolbarOffset)
			.defaultMinSize(minHeight = dimensionResource(R.dimen._15sdp))
			.fillMaxWidth()
			.wrapContentWidth()
			.wrapContentHeight()
			.clickableWithoutRipple { onCloseIcon() },
		contentDescription = null,
		contentScale = ContentScale.FillWidth
	)
}
