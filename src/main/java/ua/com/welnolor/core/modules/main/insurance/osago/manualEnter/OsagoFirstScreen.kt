/*
 * Builds the first OSAGO screen in Jetpack Compose. The screen is a form where the user enters a
 * car's government number, picks a city from a searchable bottom sheet, chooses a start date and a
 * privilege, and selects one of the cars found. OsagoFirstScreen turns the view model's LiveData
 * into Compose State and passes them, with callbacks, to OsagoFirstEnter. OsagoFirstEnter owns the
 * local UI state and hosts the city sheet and the privilege info sheet. User actions return
 * through those callbacks, which call the view model and write the search parameters into the
 * shared OsagoModelObject, so those values outlive this composition. The other composables are
 * reusable pieces (car list, car entry, text fields, icon button, info row), plus previews and two
 * small state setters.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.getItemByType
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper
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
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.PrivilegesModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.osago.payment.compose.InfoDescriptionOsagoBottomSheet
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.main.order_cash.manual.view.CustomTextField
import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme

/**
 * Connects the view model, navigator and preferences to the stateless OsagoFirstEnter. LiveData
 * gets an initial value where one is given ("" for the city text, false for the flags), so those
 * States are non-null before the first emission. The city list, the chosen city and the privilege
 * start as null. Code outside the callbacks runs again on every recomposition, and that includes
 * the setForSearch call.
 */
