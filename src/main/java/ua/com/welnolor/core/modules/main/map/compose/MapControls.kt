/*
 * Builds the overlay drawn over the map screen: a location button, point-type buttons with their
 * filter chips, the bank point and search result lists, and a toolbar that flips between tabs and
 * a search field. Every user action becomes a MapIntent sent through the single onIntent callback,
 * and nothing here changes MapState, so the screen only changes once the caller passes a new state
 * back. Actions that depend on the viewport read the bounds, zoom or target from the
 * CameraPositionState at click time, and they do nothing when that state is null. The toolbar
 * follows state.toolbar and state.selectedTabIndex: any tab other than 0 adds a gradient
 * background, and the toolbar content decides whether the tabs or the search field face the user.
 * Callbacks are wrapped in remember, keyed on onIntent and the camera state, so children receive
 * the same lambda instance across recompositions.
 */
package ua.com.welnolor.core.modules.main.map.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.CameraPositionState
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.main.map.mvi.MapIntent
import ua.com.welnolor.core.modules.main.map.mvi.MapState
import ua.com.welnolor.core.modules.main.map.mvi.ToolbarContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import ua.com.welnolor.core.modules.compose.common.views.tabs.CustomTabs
import ua.com.welnolor.core.modules.compose.common.views.toolBar.toolbarGradient
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import com.example.core.api.Consts
import kotlinx.coroutines.delay
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import ua.com.welnolor.core.modules.compose.checkLocationSetting
import ua.com.welnolor.core.modules.main.map.model.LocationData
import com.google.android.gms.maps.model.LatLng
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import com.example.domain.branches.model.BankPointType
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.main.map.model.BankPointTypeFilter
import ua.com.welnolor.core.modules.main.map.model.MapPointButton
import ua.com.welnolor.core.modules.main.map.mvi.FiltersContainer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Entry point of the overlay. Box stacks its children in call order, so the toolbar, added last
 * and also raised by zIndex, is drawn above the lists and buttons.
 */
@Composable
fun MapControls(
	state: MapState,
	onIntent: (MapIntent) -> Unit,
	cameraPositionState: CameraPositionState?,
) {
	// Height of the toolbar row and of the close/search icon row, so both line up along the top.
	val toolbarOffset = 103.dp
	// Passed to both lists and used as the height of the toolbar gradient, so the background
	// covers the band the lists receive as their offset.
	val listOffset = 105.dp
	Box(
		modifier = Modifier.fillMaxSize(),
		contentAlignment = Alignment.TopStart
	) {
		// The Boolean that LocationBtn reports is ignored here, and every call is turned into a
		// RequestLocation intent.
		val onLocation = remember(onIntent) {
			{ _: Boolean -> onIntent(MapIntent.RequestLocation) }
		}
		// LocationBtn is a BoxScope extension and aligns itself to the top end of this Box.
		LocationBtn(onLocation)

		//FILTER LIST
		BottomButtons(
			Modifier
				.fillMaxWidth()
				.padding(horizontal = dimensionResource(R.dimen._12sdp))
				.padding(bottom = dimensionResource(R.dimen._10sdp))
				.align(Alignment.BottomCenter),
			state.mapPointsButtons,
			state.pointTypeFiltersContainer,
			onPointButtonClick = remember(cameraPositionState, onIntent) {
				{ type: BankPointType? ->
					if (cameraPositionState != null) {
						// projection is null until the map has been laid out, so the bounds can be
						// null and are passed on as they are.
						val latLngBounds = cameraPositionState.projection?.visibleRegion?.latLngBounds
						// The zoom is taken at click time, so the intent reflects the camera at
						// the moment of the tap and not at the moment of composition.
						val zoom = cameraPositionState.position.zoom
						// type is null when the tapped button was already checked. BottomButtons
						// maps an unchecking toggle to null.
						onIntent(MapIntent.PointTypeClick(latLngBounds, zoom, type))
					}
				}
			},
			onFilterButtonClick = remember(onIntent) {
				{ filter: BankPointTypeFilter -> onIntent(MapIntent.BankPointFilterClick(filter)) }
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
					// Without a camera state the end-icon tap is dropped and no intent is sent.
					if (cameraPositionState != null) {
						// The bounds can be null before the map has a projection, and EndIconClick
						// receives that null unchanged.
						val visibleRegion = cameraPositionState.projection?.visibleRegion?.latLngBounds
						onIntent(MapIntent.EndIconClick(visibleRegion))
					}
				}
			},
			remember(cameraPositionState, onIntent) {
				{
					// A tab change is only reported when a camera exists. With a null camera state
					// the selected tab does not change, because the tab index comes back only
					// through MapState.
					if (cameraPositionState != null) {
						val visibleRegion = cameraPositionState.projection?.visibleRegion?.latLngBounds
						val currentZoom = cameraPositionState.position.zoom
						val currentPos = cameraPositionState.position.target
						// it is the tab index coming from CustomTabs. The viewport is sent along
						// with it, so the receiver can load points for the current region when the
						// tab switches.
						onIntent(MapIntent.UpdateTabIndex(it, visibleRegion, currentZoom, currentPos))
					}
				}
			},
			onIntent
		)
	}
}

