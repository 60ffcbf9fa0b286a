/*
 * Builds the manual car-entry form for the OSAGO flow in Compose. A stateful wrapper turns the
 * view model's LiveData into State values and callbacks, and a stateless form draws the fields and
 * a modal bottom sheet from them. The read-only brand, model, car type and category fields call
 * clickIcon, which asks the view model for a list; the view model's listOfItems, typeDropDown and
 * showBottomSheet values then fill and open the sheet, and a picked item goes back through
 * onItemClick. The VIN, year and gov number fields are validated on every keystroke, and the view
 * model's error values decide whether Continue is enabled. On Continue the wrapper either stores
 * all values in the shared OsagoModelObject and checks the privilege, or starts the full search,
 * and OsagoModelObject also supplies fallback texts and the edit flag that decides where back
 * leads.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.FieldAliasEnum
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.getItemByType
import com.example.domain.insurance.model.PrivilegesDocsModel
import com.example.domain.insurance.model.PrivilegesModel
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextDetails
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields
import ua.com.welnolor.core.modules.main.insurance.widget.SearchBaseFieldFlow
import ua.com.welnolor.core.utils.extensions.orZero

/**
 * Stateful entry point that wires the view model, navigator and preferences into OsagoManualEnter.
 * city supplies the city code and region id, model holds the fields the search already found, and
 * privileges decides which branch Continue takes.
 */