@Composable
fun OsagoFirstScreen(
    title: String,
    viewModel: OsagoNewViewModel,
    navigation: OsagoNewNavigator,
    createOsagoModel: CreateOsagoModel?,
    abAnalytics: ABAnalytics,
    onClickInfo: (FieldMiniCaskoTypeEnum) -> Unit,
    sharedPreferences: SharedPreferencesProvider,
    onDateFrom: () -> Unit,
    onClickPrivileges: () -> Unit
) {

    // All cities of all groups in one list, used for searching
    viewModel.setForSearch(createOsagoModel?.cities?.flatMap { it.cities })

    // The city list shown in the sheet. It is null until the view model posts one, and the sheet
    // treats null as an empty list.
    val citiesTempState = viewModel.citiesTempLiveData.observeAsState()

    // The city text shown in the form. Its initial value is "", so the form field starts empty
    // rather than null.
    val cityState = viewModel.cityLiveData.observeAsState("")

    val cityItemState = viewModel.cityItemLiveData.observeAsState()

    val showBottomSheetState = viewModel.showBottomSheetLiveData.observeAsState(false)

    // Reaches OsagoFirstEnter as showPhoneError. It carries the result of validateTextType for the
    // government number field.
    val showNumberCarValidationErrorState =
        viewModel.showNumberCarValidationError.observeAsState(false)

    val privilegeState = viewModel.privilegeState.observeAsState()

    // Kept as the holder, not a snapshot. The click callbacks below read dateFromLiveData.value at
    // click time, so they get the date current at that moment, not the one seen at composition.
    val dateFromLiveData = viewModel.dateFromLiveData

    // validateNumber calls the view model only when a model is present and its GOV_NUM field
    // carries a regex. With no model or no regex, typed text is passed to nothing here.
    OsagoFirstEnter(
        showPhoneError = showNumberCarValidationErrorState,
        citiesState = citiesTempState,
        cityState = cityState,
        cityItemState = cityItemState,
        showBottomSheetState = showBottomSheetState,
        privilegesState = privilegeState,
        title = title,
        model = createOsagoModel,
        dateFrom = dateFromLiveData,

        backClick = {
            navigation.back()
        },
        validateNumber = { it ->
            createOsagoModel?.let { osagoModel ->
                osagoModel.getItemByType(FieldMiniCaskoTypeEnum.GOV_NUM)?.regex?.let { regex ->
                    viewModel.validateTextType(
                        text = it,
                        pattern = regex
                    )
                }
            }
        },
        validateSearchCity = {
            viewModel.searchByCity(it)
        },
        onDateFrom = {
            onDateFrom()
        },
        clickIcon = {
            createOsagoModel?.let {
                // Does nothing while createOsagoModel is null. Otherwise it asks the view model to
                // load the cities of the current model.
                viewModel.getCities(it)
            }
        },
        onCLickInfo = { type ->
            type?.let(onClickInfo)
        },
        onClickItemDialog = {
            viewModel.setCity(
                it
            )
            viewModel.hideBottomSheet()
        },
        onClickButtonExternal = {
            abAnalytics.insurance.sendClientEvent(
                InsuranceAnalytics.EventType.ADD_OTHER_POLICE
            )
            navigation.goToAddExternalCar(false, null)
        },
        onClickSearch = {
            OsagoModelObject.govNum = it
            OsagoModelObject.idPrivilege = viewModel.privilegeState.value?.id

            val dateFrom =
                DatesHelper.formatToAnotherFormat(dateFromLiveData.value, "dd.MM.yyyy", "yyyy-MM-dd")
            OsagoModelObject.dateFrom = dateFrom

            viewModel.carSearchOsago(
                it,
                cityItemState.value?.mtsbuCode.toString(),
                cityItemState.value?.regionId.toString(),
                viewModel.privilegeState.value?.id
            )
        },
        onClickFind = { carItem, regionCodeCity, regionId ->

            viewModel.setCarItem(carItem)
            val dateFrom =
                DatesHelper.formatToAnotherFormat(dateFromLiveData.value, "dd.MM.yyyy", "yyyy-MM-dd")
            OsagoModelObject.dateFrom = dateFrom

            val privilege = viewModel.privilegeState.value?.id.orZero()

            if (privilege > 0) {


                // With a privilege above 0, the car id, city code, region id and privilege are
                // stored in OsagoModelObject and fastFind is set to true. checkPrivilege receives
                // only the privilege id and car id, so the rest stays available only through that
                // shared object.
                OsagoModelObject.idCar = carItem.id.toString()
                OsagoModelObject.cityCode = regionCodeCity
                OsagoModelObject.regionId = regionId
                OsagoModelObject.fastFind = true
                OsagoModelObject.idPrivilege = privilege


                // Reads the id from the LiveData again. It was already above 0 in this branch, so
                // the let runs with that id.
                viewModel.privilegeState.value?.id?.let { id ->
                    viewModel.checkPrivilege(
                        id,
                        idCar = carItem.id.toString()
                    )
                }
                // This labelled return leaves only the onClickFind lambda and skips the
                // no-privilege path below. Example: privilege id 3 ends here, while a null id
                // becomes 0 through orZero and falls through. That path removes the saved
                // privileges key and calls findOsagoFastSelection with a null privilege.
                return@OsagoFirstEnter
            }

            sharedPreferences.removeKey("SAVE_PRIVILEGES")
            OsagoModelObject.idPrivilege = null
            viewModel.findOsagoFastSelection(carItem.id.toString(), regionCodeCity, regionId, dateFrom, null)

        },
        onClickPrivileges = onClickPrivileges
    )
}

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
    onClickFind: (carModel: CarModel, number: String, cbu: String) -> Unit,
    onClickPrivileges: () -> Unit
) {
    // Drives the privilege info sheet at the end of this function. The flag is handed to the form
    // content, and the sheet's onDismiss sets it back to false.
    val openInfoDialog = remember {
        mutableStateOf(false)
    }
    // Starts hidden. In this function it is shown only by the effect inside sheetContent and
    // hidden when a city row is clicked. The standard modal sheet can also be dismissed by the
    // user's swipe or outside tap.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // A plain local rather than remembered state, so it starts as false on every recomposition of
    // this function. The effect below writes to the copy captured by the composition that launched
    // it, and OsagoFirstEnterConstraintLayoutContent receives the value this composition holds.
    var sheetOpened = false

    // Holds the form's search text. TextFieldValue.Saver lets the text and selection survive
    // configuration changes and saved-state restore.
    val searchText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }

    // Plain remember, not rememberSaveable, so the focus flag goes back to false after a
    // configuration change.
    val isFocused = remember { mutableStateOf(false) }

    // Saved across configuration changes and handed to the form, which decides when the city field
    // is editable.
    val isCityFieldEnabled = rememberSaveable { mutableStateOf(true) }

    // Holds the chosen car for the form. The same empty CarModel with id 0 is written back by the
    // reset effect below.
    val carItemModel =
        rememberSaveable { mutableStateOf(CarModel("", 0, "", "")) }

    // When the form sets this to true, the effect below clears the car choice and the highlighted
    // row.
    val isNeedChangeBorderColor = remember { mutableStateOf(false) }

    // A value of -1 highlights no row. CarModels compares each row index, counted from 0, with
    // this value.
    val selectedItemIndex = rememberSaveable { mutableStateOf(-1) }

    // Remembered so the same FocusRequester instance stays attached to the form field across
    // recompositions.
    val focusRequester = remember { FocusRequester() }

    // Tied to this composition and cancelled when it leaves. Click handlers use it because they
    // cannot call the suspending sheet functions directly.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the flag, so the effect reruns only when the flag flips. A flip to false does
    // nothing. The flag is not reset here, so a second clear needs it to go false and then true
    // again.
    LaunchedEffect(key1 = isNeedChangeBorderColor.value) {
        if (isNeedChangeBorderColor.value) {
            carItemModel.value = CarModel("", 0, "", "")
            selectedItemIndex.value = -1
        }
    }

    // The sheet content comes first. The trailing lambda is the form drawn behind the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            LaunchedEffect(key1 = showBottomSheetState.value) {
                // show() runs 100 ms after showBottomSheet turns true. The sheetOpened check skips
                // that call while the copy captured by this composition is already true. If the
                // key changes during the delay, LaunchedEffect cancels this coroutine and show()
                // is not reached.
                if (showBottomSheetState.value && !sheetOpened) {
                    sheetOpened = true
                    delay(100)
                    bottomSheetState.show()
                }
                // A false value only resets the flag. Hiding the sheet is done by the row click
                // handler, not by this effect.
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
                // The column takes at most 95% of the height offered to the sheet content. The
                // search field and list stay inside that bound.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.95f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val searchHint = stringResource(id = R.string.nearest_search_hint)
                    // The field keeps its own text. Each keystroke goes to validateSearchCity,
                    // which in OsagoFirstScreen runs searchByCity. Keying remember on the callback
                    // keeps the same lambda until a different callback instance arrives. hasFocus
                    // is a remembered no-op.
                    SearchFieldFlow(
                        placeholder = searchHint,
                        isEnabled = true,
                        isSingleLine = true,
                        isReadOnly = false,
                        validateText = remember(validateSearchCity) {
                            { value: String ->
                                validateSearchCity(value)
                            }
                        },
                        hasFocus = remember {
                            { }
                        }
                    )
                    // A null list from the view model is shown as an empty list, so the LazyColumn
                    // draws no rows.
                    val list = citiesState.value ?: emptyList()
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        items(list) { item ->
                            Row(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .fillMaxWidth()
                                    .clip(androidx.compose.foundation.shape.RoundedCornerShape(0.dp))
                                    .clickable {
                                        // Reports the city first, then hides the sheet in a
                                        // coroutine because hide() suspends until its animation
                                        // ends. In OsagoFirstScreen, the reported click also sets
                                        // the city and resets showBottomSheet through
                                        // hideBottomSheet.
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
                                    text = item.city,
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
        sheetShape = androidx.compose.foundation.shape.RoundedCornerShape(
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
            // Receives the remembered MutableStates themselves, so the form can read and write
            // them. A write recomposes every reader, here included.
            OsagoFirstEnterConstraintLayoutContent(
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
    // Placed after ModalBottomSheetLayout, outside it, and shown while openInfoDialog is true. Its
    // onDismiss is remembered once, which works because it only captures the remembered
    // openInfoDialog state.
    InfoDescriptionOsagoBottomSheet(
        show = openInfoDialog.value,
        title = stringResource(id = R.string.info_privilege_title),
        description = stringResource(id = R.string.insurance_info_privilege),
        onDismiss = remember {
            {
                openInfoDialog.value = false
            }
        }
    )
}

/**
 * A full-width text row where the whole row is the click target. The bold text is cut with an
 * ellipsis when it does not fit.
 */
@Composable
fun SimpleItemDialog(text : String, clickItem: ()-> Unit){
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = dimensionResource(id= R.dimen._4sdp),bottom=dimensionResource(id= R.dimen._4sdp))
        .clickable(onClick = clickItem),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start){
        Text(text  =  text,
            style = TextBody.bold(),
            overflow = TextOverflow.Ellipsis)
    }
}
/**
 * A search text field that owns its text state. It reports every change through validateText and
 * shows supportingText underneath when that text is not blank.
 */
@Composable
fun SearchFieldFlow(keyboardType:KeyboardType= KeyboardType.Text,
                            supportingText:String = "",
                            placeholder: String = "",
                            isEnabled: Boolean,
                            isSingleLine: Boolean,
                            isReadOnly: Boolean,
                            validateText : (String)-> Unit,
               hasFocus : ()-> Unit){
    androidx.compose.foundation.layout.Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen._16sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Local rememberSaveable state. It is not hoisted, so the caller cannot clear or set the
        // text.
        var searchFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
        }
            // Validation runs before the local text is updated. Keying remember on validateText
            // rebuilds the lambda only when a new callback instance is passed.
            val onValueChange = remember(validateText) {
                { input: String ->
                    validateText(input)

                    // Only the text is replaced. The field below receives searchFieldValue.text.
                    searchFieldValue = searchFieldValue.copy(text = input)
                }
            }
        CustomTextField(
            value = searchFieldValue.text,
            keyboardType = KeyboardType.Text,
            singleLine = isSingleLine,
            enabled =  isEnabled,
            onValueChange = onValueChange,
            placeholderView = {
                Text(placeholder, style = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)))
            },
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            textStyle = TextBody.regular(),
            isReadOnly = isReadOnly,
            shape = RoundedCornerShape(dimensionResource(id=R.dimen._26sdp)),
            focusable = true,
            colors = TextFieldDefaults.textFieldColors(
                cursorColor = ColorTokens.Background.Fixed.master(),
                backgroundColor = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
        // isBlank hides text made only of whitespace as well as an empty string. Example: " "
        // shows nothing.
        if(!supportingText.isBlank()){
            Text(text = supportingText, style = TextDescription.regular(color =  getColorAttribute(R.attr.colorOnSurfaceVariant4)))
        }
    }

}