/**
 * Composes the toolbar in three layers: an animated gradient, the flipping Toolbar content, and
 * the close/search icon. All three are placed in the outer BoxScope passed as boxScope, not in a
 * scope of their own.
 */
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
	// Read once here so the remembered offset lambda is rebuilt only when the density changes.
	val density = LocalDensity.current
	// The gradient appears for any tab other than 0. It enters by sliding down from 40 dp above
	// its place while it expands from the top, and it leaves by sliding out and shrinking.
	AnimatedVisibility(
		visible = selectedTabIndex != 0,
		enter = slideInVertically(
			initialOffsetY = remember(density) {
				{ _:Int -> -with(density) { 40.dp.roundToPx() } }
			}
		) + expandVertically(
			expandFrom = Alignment.Top
		),
		exit = slideOutVertically() + shrinkVertically()
	) {
		// The gradient is given listOffset as its height, so it covers the same band as the list
		// content below the toolbar.
		boxScope.mapToolbarBackground(listOffset)
	}

	// The title is empty and the start icon is null, so the visible toolbar area is only the flip
	// content. The back-click handler still sends BackClick.
	Toolbar(
		modifier = boxScope.run {
			// zIndex 3 puts the toolbar above the gradient, which uses zIndex 2.
			Modifier
				.align(Alignment.TopCenter)
				.padding(top = dimensionResource(R.dimen._18sdp))
				.zIndex(3f)
		},
		title = "",
		startIcon = null,
		onStartIconClick = remember(onIntent) { { onIntent(MapIntent.BackClick) } },
		content = {
			mapToolbarContent(toolbarOffset, toolbarContent, selectedTabIndex, onIntent, setCurTab)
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

/**
 * Gradient strip pinned to the top of the parent Box. Its zIndex of 2 keeps it under the toolbar
 * and the icon, which use 3.
 */
@Composable
private fun BoxScope.mapToolbarBackground(
    toolbarHeight: Dp
) {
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
 * Lays out a row of fixed height whose only child is the flip container. The search field sits on
 * the back side and the tabs on the front.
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
        // The side shown is chosen from the toolbarContent angle, not from selectedTabIndex.
        FlipToolbarContent(
            content = toolbarContent,
            backContent = {
                Row(
                    modifier = Modifier
                        .height(toolbarHeight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The horizontal padding leaves room at the end for the close icon that
                    // SearchCloseIcon draws over the same row.
                    SearchField(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen._43sdp))
                            .height(dimensionResource(R.dimen._30sdp)),
                        onTextChange = remember(selectedTabIndex, onIntent) {
                            { query: String ->
                                // The first tab searches points by text, the other one asks for the nearest points
                                if (selectedTabIndex == 0) {
                                    // The query is sent as typed, including the empty string when
                                    // the field is cleared.
                                    onIntent(MapIntent.SearchPoints(query))
                                } else {
                                    // The second argument is always null from this call site.
                                    onIntent(MapIntent.RequestNearestPoints(query, null))
                                }
                            }
                        }
                    )
                }
            },
            frontContent = {
                Row(
                    modifier = Modifier
                        .height(toolbarHeight),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Index 0 is the on-map tab and index 1 the list tab. This order matches the
                    // selectedTabIndex checks elsewhere in this file, where 0 means the map.
                    val tabs = listOf(
                        stringResource(R.string.map_tab_on_map),
                        stringResource(R.string.map_tab_list)
                    )
                    val backgroundColor = getColorAttribute(
                        attr = R.attr.colorOnBackgroundVariant7
                    )
                    // CustomTabs does not store the selection itself: onSelectionChange goes up to
                    // MapControls, which sends UpdateTabIndex.
                    CustomTabs(
                        selectedIndex = selectedTabIndex,
                        items = tabs,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen._55sdp))
                            .height(dimensionResource(R.dimen._30sdp)),
                        backgroundColor = backgroundColor,
                        onSelectionChange = onTabSelected,
                    )
                }
            }
        )
    }
}