@Composable
fun OsagoManualEnterScreen(
    city: OsagoCity?,
    model: CarSearchOsagoModel?,
    privileges: PrivilegesModel?,
    viewModel: OsagoNewViewModel,
    navigation: OsagoNewNavigator,
    sharedPreferences: SharedPreferencesProvider
) {
    // The two validation texts start as "" and the number error starts as false, so the form first
    // shows no errors and Continue depends only on the gov number text until the view model emits.
    val validateVinNUmberState = viewModel.validateVinNUmberFieldLiveData.observeAsState("")
    val validateYearState = viewModel.validateYearFieldLiveData.observeAsState("")
    val googleNumberError = viewModel.showNumberCarValidationError.observeAsState(false)
    val listOfItemsState = viewModel.listOfItems.observeAsState(emptyList())
    // These states have no initial value, so they hold null until their LiveData emits, and the
    // form then falls back to the search model or to OsagoModelObject.
    val markState = viewModel.markLiveData.observeAsState()
    val modelState = viewModel.modelLiveData.observeAsState()
    val typeState = viewModel.carTypeLiveData.observeAsState()
    val categoryState = viewModel.categoryLiveData.observeAsState()
    // Starts as false so the sheet stays hidden until the view model asks for it.
    val showBottomSheetState = viewModel.showBottomSheetLiveData.observeAsState(false)
    val typeDropDown = viewModel.typeDropDownLiveData.observeAsState()
    // Read here, in composable scope, so the clickIcon lambda can hide the keyboard and clear
    // focus before asking for a list.
    val controller = LocalSoftwareKeyboardController.current
    val focus = LocalFocusManager.current

    // The title comes from the search model's selectType page title and becomes "" when any link
    // in that chain is null.
    OsagoManualEnter(
        titleRes = model?.selectType?.titlePage?.value.orEmpty(),
        city = city,
        model = model,
        showBottomSheetState = showBottomSheetState,
        showVinErrorText = validateVinNUmberState,
        showYearErrorText = validateYearState,
        listOfItems = listOfItemsState,
        markState = markState,
        modelState = modelState,
        carTypeState = typeState,
        categotyState = categoryState,
        showNumberError = googleNumberError,
        typeDropDownState = typeDropDown,
        validateSearch = remember(viewModel) {
            { text ->
                viewModel.validateSearch(text)
            }
        },
        validateTextType = remember(viewModel, model) {
            { txt, insuranceType ->
                viewModel.validateTextType(
                    txt,
                    model?.getItemByType(insuranceType)?.regex.orEmpty(),
                    insuranceType
                )
            }
        },
        nextClick = remember(model, viewModel, markState, modelState, privileges, sharedPreferences) {
            { brand, category, categName, cuty, engineSize, govNumber, carModel, regionId, vinNumber, year ->
                val brandItem = model?.getItemByType(FieldAliasEnum.brand)
                // The model item is the search result's own value, used when no model was picked
                // in the sheet.
                val modelItem = model?.getItemByType(FieldAliasEnum.model)
                // A brand picked in the sheet wins over the search result. For example, a picked
                // brand "B" with no picked model and a model item value "M" gives the label "B M".
                val modelBrand = markState.value?.brand ?: brandItem?.value.orEmpty()
                val modelName = modelState.value?.name ?: modelItem?.value.orEmpty()
                // Only the gov number and the brand and model label are filled; the number and the
                // other text are fixed at 0 and "".
                viewModel.setCarItem(CarModel(govNumber.orEmpty(), 0, "", "$modelBrand $modelName"))
                // Either a privilege passed to this screen or one stored earlier in
                // OsagoModelObject sends the flow through the privilege check instead of the
                // direct search; orZero turns a null id into 0, so a missing id fails the test.
                if (privileges?.id.orZero() > 0 || OsagoModelObject.idPrivilege.orZero() > 0) {
                    // Each value is saved with orEmpty, so nulls are stored as "" and later
                    // screens read the form from OsagoModelObject. fastFind is set to false.
                    OsagoModelObject.brand = brand.orEmpty()
                    OsagoModelObject.category = category.orEmpty()
                    OsagoModelObject.categoryName = categName.orEmpty()
                    OsagoModelObject.cityCode = cuty.orEmpty()
                    OsagoModelObject.engineSize = engineSize.orEmpty()
                    OsagoModelObject.govNum = govNumber.orEmpty()
                    OsagoModelObject.model = carModel.orEmpty()
                    OsagoModelObject.regionId = regionId.orEmpty()
                    OsagoModelObject.vin = vinNumber.orEmpty()
                    // A new privilege id replaces the stored one, and without one the stored id is
                    // kept.
                    OsagoModelObject.idPrivilege = privileges?.id ?: OsagoModelObject.idPrivilege
                    OsagoModelObject.yearCar = year.orEmpty()
                    OsagoModelObject.fastFind = false
                    // The privilege check receives the same id the test above accepted, together
                    // with the raw category and engine size.
                    viewModel.checkPrivilege(privileges?.id?.orZero() ?: OsagoModelObject.idPrivilege.orZero(), category, engineSize)
                } else {
                    // Without any privilege the full search runs with the arguments in nextClick's
                    // order, plus the stored start date and the stored privilege id.
                    viewModel.findOsagoFullSelection(
                        brand,
                        category,
                        categName,
                        cuty,
                        engineSize,
                        govNumber,
                        carModel,
                        regionId,
                        vinNumber,
                        year,
                        OsagoModelObject.dateFrom,
                        if (OsagoModelObject.isEditManualScreen){
                            // Saved privilege documents are attached only when the screen was
                            // opened for editing, and null is passed otherwise.
                            sharedPreferences.getDataObject("SAVE_PRIVILEGES", PrivilegesDocsModel::class.java)
                        }else null,
                        OsagoModelObject.idPrivilege,
                    )
                }
            }
        },
        backClick = remember(navigation) {
            {
                // In edit mode the screen was pushed on top of an existing flow, so a single back
                // is enough.
                if (OsagoModelObject.isEditManualScreen) {
                    // The flag is cleared on both paths so that a later visit starts outside edit
                    // mode.
                    OsagoModelObject.isEditManualScreen = false
                    navigation.back()
                } else {
                    OsagoModelObject.isEditManualScreen = false
                    // The activity is held weakly, so when it is gone nothing is popped.
                    val activity = navigation.activity.get()
                    if (activity != null) {
                        // Pops the back stack until the first OSAGO screen is on top
                        var i: Int = activity.supportFragmentManager.backStackEntryCount
                        // It stops at one entry, on an empty stack, or when the entry at i - 1 is
                        // OsagoFirstFragment. For example, with 4 entries and the first fragment
                        // at index 1, entries 3 and 2 are popped and the loop stops with i = 2.
                        while (i != 1
                            && activity.supportFragmentManager.backStackEntryCount > 0
                            && activity.supportFragmentManager.getBackStackEntryAt(i - 1)
                                .name != OsagoFirstFragment::class.java.name
                        ) {
                            navigation.back()
                            --i
                        }
                    }
                }
            }
        },
        infoClick = remember {
            {
            }
        },
        clickIcon = remember(controller, focus, viewModel) {
            {
                // The keyboard is hidden and focus cleared before the sheet opens, so a later tap
                // can give the field focus again and fire hasFocus anew.
                controller?.hide()
                focus.clearFocus()

                // Each supported field asks the view model for its list; any other alias, and
                // null, does nothing.
                when (it) {
                    FieldAliasEnum.brand -> {
                        viewModel.getBrand()
                    }

                    FieldAliasEnum.model -> {
                        viewModel.getModel()
                    }

                    FieldAliasEnum.category -> {
                        viewModel.getCategory()
                    }

                    FieldAliasEnum.carType -> {
                        viewModel.getCarType()
                    }

                    else -> {}
                }
            }
        },
        onClickItemDialog = remember(viewModel) {
            {
                // The item is handed to the view model before the sheet flag is cleared.
                viewModel.onItemClick(it)
                viewModel.hideBottomSheet()
            }
        }
    )
}