/**
 * A drawable icon that acts as a button. It uses an unbounded ripple and its own interaction
 * source, and it reports clicks through onClick.
 */
@Composable
fun EndIcon(
    @DrawableRes iconId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp
) {
    // clickable comes before size in the modifier chain, so the touch area matches the given size.
    // The ripple is unbounded and can spread past the icon's edges.
    Image(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = androidx.compose.material3.ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                enabled = true,
                role = Role.Image,
                onClick = onClick
            )
            .size(size)
    )
}

// ------------------------ composable elements ------------------------

@Suppress("ComplexCondition")
@Composable
internal fun ButtonAddedExternalCar(
    enabled: Boolean,
    isActive: Boolean,
    onClick: () -> Unit
) {
    // Outer padding of 16sdp on every side surrounds the bordered button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen._16sdp),
                vertical = dimensionResource(id = R.dimen._16sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Order matters here. The background and border are drawn first, clickable covers the
        // whole box including the inner padding applied after it, and the bounded ripple stays
        // within that box. enabled controls clicks only, and isActive controls opacity only, so
        // the two can differ.
        Box(
            modifier = Modifier
                .background(
                    color = getColorAttribute(R.attr.orderCashStatusLightGrey),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .border(
                    border = BorderStroke(
                        width = dimensionResource(id = R.dimen._1sdp),
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                    ),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .clickable(
                    enabled = enabled,
                    onClick = onClick,
                    indication = androidx.compose.material3.ripple(bounded = true, color = ColorTokens.Background.Fixed.master()),
                    interactionSource = remember {
                        MutableInteractionSource()
                    }
                )
                .padding(
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._10sdp),
                    end = dimensionResource(id = R.dimen._8sdp),
                    bottom = dimensionResource(id = R.dimen._10sdp)
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    // Dimmed while the option is inactive
                    .alpha(
                        alpha = if (isActive) {
                            1f
                        } else {
                            0.3f
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The text takes all width left after the 8sdp spacer and the 24sdp icon. It wraps
                // to at most two lines before the ellipsis.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.osago_add_exernal_policy),
                    style = TextBody.regular(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen._8sdp))
                )
                Image(
                    modifier = Modifier.size(dimensionResource(id = R.dimen._24sdp)),
                    painter = painterResource(id = R.drawable.ic_new_add_green),
                    contentDescription = null,
                    alignment = Alignment.CenterEnd
                )
            }
        }
    }
}

/*
 * Lays out the list of car models, one CarItem per model. A click stores the model's
 * index in selectedItemIndex and then reports the model through onClickItem.
 */
@Composable
fun CarModels(
    list: List<CarModel>,
    enableAll: State<Boolean>,
    selectedItemIndex: MutableState<Int>,
    onClickItem: (CarModel) -> Unit
) {
    // Rows are spaced 10dp apart. The list is drawn with forEachIndexed, not lazily, so every row
    // is composed at once.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // enableAll drives both clickability and the faded look of every row. A row is highlighted
        // when its index equals selectedItemIndex. Example: a value of 1 highlights the second
        // car, and -1 highlights none.
        list.forEachIndexed { i, model ->
            model.CarItem(
                isEnabled = enableAll.value,
                isActive = enableAll.value,
                isSelected = i == selectedItemIndex.value,
                onClick = {
                    selectedItemIndex.value = i
                    onClickItem(it)
                },
            )
        }
    }
}