// Draws the close or search icon at the top end of a map control, with its click handling.
@Composable
private fun SearchCloseIcon(
    boxScope: BoxScope,
    @DrawableRes icon: Int,
    height: Dp,
    onClick: () -> Unit,
) {
    // The search icon is drawn at the larger size. Any other drawable, including the close icon,
    // gets the smaller size.
    val size = dimensionResource(
        id = if (icon == R.drawable.ic_map_search_circle) {
            R.dimen._30sdp
        } else {
            R.dimen._19sdp
        }
    )

    // The end padding is applied after clickable, so it stays inside the touch target and shifts
    // the icon inward without shrinking the tap area.
    val endPadding = dimensionResource(
        if (icon == R.drawable.ic_map_search_circle) {
            R.dimen._16sdp
        } else {
            R.dimen._18sdp
        }
    )

    // Only the close icon is tinted. The search circle keeps the colors of its own drawable.
    val colorFilter: ColorFilter? = if (icon == R.drawable.ic_close_neotoast) {
        ColorFilter.tint(color = colorResource(id = R.color.color_black_white))
    } else {
        null
    }

    // The row takes the toolbar height and is pushed down by the top padding. CenterVertically
    // then centers the icon inside that padded row.
    Row(
        modifier = with(boxScope) {
            Modifier
                .height(height = height)
                .align(Alignment.TopEnd)
        }
            .padding(
                top = dimensionResource(id = R.dimen._35sdp)
            )
            .zIndex(zIndex = 3f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The ripple is unbounded, so it can spread past the icon bounds. The interaction source
        // is remembered per composition of this icon.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        color = ColorTokens.Background.Fixed.master(),
                    ),
                    role = Role.Image,
                    onClick = onClick
                )
                .padding(end = endPadding)
                .size(size),
            colorFilter = colorFilter,
        )
    }
}