/**
 * Stateless form that takes every value as State or as a plain argument and reports user actions
 * through callbacks. Only the typed VIN, year and gov number, the sheet state and the coroutine
 * scope are owned here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OsagoManualEnter(
    titleRes: String,
    city: OsagoCity?,
    model: CarSearchOsagoModel?,
    showBottomSheetState: State<Boolean>,
    showVinErrorText: State<String>,
    showYearErrorText: State<String>,
    listOfItems: State<List<String>>,
    markState: State<OsagoCarBrand?>,
    modelState: State<OsagoCarModel?>,
    carTypeState: State<OsagoCarType?>,
    categotyState: State<OsagoCarCategory?>,
    showNumberError: State<Boolean>,
    typeDropDownState: State<OsagoDropDownFields?>,
    validateSearch: (text: String) -> Unit,
    validateTextType: (text: String, insuranceType: FieldAliasEnum) -> Unit,
    nextClick: (
        brand: String?,
        category: String?,
        categoryName: String?,
        cuty: String?,
        engineSize: String?,
        govNumber: String?,
        model: String?,
        regionId: String?,
        vinNumber: String?,
        year: String?
    ) -> Unit,
    backClick: () -> Unit,
    infoClick: () -> Unit,
    clickIcon: (FieldAliasEnum?) -> Unit,
    onClickItemDialog: (item: String) -> Unit
) {
    // The gov number falls back to OsagoModelObject.govNum only when the item or its value is
    // null; unlike VIN and year, an empty item value "" is kept.
    val govNum = model?.getItemByType(FieldAliasEnum.govNum)?.value ?: OsagoModelObject.govNum
    // TextFieldValue.Saver keeps text and selection across recreation. The initial value is only
    // computed once, so later changes to model do not overwrite what was typed.
    var govNumber by rememberSaveable(
        stateSaver = TextFieldValue.Saver
    ) {
        mutableStateOf(TextFieldValue(govNum))
    }
    // The VIN and year are kept as typed in the same way, starting from what the search found.
    var vinNumber by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // An empty or missing VIN in the search result falls back to the VIN stored in
        // OsagoModelObject.
        mutableStateOf(TextFieldValue(model?.getItemByType(FieldAliasEnum.vinNum)?.value.orEmpty().ifEmpty { OsagoModelObject.vin }))
    }
    var yearCar by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // The year falls back the same way, to OsagoModelObject.yearCar.
        mutableStateOf(TextFieldValue(model?.getItemByType(FieldAliasEnum.year)?.value.orEmpty().ifEmpty { OsagoModelObject.yearCar }))
    }

    // The sheet starts hidden; only the LaunchedEffect below and item clicks move it.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    var numberCarState by remember {
        mutableStateOf(false)
    }
    // vinState, yearState and govNumberState start as true and are passed as each field's isValid
    // flag.
    var vinErrorText by remember { mutableStateOf("") }
    var yearErrorText by remember { mutableStateOf("") }
    var vinState by remember { mutableStateOf(true) }
    var yearState by remember { mutableStateOf(true) }
    var govNumberState by remember { mutableStateOf(true) }

    var typeState by remember { mutableStateOf(true) }
    var brandState by remember { mutableStateOf(true) }
    var carModelState by remember { mutableStateOf(true) }

    // Set while the bottom sheet is shown so that field focus does not request it again
    var isBottomSheetShown = false
    // Needed because sheetState.hide() is a suspend call and item clicks run outside a coroutine.
    val scope = rememberCoroutineScope()

    // The form is the layout's content, and the sheet slides over it when shown.
    ModalBottomSheetLayout(
        sheetContent = {
            LaunchedEffect(showBottomSheetState.value) {
                // The effect restarts each time the flag changes. On true it marks the sheet shown
                // before show() suspends; on false it clears the mark only after hide() returns.
                if (showBottomSheetState.value) {
                    isBottomSheetShown = true
                    sheetState.show()
                } else {
                    sheetState.hide()
                    isBottomSheetShown = false
                }
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._16sdp))
            ) {
                Column(
                    modifier = Modifier
                ) {
                    // The view model's drop-down type selects the sheet title, and null or an
                    // unlisted type leaves the title "".
                    val dropDownType = typeDropDownState.value
                    var headerTitle: String = ""
                    when (dropDownType) {
                        OsagoDropDownFields.CAR_BRAND -> {
                            headerTitle = stringResource(id = R.string.my_auto_sell_brand)
                        }

                        OsagoDropDownFields.CAR_MODEL -> {
                            headerTitle = stringResource(id = R.string.osago_auto_model)
                        }

                        OsagoDropDownFields.CAR_TYPE -> {
                            headerTitle = stringResource(id = R.string.osago_auto_type)
                        }

                        OsagoDropDownFields.CAR_CATEGORY -> {
                            headerTitle = stringResource(id = R.string.osago_category)
                        }

                        else -> {}
                    }
                    Text(
                        text = headerTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        textAlign = TextAlign.Center,
                        style = TextBody.medium(),
                    )
                    // A search box is shown only for brand and model lists. Each typed text goes
                    // to validateSearch, which the wrapper forwards to viewModel.validateSearch.
                    if (dropDownType == OsagoDropDownFields.CAR_BRAND ||
                        dropDownType == OsagoDropDownFields.CAR_MODEL
                    ) {
                        SearchBaseFieldFlow(
                            keyboardType = KeyboardType.Text,
                            isError = false,
                            isEnabled = true,
                            isReadOnly = false,
                            validateText = {
                                validateSearch.invoke(it)
                            },
                        ) {
                        }
                    }
                    // Items are plain strings, drawn in the order the view model gives them.
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        itemsIndexed(items = listOfItems.value) { _, item ->
                            Text(
                                text = item,
                                style = TextBody.regular(),
                                color = getColorAttribute(R.attr.colorOnPrimary),
                                modifier = Modifier
                                    .noRippleClick {
                                        // The picked string goes to the view model, which also
                                        // clears its sheet flag, while the sheet is hidden here
                                        // right away so it closes without waiting for that flag to
                                        // come back.
                                        onClickItemDialog(item)
                                        scope.launch { sheetState.hide() }
                                    }
                                    .fillMaxWidth()
                                    .padding(12.dp)
                            )
                        }
                    }
                }
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = dimensionResource(id = R.dimen._16sdp), topEnd = dimensionResource(id = R.dimen._16sdp)),
        sheetBackgroundColor = getColorAttribute(R.attr.colorOnBackground)
    ) {
        // The fields form a vertical chain under the back row. The category field is instead
        // pinned just above the Continue button, which sits at the bottom of the parent.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {
            // These references match the constrainAs blocks below, and a reference with no block
            // is never placed.
            val (
                backBtn, headerTitle, descriptionTxt,
                govNumField, brand, carModel, category, carType, year, vin, nextBtn
            ) = createRefs()
            // Margins read here, in the composable scope; the constrainAs blocks below are not
            // composable and only take the values.
            val dim24sdp = dimensionResource(id = R.dimen._24sdp)
            val dim12sdp = dimensionResource(id = R.dimen._12sdp)
            val dimdefault = dimensionResource(id = R.dimen.default_)
            val dim20sdp = dimensionResource(id = R.dimen._20sdp)

            // The back row spans the full width, 16.dp below the top, on its own background
            // colour.
            Row(
                modifier = Modifier
                    .background(color = getColorAttribute(R.attr.colorOnBackground))
                    .constrainAs(backBtn) {
                        width = Dimension.matchParent
                        top.linkTo(parent.top, 16.dp)
                        start.linkTo(parent.start, 0.dp)
                        end.linkTo(parent.end, 0.dp)
                    }
            ) {
                // The whole arrow-and-text row is the click target and calls backClick.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .noRippleClick { backClick.invoke() },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    ThemeIconButton(
                        icon = R.drawable.ic_arrow_back,
                        iconTint = getColorAttribute(R.attr.colorOnPrimary)
                    )
                    Text(
                        text = stringResource(id = R.string.back),
                        style = TextBody.regular(),
                        modifier = Modifier.padding(start = dimensionResource(id = R.dimen._6sdp)),
                        color = getColorAttribute(R.attr.colorOnPrimary)
                    )
                }
            }

            // The description sits directly under the back row, inset by 24sdp on each side.
            Text(
                text = stringResource(id = R.string.manual_enter_info),
                style = TextDescription.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant3)),
                modifier = Modifier.constrainAs(descriptionTxt) {
                    top.linkTo(backBtn.bottom)
                    start.linkTo(parent.start, dim24sdp)
                    end.linkTo(parent.end, dim24sdp)
                    width = Dimension.matchParent
                },
            )
            // The header shows the page title from the wrapper, with an info icon that calls
            // infoClick.
            Row(
                modifier = Modifier
                    .constrainAs(headerTitle) {
                        top.linkTo(descriptionTxt.bottom)
                        start.linkTo(parent.start, dim24sdp)
                        end.linkTo(parent.end, dim24sdp)
                        width = Dimension.matchParent
                    }
                    .padding(top = dimensionResource(id = R.dimen._10sdp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = titleRes,
                    style = TextDetails.medium(),
                )
                SpacerWidth(dimensionResource(id = R.dimen._10sdp))
                ThemeIconButton(
                    icon = R.drawable.ic_info,
                    modifier = Modifier.size(dimensionResource(id = R.dimen._20sdp)),
                    onClick = {
                        infoClick.invoke()
                    }
                )
            }

            // The VIN field is the first in the chain under the header, 12sdp below it.
            FieldFlow(
                modifier = Modifier
                    .constrainAs(vin) {
                        start.linkTo(parent.start, dim24sdp)
                        end.linkTo(parent.end, dim24sdp)
                        top.linkTo(headerTitle.bottom, dim12sdp)
                        width = Dimension.matchParent
                    },
                hint = stringResource(id = R.string.vin_number),
                value = vinNumber,
                isValid = vinState,
                isError = showVinErrorText.value.isNotEmpty(),
                onValueChange = {
                    vinNumber = it
                    validateTextType.invoke(it.text, FieldAliasEnum.vinNum)
                },
                helperText = if (vinState) "" else stringResource(id = R.string.vin_description),
            )
            // The year field uses a number keyboard and is validated the same way under the year
            // alias; its error flag comes from the view model's year error text.
            FieldFlow(
                modifier = Modifier
                    .constrainAs(year) {
                        start.linkTo(parent.start, dim24sdp)
                        end.linkTo(parent.end, dim24sdp)
                        top.linkTo(vin.bottom)
                        width = Dimension.matchParent
                    },
                hint = stringResource(id = R.string.auto_year),
                value = yearCar,
                isError = showYearErrorText.value.isNotEmpty(),
                isValid = yearState,
                onValueChange = {
                    yearCar = it
                    validateTextType.invoke(it.text, FieldAliasEnum.year)
                },
                keyboardType = KeyboardType.Number
            )
            // Both a tap on the box and focus gained by the inner field open the brand list. The
            // focus path is skipped while the sheet is marked shown.
            Box(
                modifier = Modifier
                    .constrainAs(brand) {
                        start.linkTo(parent.start, dim24sdp)
                        end.linkTo(parent.end, dim24sdp)
                        top.linkTo(year.bottom)
                        width = Dimension.matchParent
                    }
                    .noRippleClick {
                        clickIcon.invoke(FieldAliasEnum.brand)
                    }
            ) {
                // Shown text: the brand picked in the sheet, else the search model's brand value,
                // else OsagoModelObject.brand when that value is empty or missing. The field is
                // read-only, so typing never changes it.
                FieldFlowWithDate(
                    hint = stringResource(id = R.string.select_brand),
                    readOnly = true,
                    isActive = false,
                    textFieldValueState = TextFieldValue(
                        markState.value?.brand
                            ?: model?.getItemByType(FieldAliasEnum.brand)?.value.orEmpty().ifEmpty { OsagoModelObject.brand }
                    ),
                    isError = false,
                    validateNumber = {
                    },
                    hasFocus = {
                        if (!isBottomSheetShown) clickIcon.invoke(FieldAliasEnum.brand)
                    },
                )
            }
            // The model field works the same way, falling back to OsagoModelObject.model.
            Box(
                modifier = Modifier
                    .constrainAs(carModel) {
                        start.linkTo(parent.start, dim24sdp)
                        end.linkTo(parent.end, dim24sdp)
                        top.linkTo(brand.bottom, dimdefault)
                        width = Dimension.matchParent
                    }
                    .noRippleClick {
                        clickIcon.invoke(FieldAliasEnum.model)
                    }
            ) {
                FieldFlowWithDate(
                    hint = stringResource(id = R.string.my_auto_sell_model),
                    readOnly = true,
                    isActive = false,
                    textFieldValueState = TextFieldValue(
                        modelState.value?.name
                            ?: model?.getItemByType(FieldAliasEnum.model)?.value.orEmpty().ifEmpty { OsagoModelObject.model }
                    ),
                    isError = false,
                    validateNumber = {
                    },
                    hasFocus = {
                        if (!isBottomSheetShown) clickIcon.invoke(FieldAliasEnum.model)
                    },
                )
            }
            // The car type field shows the picked type name, else the search value, else
            // OsagoModelObject.engineSize when that value is empty.
            Box(
                modifier = Modifier
                    .constrainAs(carType) {
                        start.linkTo(parent.start, dim24sdp)
                        end.linkTo(parent.end, dim24sdp)
                        top.linkTo(carModel.bottom, dimdefault)
                        width = Dimension.matchParent
                    }
                    .noRippleClick {
                        clickIcon.invoke(FieldAliasEnum.carType)
                    }
            ) {
                FieldFlowWithDate(
                    hint = stringResource(id = R.string.osago_auto_type),
                    readOnly = true,
                    isActive = false,
                    textFieldValueState = TextFieldValue(
                        carTypeState.value?.name ?: model?.getItemByType(FieldAliasEnum.carType)?.value.orEmpty().ifEmpty {
                            OsagoModelObject.engineSize
                        }
                    ),
                    isError = false,
                    validateNumber = {
                    },
                    hasFocus = {
                        if (!isBottomSheetShown) clickIcon.invoke(FieldAliasEnum.carType)
                    },
                )
            }
            // The gov number is the last field in the top chain, under the car type field.
            FieldFlow(
                modifier = Modifier
                    .constrainAs(govNumField) {
                        start.linkTo(parent.start, dim24sdp)
                        end.linkTo(parent.end, dim24sdp)
                        top.linkTo(carType.bottom, dimdefault)
                        width = Dimension.matchParent
                    },
                hint = stringResource(id = R.string.gov_number),
                value = govNumber,
                isError = showNumberError.value,
                isValid = govNumberState,
                onValueChange = {
                    validateTextType.invoke(it.text, FieldAliasEnum.govNum)
                    govNumber = TextFieldValue(it.text, TextRange(it.text.length))
                }
            )

            // Category is pinned above the button rather than chained, so on short screens it can
            // overlap the fields above it.
            Box(
                modifier = Modifier
                    .constrainAs(category) {
                        start.linkTo(parent.start, dim24sdp)
                        end.linkTo(parent.end, dim24sdp)
                        bottom.linkTo(nextBtn.top, dimdefault)
                        width = Dimension.matchParent
                    }
                    .noRippleClick {
                        clickIcon.invoke(FieldAliasEnum.category)
                    }
            ) {
                FieldFlowWithDate(
                    hint = stringResource(id = R.string.category_auto),
                    readOnly = true,
                    isActive = false,
                    textFieldValueState = TextFieldValue(
                        categotyState.value?.name ?: model?.getItemByType(FieldAliasEnum.category)?.value.orEmpty().ifEmpty {  OsagoModelObject.categoryName }
                    ),
                    isError = false,
                    validateNumber = {
                    },
                    hasFocus = {
                        if (!isBottomSheetShown) clickIcon.invoke(FieldAliasEnum.category)
                    },
                )
            }

            // The button is enabled only when there is no number error, both error texts are "",
            // and a gov number was typed. For example, a year error text that is not empty
            // disables it even with a valid number.
            Button(
                text = stringResource(
                    id = R.string.btn_mini_green_continue
                ),
                modifier = Modifier.constrainAs(nextBtn) {
                    start.linkTo(parent.start, dim20sdp)
                    end.linkTo(parent.end, dim20sdp)
                    bottom.linkTo(parent.bottom, dimdefault)
                    width = Dimension.matchParent
                },
                enabled = showNumberError.value.not() &&
                        showVinErrorText.value.isEmpty() &&
                        showYearErrorText.value.isEmpty() &&
                        govNumber.text.isNotEmpty(),
                onClick = {
                    nextClick.invoke(
                        markState.value?.brand ?: model?.getItemByType(FieldAliasEnum.brand)?.value?.ifEmpty {
                            OsagoModelObject.brand
                        },
                        categotyState.value?.typeId ?: model?.getItemByType(FieldAliasEnum.category)?.value?.ifEmpty {
                            OsagoModelObject.category
                        },
                        categotyState.value?.name ?: model?.getItemByType(FieldAliasEnum.city)?.value?.ifEmpty {
                            OsagoModelObject.category
                        },
                        city?.mtsbuCode?.toString()?.ifEmpty { OsagoModelObject.carCity },
                        categotyState.value?.engineSize ?: model?.getItemByType(FieldAliasEnum.carType)?.value?.ifEmpty {
                            OsagoModelObject.engineSize
                        },
                        govNumber.text,
                        modelState.value?.name ?: model?.getItemByType(FieldAliasEnum.model)?.value?.ifEmpty {
                            OsagoModelObject.model
                        },
                        city?.regionId?.toString()?.ifEmpty {
                            OsagoModelObject.regionId
                        },
                        vinNumber.text,
                        yearCar.text
                    )
                }
            )

            // System back goes back the same way as the back arrow.
            BackHandler {
                // Registered while this form is composed, so the system back button takes the same
                // route as the arrow.
                backClick.invoke()
            }
        }
    }
}

/**
 * Single-line text field with an optional helper line, used here read-only as a tap target for
 * picker fields. Edits go to validateNumber, and hasFocus runs each time the field gains focus.
 */