// A single car entry: its logo, name and government number, with border, ripple and click handling.
// Inactive entries are drawn at 30% opacity.
@Composable
private fun CarModel.CarItem(isEnabled: Boolean, isActive: Boolean, isSelected: Boolean, onClick: (CarModel) -> Unit) {
    // The primary colour marks the selected row. It is used only when the row is active, because
    // the background below switches to a faded colour otherwise.
    val boxColor = if (isSelected) {
        getColorAttribute(R.attr.colorPrimary)
    } else {
        getColorAttribute(R.attr.colorOnBackgroundVariant2)
    }

    // The background uses boxColor when active and the base colour at 30% alpha when inactive. The
    // border colour stays the same in both cases. The row has no start padding because the logo
    // carries its own start padding.
    Box(
        modifier = Modifier
            .background(
                if (isActive) boxColor else getColorAttribute(R.attr.colorOnBackgroundVariant2).copy(alpha = 0.3f),
                RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .border(
                BorderStroke(
                    dimensionResource(R.dimen._1sdp),
                    getColorAttribute(R.attr.colorOnBackgroundVariant7)
                ),
                RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = ColorTokens.Background.Fixed.master()),
                enabled = isEnabled,
                onClick = { onClick(this) }
            )
            .padding(
                top = dimensionResource(R.dimen._8sdp),
                end = dimensionResource(R.dimen._8sdp),
                bottom = dimensionResource(R.dimen._8sdp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Loads the logo asynchronously and shows a placeholder drawable until it loads. The
            // tint depends only on isSelected, and the alpha of 0.3 depends only on isActive.
            AsyncImage(
                model = logo,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen._12sdp), end = dimensionResource(R.dimen._8sdp))
                    .size(dimensionResource(R.dimen._18sdp))
                    .alpha(if(isActive) 1f else 0.3f),
                colorFilter = ColorFilter.tint(if (isSelected) getColorAttribute(R.attr.colorOnSurfaceVariant8) else getColorAttribute(R.attr.colorOnSurface)),
                placeholder = painterResource(id = R.drawable.ic_my_auto_card)
            )
            // The name and number colours switch for a selected row. They apply only while active,
            // because inactive rows use a fixed colour at 30% alpha.
            val nameColor = if (isSelected) getColorAttribute(R.attr.colorOnSurfaceVariant8) else getColorAttribute(R.attr.colorOnSurfaceVariant2)
            val govNumColor = if (isSelected) getColorAttribute(R.attr.colorOnSurfaceVariant8) else getColorAttribute(R.attr.colorOnSurface)
            // With weights 1 and 0.8, the name gets 1/1.8, about 56%, of the width left after the
            // logo. The number gets about 44%.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = TextSubBody.regular(color = if (isActive) nameColor else getColorAttribute(R.attr.colorOnSurfaceVariant2).copy(alpha = 0.3f)),
                overflow = TextOverflow.Ellipsis,
            )
            // The government number is centred in its share of the width. It may wrap to two lines
            // before the ellipsis.
            Text(
                text = govNum,
                modifier = Modifier.weight(0.8f),
                style = TextBody.regular(color = if (isActive) govNumColor else getColorAttribute(R.attr.colorOnSurface).copy(alpha = 0.3f)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textAlign = TextAlign.Center,
            )
        }
    }
}