// Draws the flip animation of the toolbar: it rotates a container around the X axis and shows
// the front or the back content depending on the current angle.
@Composable
private fun FlipToolbarContent(
    content: ToolbarContent,
    modifier: Modifier = Modifier,
    backContent: @Composable () -> Unit = {},
    frontContent: @Composable () -> Unit = {}
) {
    // Animates toward content.angle over 400 ms. Changing the toolbar content mid-flight retargets
    // the running animation from its current value.
    val state = animateFloatAsState(
        targetValue = content.angle,
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing
        ),
        label = ""
    )

    // Keyed on the State object, which stays the same. The lambda reads state.value each time the
    // layer is drawn, so the rotation follows the animation without building a new lambda.
    val flipLayer: GraphicsLayerScope.() -> Unit = remember(state) {
        {
            // For example, going from 0f toward 180f, the whole container tilts around the X axis
            // and is edge-on at 90f.
            rotationX = state.value
            // density here comes from GraphicsLayerScope. Scaling the camera distance by it keeps
            // the perspective similar across screen densities.
            cameraDistance = 12f * density
        }
    }

    Box(
        modifier = modifier.graphicsLayer(flipLayer)
    ) {
        // 90f is the edge-on point. Up to that angle the front is still facing the viewer, so the
        // front content is composed. Past it, only the back content is composed.
        if (state.value <= 90f) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                frontContent()
            }
        } else {
            // The back side is turned over once more so that it is not shown mirrored.
            val backLayer: GraphicsLayerScope.() -> Unit = remember {
                {
                    // Combined with the parent rotation, for example 180f plus 180f, the back side
                    // ends up facing the viewer the right way round.
                    rotationX = 180f
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(backLayer)
            ) {
                backContent()
            }
        }
    }
}

/**
 * Text field that keeps its own text in local state and reports it to onTextChange only through
 * the debounced effect. The caller cannot set or read the text directly.
 */
@Composable
fun SearchField(modifier: Modifier = Modifier, onTextChange: (String) -> Unit) {
    // Created once per composition, so the text survives recomposition but is lost if the field
    // leaves the composition.
    val state = remember { mutableStateOf("") }

    // The same shape is used for the background and the border so their corners match.
    val shape = RoundedCornerShape(dimensionResource(R.dimen._34sdp))
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(getColorAttribute(R.attr.colorOnBackground), shape)
            .border(width = 1.dp, color = getColorAttribute(R.attr.colorOnBackgroundVariant7), shape = shape)
    ) {
        Image(
            painter = painterResource(R.drawable.icon_search_gray),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(R.dimen._30sdp)),
            contentDescription = null
        )

        // Notify the caller only after the text has stopped changing for the debounce period
        LaunchedEffect(state.value) {
            // A new value cancels this coroutine and starts another one, so typing fast sends only
            // the final text. On first composition the empty string is also sent once the delay
            // ends.
            delay(Consts.DEFAULT_DEBOUNCE)
            onTextChange(state.value)
        }

        // The field takes the remaining width between the search and clear icons through
        // weight(1f).
        BasicTextField(
            value = state.value,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            enabled = true,
            onValueChange = {
                state.value = it
            },
            textStyle = TextSubBody.regular(),
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            decorationBox = { innerTextField ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxHeight()
                ) {
                    // The hint is drawn only while the text is empty, under the inner text field
                    // in the same box.
                    if (state.value.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.map_search_text),
                            style = TextDescription.regular(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            textAlign = TextAlign.Start,
                            modifier = Modifier.align(Alignment.CenterStart)
                        )
                    }

                    Box(
                        modifier = Modifier.align(alignment = Alignment.CenterStart)
                    ) {
                        // innerTextField must be called exactly once for the text to render and
                        // take input.
                        innerTextField()
                    }
                }
            }
        )

        // Tapping the clear icon empties the local state. The debounced effect then reports the
        // empty string to onTextChange.
        Image(
            painter = painterResource(R.drawable.ic_buttons_close_gray),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = dimensionResource(R.dimen._8sdp))
                .size(dimensionResource(R.dimen._18sdp))
                .clickable(
                    indication = ripple(
                        bounded = false, color = ColorTokens.Background.Fixed.master()
                    ),
                    interactionSource = remember {
                        // The clickable comes after size, so the touch target is the 18-unit icon
                        // box plus its end padding.
                        MutableInteractionSource()
                    },
                    role = Role.Image,
                    onClick = {
                        state.value = ""
                    }
                ),
            contentDescription = null
        )
    }
}

private fun searchFieldValue(state: MutableState<String>): String {
    return state.value
}

/**
 * Round location button in the top-end corner. A tap runs checkLocationSetting on the current
 * Context and reports through function, which is called with true on every path shown here.
 */