@Composable
fun FieldFlowWithDate(
    keyboardType: KeyboardType = KeyboardType.Text,
    helperText: String = "",
    hint: String = "",
    textStyle: TextStyle = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
    readOnly: Boolean,
    isActive: Boolean,
    textFieldValueState: TextFieldValue,
    isError: Boolean,
    trailingIcon: @Composable (() -> Unit)? = null,
    validateNumber: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester = FocusRequester(),
    hasFocus: () -> Unit
) {
    // imePadding lifts the field above the soft keyboard when it is open.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
    ) {
        // The field shows only textFieldValueState, so a typed change appears only if the caller
        // passes the new value back.
        TextField(
            value = textFieldValueState,
            onValueChange = { validateNumber(it) },
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = if (isError.not()) dimensionResource(id = R.dimen._1sdp) else 0.dp,
                    color = when {
                        // An active field gets the variant9 border without an error and the focus
                        // token with one; an inactive or read-only field gets a transparent
                        // border.
                        isError.not() && isActive -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
                        isError && isActive -> ColorTokens.Border.focus()
                        readOnly -> Color.Transparent
                        else -> Color.Transparent
                    },
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Only gaining focus fires hasFocus, and losing it is ignored.
                    if (it.hasFocus) {
                        hasFocus()
                    }
                },
            readOnly = readOnly,
            textStyle = TextBody.regular(),
            placeholder = { Text(text = hint, style = textStyle) },
            leadingIcon = { },
            keyboardOptions = KeyboardOptions(
                autoCorrect = true,
                keyboardType = keyboardType
            ),
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
        // The helper line takes space only when its text has some non-blank character.
        if (helperText.isBlank().not()) {
            Text(
                text = helperText,
                style = TextDescription.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant4)),
            )
        }
    }
}

/**
 * Preview of an editable, active field with empty text and no error inside the Material theme
 * adapter.
 */
@Preview(showBackground = true)
@Composable
private fun FieldFlowWithDatePreview() {
    MdcTheme {
        FieldFlowWithDate(
            readOnly = false,
            isActive = true,
            textFieldValueState = TextFieldValue(""),
            isError = false,
            validateNumber = {},
            hasFocus = {}
        )
    }
}