// Text field used on the OSAGO manual entry screen, with an optional supporting text below it.
@Composable
fun CustomFieldFlow(
    keyboardType: KeyboardType = KeyboardType.Text,
    supportingText: String = "",
    placeholder: String = "",
    textStyle: TextStyle = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
    isEnabled: Boolean,
    isActive: Boolean,
    textFieldValueState: TextFieldValue,
    isReadOnly: Boolean,
    trailing: (@Composable () -> Unit)? = null,
    validateNumber: (TextFieldValue) -> Unit,
    requester: FocusRequester = FocusRequester(),
    hasFocus: () -> Unit
) {
    // A controlled field: it shows textFieldValueState.text and reports edits through
    // validateNumber. The text changes on screen only when the caller passes a new value back.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Editable fields get a 1sdp border. Read-only fields get a border of zero width.
        val borderWidth: Dp = if (!isReadOnly) dimensionResource(id = R.dimen._1sdp) else 0.dp

        // The border is only coloured while the field is active
        val borderColor = when {
            // Editable and active fields use the variant border colour.
            !isReadOnly && isActive -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
            // Read-only and active fields use the focus border token.
            isReadOnly && isActive -> ColorTokens.Border.focus()
            // Every inactive field gets a transparent border colour.
            isEnabled -> Color.Transparent
            else -> Color.Transparent
        }
        // onFocusChanged calls hasFocus each time the field reports focus. Each edit is wrapped in
        // a new TextFieldValue that holds only the new text. The border is applied before
        // focusRequester, with the 10sdp shape shared by the border and the field.
        CustomTextField(
            modifier = Modifier
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .focusRequester(requester)
                .onFocusChanged { if (it.hasFocus) hasFocus.invoke() },
            height = dimensionResource(id = R.dimen._40sdp),
            value = textFieldValueState.text,
            isEnabled = isEnabled,
            isActive = isActive,
            isReadOnly = isReadOnly,
            onValueChange = { newText ->
                validateNumber(TextFieldValue(newText))
            },
            placeholder = { Text(text = placeholder, style = textStyle) },
            trailingIcon = { trailing?.invoke() },
            textStyle = TextBody.regular(),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // Supporting text appears only when it has a non-whitespace character.
        if (supportingText.isNotBlank()) {
            Text(
                text = supportingText,
                style = TextDescription.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant4))
            )
        }
    }
}