@Composable
private fun BoxScope.LocationBtn(function: (Boolean) -> Unit) {
    // The context is captured for the click handler, which runs outside composition.
    val context = LocalContext.current

    // Reports success once the user turns location on from the system settings dialog
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // A result other than RESULT_OK, for example a dismissed dialog, does not invoke the
            // callback at all.
            function(true)
        }
    }
    // The shadow uses the same circle shape so it follows the round icon, not a square box.
    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(
                start = 0.dp,
                top = dimensionResource(id = R.dimen._100sdp),
                end = dimensionResource(id = R.dimen._14sdp),
                bottom = 0.dp
            )
            .shadow(
                elevation = dimensionResource(id = R.dimen._5sdp),
                shape = CircleShape
            )
    ) {
        val interactionSource = remember { MutableInteractionSource() }

        Image(
            painter = painterResource(id = R.drawable.ic_button_position),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                    enabled = true,
                    role = Role.Image,
                    onClick = {
                        context.checkLocationSetting(
                            {
                                // The request received by this callback is launched through the
                                // StartIntentSenderForResult launcher, and its result comes back
                                // in the handler above.
                                activityResultLauncher.launch(it)
                            },
                            {
                                // This path reports success directly without launching anything.
                                function(true)
                            }
                        )
                    }
                )
                .size(dimensionResource(id = R.dimen._33sdp))
        )
    }
}

// Lays out the filter list for the checked point type above a row of point-type buttons.
@Composable
private fun BottomButtons(
    modifier: Modifier = Modifier,
    buttons: List<MapPointButton>,
    filters: FiltersContainer,
    onPointButtonClick: (BankPointType?) -> Unit,
    onFilterButtonClick: (BankPointTypeFilter) -> Unit,
) {
    // The filter row is stacked above the button row, so the filters appear just over the
    // point-type buttons at the bottom of the screen.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // At most one button is expected to be checked, and only the first checked one is used.
        // The result is null when none is checked.
        val checkedButton = buttons.firstOrNull { it.isChecked }

        // The checked button only restarts the filter reveal animation. The chips shown always
        // come from filters.items, whatever button is checked.
        FilterList(
            checkedButton,
            filters,
            Modifier.padding(bottom = 5.dp),
            onFilterButtonClick
        )

        Row(
            modifier = Modifier.background(
                color = getColorAttribute(attr = R.attr.colorOnBackground),
                shape = RoundedCornerShape(size = dimensionResource(id = R.dimen._42sdp))
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each button gets weight 1f, so for example four buttons each take a quarter of the
            // row width.
            buttons.forEach { button ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = dimensionResource(R.dimen._10sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ButtonPointType(
                        button.isChecked,
                        button.iconRes,
                        Modifier.align(Alignment.CenterHorizontally),
                        {
                            // Tapping an unchecked button sends its type. Tapping the checked one
                            // sends null, which unselects it.
                            if (it) onPointButtonClick(button.type) else onPointButtonClick(null)
                        },
                    )
                    Spacer(Modifier.height(dimensionResource(id = R.dimen._3sdp)))
                    // The title fills the column width so that TextAlign.Center centers it under
                    // the icon.
                    Text(
                        text = stringResource(button.titleRes),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextSmallDescription.regular()
                    )
                }
            }
        }
    }
}

@Composable
private fun FilterItem(
    modifier: Modifier = Modifier,
    filter: BankPointTypeFilter,
    onClick: () -> Unit
) {
    // Card handles the click and its indication. Colors switch between the fixed master background
    // and the base background by filter.checked.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(23.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (filter.checked) {
                ColorTokens.Background.Fixed.master()
            } else {
                ColorTokens.Background.General.based()
            }
        )
    ) {
        // The text color flips together with the container color, so a checked chip keeps readable
        // contrast.
        Text(
            text = stringResource(filter.text),
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 9.dp),
            color = if (filter.checked) {
                ColorTokens.Text.Fixed.primary()
            } else {
                ColorTokens.Text.Default.primary()
            },
            style = TextDescription.regular()
        )
    }
}

