package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.PrivilegesModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.osago.payment.compose.InfoDescriptionOsagoBottomSheet

// First entry screen for OSAGO: the main form, a bottom sheet with the city search
// and the list of cities, and the privilege info dialog.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OsagoFirstEnter(
    showPhoneError: State<Boolean>,
    citiesState: State<List<OsagoCity>?>,
    cityState: State<String>,
    cityItemState: State<OsagoCity?>,
    privilegesState: State<PrivilegesModel?>,
    showBottomSheetState: State<Boolean>,
    dateFrom: State<String>,
    title: String,
    model: CreateOsagoModel?,
    validateNumber: (String) -> Unit,
    validateSearchCity: (String) -> Unit,
    onDateFrom: () -> Unit,
    clickIcon: () -> Unit,
    onCLickInfo: (type: FieldMiniCaskoTypeEnum?) -> Unit,
    backClick: () -> Unit,
    onClickItemDialog: (item: OsagoCity) -> Unit,
    onClickButtonExternal: () -> Unit,
    onClickSearch: (String) -> Unit,
    onClickFind: (carModel: CarModel?, number: String, cbu: String) -> Unit,
    onClickPrivileges: () -> Unit
) {
    // Plain remember, unlike the saveable fields, so an open info dialog is lost on configuration
    // change.
    val openInfoDialog = remember {
        mutableStateOf(false)
    }
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // A plain local rather than remembered state, so it starts as false on every recomposition of
    // this function. The effect below writes to the copy captured by the composition that launched
    // it, and osagoConstraintContent receives the value this composition holds.
    var sheetOpened = false

    // TextFieldValue.Saver keeps both the text and the cursor or selection across configuration
    // changes and state restoration.
    val searchText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }

    // Not saveable; focus is re-derived after recreation.
    val isFocused = remember { mutableStateOf(false) }

    val isCityFieldEnabled = rememberSaveable { mutableStateOf(true) }

    // rememberSaveable can only restore a CarModel that fits in a saved-state Bundle.
    val carItemModel =
        rememberSaveable { mutableStateOf(CarModel("", 0, "", "")) }

    val isNeedChangeBorderColor = remember { mutableStateOf(false) }

    // -1 means no item is selected. The effect above writes it back to -1 whenever
    // isNeedChangeBorderColor becomes true.
    val selectedItemIndex = rememberSaveable { mutableStateOf(-1) }

    val focusRequester = remember { FocusRequester() }

    val coroutineScope = rememberCoroutineScope()

    // Also runs on first composition but only acts once the flag is true. It resets the car choice
    // to the empty CarModel and the index to -1.
    LaunchedEffect(key1 = isNeedChangeBorderColor.value) {
        if (isNeedChangeBorderColor.value) {
            carItemModel.value = CarModel("", 0, "", "")
            selectedItemIndex.value = -1
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            LaunchedEffect(key1 = showBottomSheetState.value) {
                // The effect restarts whenever showBottomSheetState changes, and the previous run
                // is cancelled, even one still waiting in delay. The flag is set before the wait
                // so this run does not call show() twice.
                if (showBottomSheetState.value && !sheetOpened) {
                    sheetOpened = true
                    delay(100)
                    bottomSheetState.show()
                }
                // A false request only clears the flag. The sheet itself is hidden by the city
                // item click or by the user.
                if (!showBottomSheetState.value) {
                    sheetOpened = false
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen._16sdp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Caps the sheet content at 95% of the available height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.95f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val searchHint = stringResource(id = R.string.nearest_search_hint)
                    SearchFieldFlow(
                        hint = searchHint,
                        enabled = false,
                        isError = false,
                        focused = false,
                        onValueChange = remember(validateSearchCity) {
                            { value ->
                                validateSearchCity(value)
                            }
                        },
                        onClick = remember {
                            { }
                        }
                    )
                    // A null city list renders as an empty list.
                    val list = citiesState.value ?: emptyList()
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        items(list) { item ->
                            Row(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .fillMaxWidth()
                                    .clip(androidx.compose.foundation.shape.RoundedCornerShape(0.dp))
                                    .clickable {
                                        // The selection callback runs first. Hiding is a suspend
                                        // call, so it is launched in the composition scope, and
                                        // showBottomSheetState is not changed here.
                                        onClickItemDialog(item)
                                        coroutineScope.launch {
                                            bottomSheetState.hide()
                                        }
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    modifier = Modifier
                                        .padding(
                                            vertical = 8.dp,
                                            horizontal = 2.dp
                                        ),
                                    text = item.name.toString(),
                                    style = MaterialTheme.typography.body1.copy(
                                        color = MaterialTheme.colors.primary
                                    )
                                )
                            }

                        }
                    }
                }
            }
        },
        sheetState = bottomSheetState,
        sheetBackgroundColor = getColorAttribute(R.attr.colorOnBackground),
        shape = androidx.compose.foundation.shape.RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen._16sdp),
            topEnd = dimensionResource(id = R.dimen._16sdp),
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {
            osagoConstraintContent(
                title = title,
                backClick = backClick,
                model = model,
                onClickButtonExternal = onClickButtonExternal,
                isNeedChangeBorderColor = isNeedChangeBorderColor,
                showPhoneError = showPhoneError,
                validateNumber = validateNumber,
                searchText = searchText,
                isCityFieldEnabled = isCityFieldEnabled,
                focusRequester = focusRequester,
                selectedItemIndex = selectedItemIndex,
                carItemModel = carItemModel,
                cityState = cityState,
                onCLickInfo = onCLickInfo,
                dateFrom = dateFrom,
                onDateFrom = onDateFrom,
                isFocused = isFocused,
                clickIcon = clickIcon,
                sheetOpened = sheetOpened,
                privilegesState = privilegesState,
                onClickPrivileges = onClickPrivileges,
                openInfoDialog = openInfoDialog,
                onClickFind = onClickFind,
                cityItemState = cityItemState,
                onClickSearch = onClickSearch
            )
        }
    }
    // Drawn after ModalBottomSheetLayout rather than inside it, so it is independent of the city
    // sheet. Its visibility is driven only by openInfoDialog.
    InfoDescriptionOsagoBottomSheet(
        show = openInfoDialog.value,
        title = stringResource(id = R.string.info_privilege_title),
        body = stringResource(id = R.string.insurance_info_privilege),
        closeInfoDialog = remember {
            {
                // Closing only clears the local flag; no callback is sent upward.
                openInfoDialog.value = false
            }
        }
    )
}