/**
 * Design-time preview only, not used at runtime.
 */
@Preview
@Composable
private fun OsagoFirstEnterPreview() {
    // MdcTheme reads the view-based Material theme of the current context into Compose's
    // MaterialTheme for the preview.
    MdcTheme {
        OsagoFirstFormTextThing(
            profileContract = EnterContract.EnterForm.ProfileForm(
                cardNumber = "dasda",
                city = "Киев",
                phone = "3314234",
                email = "adaasdas",
                address = "Крещатик",
                paymentLink = "https://www.youtube.com/"
            ),
            navController = null
        )
    }
}

// Draws a title with a clickable info icon, followed by a clickable content box
// showing the text and a dropdown icon.
@Composable
fun TextFlowWithInfoIcon(
    clickEnabled: Boolean = true,
    contentEnabled: Boolean = true,
    title: String,
    textContent: String,
    isChecked: Boolean,
    maxLines: Int = 1,
    clickIcon: () -> Unit,
    clickInfo: () -> Unit,
) {
    // The title row sits above the content box, with the two stacked from the top.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 2sdp bottom padding separates the title row from the content box.
        Box(
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._2sdp)),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._4sdp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen._4sdp))
                        .padding(top = dimensionResource(id = R.dimen._4sdp)),
                    style = TextBody.medium(),
                )
                // The info icon has its own click target with an unbounded ripple. clickEnabled
                // does not affect it, so it stays tappable while the content box is disabled.
                Image(
                    painter = painterResource(id = R.drawable.ic_new_info_gray),
                    contentDescription = null,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen._4sdp))
                        .size(dimensionResource(id = R.dimen._16sdp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                bounded = false,
                                color = ColorTokens.Background.Fixed.master()
                            ),
                            onClick = {
                                clickInfo.invoke()
                            }
                        ),
                    alignment = Alignment.CenterEnd,
                )
            }
        }
        // The content box is clickable only when clickEnabled is true. Its ripple is bounded by
        // the box.
        Box(
            modifier = Modifier
                .background(
                    color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true,
                        color = ColorTokens.Background.Fixed.master()
                    ),
                    enabled = clickEnabled,
                    onClick = {
                        clickIcon.invoke()
                    }
                )
                .padding(
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._10sdp),
                    end = dimensionResource(id = R.dimen._8sdp),
                    bottom = dimensionResource(id = R.dimen._10sdp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // contentEnabled changes only the opacity, to 0.3 when false. Clicks are governed by
            // clickEnabled.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (contentEnabled.not()) 0.3f else 1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text fills the width left beside the dropdown icon and is cut with an
                // ellipsis after maxLines lines, one line by default.
                Text(
                    text = textContent,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = TextBody.regular(),
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
                Image(
                    painter = painterResource(id = R.drawable.ic_bottom_dropdown),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen._20sdp)),
                    alignment = Alignment.CenterEnd,
                )
            }
        }
    }
}