/**
 * Row of filter chips shown one after another. Visibility is tracked by index in visibleItems,
 * separately from container.items.
 */
@Composable
private fun FilterList(
    button: MapPointButton?,
    container: FiltersContainer,
    modifier: Modifier = Modifier,
    onClick: (BankPointTypeFilter) -> Unit
) {
    // Remembered without keys, so the list survives recomposition and is rebuilt only by the
    // effect below.
    val visibleItems = remember { mutableStateListOf<Boolean>() }
    // Reveal the filters one after another, 50 ms apart
    LaunchedEffect(button) {
        // Clearing hides every chip at once. They then reappear in order, so a change of checked
        // button replays the reveal.
        visibleItems.clear()
        // The count is taken when the effect starts. Chips added later without a change of button
        // find no entry and stay hidden.
        repeat(container.items.size) {
            // The first chip is added before any delay. For 3 chips the reveals happen at 0, 50
            // and 100 ms.
            visibleItems.add(true)
            delay(50L)
        }
    }
    Row(modifier = modifier) {
        container.items.forEachIndexed { index, filter ->
            Column {
                // getOrNull treats an index not yet reached as not visible. Each chip slides in
                // from its own height below its place and slides out the same way.
                AnimatedVisibility(
                    visible = visibleItems.getOrNull(index) == true,
                    enter = slideInVertically { it },
                    exit = slideOutVertically { it }
                ) {
                    FilterItem(
                        filter = filter,
                        onClick = { onClick(filter) }
                    )
                }
            }
        }
    }
}

/**
 * Round icon that acts as a checkbox. The checked state comes from selected, and onCheckedChange
 * receives the opposite value on each tap.
 */
@Composable
internal fun ButtonPointType(
    selected: Boolean,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // indication is null, so there is no ripple. The color change of the circle is the only
    // feedback on a tap.
    Box(
        modifier = modifier.toggleable(
            value = selected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Checkbox,
            onValueChange = onCheckedChange
        ),
        contentAlignment = Alignment.Center
    ) {
        // When selected, the background and the border use the same attribute, so the border
        // blends into the fill. When not selected, the border contrasts with the background.
        val (bg, border) = if (selected) {
            R.attr.color_bg_fixed_master to R.attr.color_bg_fixed_master
        } else {
            R.attr.colorOnBackground to R.attr.colorOnBackgroundVariant7
        }
        // Unselected icons are tinted white in dark theme
        val filter = if (isSystemInDarkTheme() && !selected) {
            ColorFilter.tint(Color.White)
        } else {
            null
        }
        // The size is applied before the background and border, so both are drawn on the 26-unit
        // circle behind the icon.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._26sdp))
                .background(
                    getColorAttribute(bg),
                    CircleShape
                )
                .border(
                    width = 1.dp,
                    color = getColorAttribute(border),
                    shape = CircleShape
                ),
            colorFilter = filter
        )
    }
}

/**
 * Preview of the full overlay with a camera state created for the preview, so the viewport-based
 * callbacks have a camera to read.
 */
@Composable
@Preview(showBackground = true)
private fun MapControlsPreview() {
    MdcTheme {
        MapControls(
            MapState(LocationData(LatLng(0.0, 0.0), true, 0f)),
            {},
            rememberCameraPositionState()
        )
    }
}

/**
 * Preview of the search field alone with a callback that ignores the text.
 */
@Composable
@Preview
private fun SearchPreview() {
    MdcTheme {
        SearchField {}
    }
}

/**
 * Preview of a selected point-type button whose toggle callback does nothing.
 */
@Composable
@Preview
private fun ButtonPointPreview() {
    MdcTheme {
        ButtonPointType(
            selected = true,
            iconRes = R.drawable.ic_atm_main_active
        ) {

        }
    }
}