/**
 * Previews one car entry.
 */
@Preview
@Composable
private fun CarItemPreview() {
    MdcTheme {
        // The three false arguments make the entry disabled, inactive and unselected. This shows
        // the faded look, with a 30% background and the unselected tint.
        CarModel(govNum = "", id = 0, logo = "", name = "Audi A8 C8 bigres 2017/2018").CarItem(
            false,
            false,
            false
        ) { }
    }
}

/**
 * Previews the external policy button.
 */
@Preview
@Composable
private fun ButtonAddedExternalCarPreview() {
    MdcTheme {
        // Disabled and inactive, so the preview shows the button at 0.3 opacity with clicks turned
        // off.
        ButtonAddedExternalCar(false, false) { }
    }
}

/**
 * Previews the car list.
 */
@Preview
@Composable
private fun CarModelsPreview() {
    MdcTheme {
        // With enableAll false and index 0, the first row counts as selected. Because rows are
        // inactive, it shows the selected logo tint but the faded background and texts.
        CarModels(
            listOf(
                CarModel(govNum = "", id = 0, logo = "", name = "Audi A8 C8 bigres 2017/2018"),
                CarModel(govNum = "", id = 1, logo = "", name = "Audi A8 C8 2014/2017"),
                CarModel(govNum = "", id = 2, logo = "", name = "Audi A8 C8 Shortres 2013/2014"),
            ),
            remember { mutableStateOf(false) },
            remember { mutableStateOf(0) },
        ) { }
    }
}

// Stores a new text field value in its state holder.
internal fun setFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    // Assigning to MutableState recomposes every composable that reads this state.
    state.value = value
}

/**
 * Private counterpart of setFieldValue. It replaces the whole TextFieldValue, text and selection,
 * in the given state.
 */
private fun setSearchFieldValue(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}
