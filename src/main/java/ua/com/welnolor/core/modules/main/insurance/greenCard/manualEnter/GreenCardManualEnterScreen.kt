/*
 * Collects the data for a green card search by hand: the car's registration number, brand, model,
 * VIN, year, car type and category. GreenCardManualEnterScreen turns the GreenCardViewModel's
 * LiveData into Compose State and wraps its calls in remembered lambdas. GreenCardManualEnter then
 * draws the form plus a modal bottom sheet whose list of choices comes from those states. The
 * shared GreenCardObject holds the registration number, brand and model between the form and the
 * view model, and its edit flag decides how the back action unwinds. Continue calls carSearch and
 * then clickToDirection, and only once every field passes the checks made on that click; the other
 * composables are field, row and list item widgets for the form and the sheet.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoCarCategory
import com.example.domain.insurance.model.OsagoCarModel
import com.example.domain.insurance.model.OsagoCarType
import com.example.domain.insurance.model.SearchGreenCardModel
import com.example.domain.insurance.model.getItemByType
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model.OsagoDropDownFields
import ua.com.welnolor.core.modules.main.insurance.widget.SearchBaseFieldFlow

/**
 * Adapts the view model to GreenCardManualEnter, so the form itself takes only State values and
 * plain lambdas and the preview can drive it with fixed states.
 */
@Composable
fun GreenCardManualEnterScreen(
    carNumText: String,
    title: String,
    viewModel: GreenCardViewModel,
    navigation: GreenCardNavigation,
    pattern: String,
    model: SearchGreenCardModel?
) {

    // observeAsState gives the stated value until the LiveData first emits. The empty error texts
    // mean no error is shown, and false keeps the number valid and the sheet closed. The
    // selections have no initial value, so they start as null and the model and category rows open
    // disabled.
    val validateVinNumberState = viewModel.validateVinNUmberFieldLiveData.observeAsState("")
    val validateYearState = viewModel.validateYearFieldLiveData.observeAsState("")
    val showNumberErrorText = viewModel.showNumberCarValidationError.observeAsState(false)
    val listOfItems = viewModel.listOfItems.observeAsState(emptyList())
    val markLiveData = viewModel.markLiveData.observeAsState()
    val modelLiveData = viewModel.modelLiveData.observeAsState()
    val carTypeLiveData = viewModel.carTypeLiveData.observeAsState()
    val categoryLiveData = viewModel.categoryLiveData.observeAsState()
    val typeDropDown = viewModel.typeDropDownLiveData.observeAsState()
    val showBottomSheet = viewModel.showBottomSheetLiveData.observeAsState(false)

    GreenCardManualEnter(
        titleRes = title,
        carNumText = carNumText,
        showNumberError = showNumberErrorText,
        showBottomSheetState = showBottomSheet,
        showVinErrorText = validateVinNumberState,
        showYearErrorText = validateYearState,
        model = model,
        validateSearch = remember(viewModel) {
            { query: String ->
                viewModel.validateSearch(query)
            }
        },
        validateTextType = remember(viewModel, pattern) {
            { text, type ->
                viewModel.validateTextType(text, pattern, type)
            }
        },
        nextClick = remember(viewModel) {
            { pattern: String ->
                viewModel.carSearch(pattern)
            }
        },
        clickToDirection = remember(viewModel) {
            { brand, model, vin, year, category ->
                viewModel.setCarItem(
                    CarModel(
                        GreenCardObject.govNum,
                        0,
                        "",
                        GreenCardObject.brand + " " + GreenCardObject.model
                    )
                )
                // Runs after setCarItem, so the car item is already set when the destination
                // search starts. That item holds the registration number, 0, an empty string and a
                // label of brand, a space and model; brand "X" and model "Y" give "X Y".
                viewModel.searchDestination(brand, model, vin, year, category)
            }
        },
        backClick = remember(navigation) {
            {
                // When the edit flag is set, it is cleared and exactly one navigation.back() is
                // taken, with no back stack walk.
                if (GreenCardObject.isEditManualScreen) {
                    GreenCardObject.isEditManualScreen = false
                    navigation.back()
                } else {
                    // isPopped records whether the loop below took any step, so the closing
                    // navigation.back() runs only when nothing was popped.
                    var isPopped = false
                    // The OSAGO flow's edit flag is cleared as well on this path.
                    OsagoModelObject.isEditManualScreen = false
                    // If the activity reference has been cleared, the block is skipped and the
                    // single navigation.back() below runs instead.
                    val activity = navigation.activity.get()
                    if (activity != null) {
                        // The loop walks down from the top entry with its own counter. It stops at
                        // the first of three cases: one entry left, an empty live back stack, or
                        // an entry named after GreenCardFirstFragment. With entries [A,
                        // GreenCardFirstFragment, B, C] the count starts at 4, C and B are popped,
                        // and at count 2 the entry at index 1 matches, which gives two pops and
                        // isPopped true.
                        var entryCount = activity.supportFragmentManager.backStackEntryCount
                        // Pop back to the first green card screen
                        while (entryCount != 1) {
                            if (activity.supportFragmentManager.backStackEntryCount <= 0) {
                                break
                            }
                            // The name is read at the local counter rather than the live count, so
                            // each pass looks one entry lower than the last.
                            val entry = activity.supportFragmentManager.getBackStackEntryAt(entryCount - 1).name
                            if (entry == GreenCardFirstFragment::class.java.name) {
                                break
                            }
                            navigation.back()
                            isPopped = true
                            entryCount--
                        }
                    }
                    // Reached with no pop when the activity reference is empty, the stack holds
                    // one entry, the live stack is empty, or the top entry is already
                    // GreenCardFirstFragment. This way every path of this branch calls back at
                    // least once.
                    if (!isPopped) navigation.back()
                }
            }
        },
        clickIcon = remember(viewModel) {
            { value ->
                when (value) {
                    // Each picker field goes to its own view model loader; any other type, null
                    // included, does nothing.
                    FieldMiniCaskoTypeEnum.BRAND -> viewModel.getBrand()
                    FieldMiniCaskoTypeEnum.MODEL -> viewModel.getModel()
                    FieldMiniCaskoTypeEnum.CAR_TYPE -> viewModel.getCarType()
                    FieldMiniCaskoTypeEnum.CATEGORY -> viewModel.getCategory()
                    else -> {}
                }
            }
        },
        listOfItems = listOfItems,
        markState = markLiveData,
        modelState = modelLiveData,
        carTypeState = carTypeLiveData,
        categotyState = categoryLiveData,
        typeDropDownState = typeDropDown,
        onClickItemDialog = remember(viewModel) {
            {
                // The choice goes to the view model before the sheet flag is cleared; the sheet's
                // own row handler also hides the sheet directly.
                viewModel.onItemClick(it)
                viewModel.hideBottomSheet()
            }
        }
    )
}

/**
 * Draws the form and its choice sheet from the given states and callbacks. The VIN and year text
 * and the validity flags use plain remember, so they reset when the composable leaves the
 * composition or the activity is recreated. The registration number uses rememberSaveable and
 * survives recreation.
 */
@Composable
fun GreenCardManualEnter(
    carNumText: String,
    showBottomSheetState: State<Boolean>,
    showVinErrorText: State<String>,
    showYearErrorText: State<String>,
    listOfItems: State<List<String>>,
    markState: State<OsagoCarBrand?>,
    modelState: State<OsagoCarModel?>,
    carTypeState: State<OsagoCarType?>,
    categotyState: State<OsagoCarCategory?>,
    model: SearchGreenCardModel?,
    validateSearch: (String) -> Unit,
    typeDropDownState: State<OsagoDropDownFields?>,
    showNumberError: State<Boolean>,
    titleRes: String,
    validateTextType: (String, FieldMiniCaskoTypeEnum) -> Unit,
    nextClick: (String) -> Unit,
    clickToDirection: (String, String, String, String, String) -> Unit,
    backClick: () -> Unit,
    clickIcon: (FieldMiniCaskoTypeEnum?) -> Unit,
    onClickItemDialog: (String) -> Unit
) {
    // Seeds the shared registration number on every recomposition. It takes carNumText when that
    // is non-empty, otherwise the search model's GOV_NUM value as text, otherwise an empty string;
    // carNumText "" with a GOV_NUM value "AB123" gives "AB123". The assignment after the saveable
    // state replaces this again, so the seed matters only when that state is first built.
    GreenCardObject.govNum =
        if (carNumText.isNotEmpty()) carNumText
        else model?.getItemByType(FieldMiniCaskoTypeEnum.GOV_NUM)?.value?.toString().orEmpty()
    // Keyed on a constant, so it runs once when this composable enters the composition and checks
    // the starting number before the user types.
    LaunchedEffect(true) {
        validateTextType.invoke(GreenCardObject.govNum, FieldMiniCaskoTypeEnum.GOV_NUM)
    }
    // TextFieldValue.Saver keeps both text and cursor across recreation. The initializer runs only
    // the first time, so later changes to carNumText or the model never reach the field.
    var numberFlow by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(GreenCardObject.govNum))
    }
    // Keeps GreenCardObject.govNum equal to what the number field shows, overriding the seed above
    // on each recomposition.
    GreenCardObject.govNum = numberFlow.text
    // The sheet starts hidden; the effect inside its content shows and hides it in step with
    // showBottomSheetState.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    var showBottomSheet by remember { mutableStateOf(false) }
    var vinText by remember { mutableStateOf("") }
    var yearText by remember { mutableStateOf("") }
    // Validity flags start true, so no field is outlined before the first press of Continue, which
    // recomputes them all.
    var isBrandValid by remember { mutableStateOf(true) }
    var isModelValid by remember { mutableStateOf(true) }
    var isCarTypeValid by remember { mutableStateOf(true) }
    var isCategoryValid by remember { mutableStateOf(true) }
    var isVinValid by remember { mutableStateOf(true) }
    var isYearValid by remember { mutableStateOf(true) }
    var isSheetOpened = false

    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen._16sdp),
            topEnd = dimensionResource(id = R.dimen._16sdp),
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        sheetBackgroundColor = getColorAttribute(R.attr.colorOnBackground),
        sheetContent = {
            LaunchedEffect(key1 = showBottomSheetState.value) {
                // The effect restarts whenever the flag changes. True shows the sheet and records
                // that, and false hides it only when isSheetOpened was set by an earlier show.
                if (showBottomSheetState.value) {
                    modalSheetState.show()
                    isSheetOpened = true
                } else if (isSheetOpened) {
                    modalSheetState.hide()
                    isSheetOpened = false
                }
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._16sdp))) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The sheet title follows the kind of list being shown; null or any other type
                    // gives an empty title.
                    val dropDownType = typeDropDownState.value
                    val text = when (dropDownType) {
                        OsagoDropDownFields.CAR_BRAND -> stringResource(id = R.string.my_auto_sell_brand)
                        OsagoDropDownFields.CAR_MODEL -> stringResource(id = R.string.osago_auto_model)
                        OsagoDropDownFields.CAR_TYPE -> stringResource(id = R.string.osago_auto_type)
                        OsagoDropDownFields.CAR_CATEGORY -> stringResource(id = R.string.osago_category)
                        else -> ""
                    }
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp, bottom = 12.dp),
                        textAlign = TextAlign.Center,
                        text = text,
                        style = TextBody.medium()
                    )
                    // Only the brand and model lists get a search field, and each keystroke goes
                    // to validateSearch; type and category show the bare list.
                    if (dropDownType == OsagoDropDownFields.CAR_BRAND ||
                        dropDownType == OsagoDropDownFields.CAR_MODEL
                    ) SearchBaseFieldFlow(
                        keyboardType = KeyboardType.Text, validateText = {
                            validateSearch.invoke(it)
                        }, isError = false, isEnabled = true, isReadOnly = false, hasFocus = {})
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Rows come from the current listOfItems, so an empty list leaves the
                        // sheet with only its title.
                        itemsIndexed(listOfItems.value) { _, item ->
                            ItemDialog(text = item) {
                                onClickItemDialog.invoke(item)
                                // hide() suspends while the sheet animates, so it runs in the
                                // remembered scope; this happens in addition to whatever
                                // onClickItemDialog does.
                                coroutineScope.launch {
                                    modalSheetState.hide()
                                }
                            }
                        }
                    }
                }
            }
        }
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {
            val (header, fields, footer) = createRefs()
            // Every picker row opens through this lambda. It sets the local showBottomSheet flag
            // and asks for the list through clickIcon, and the sheet itself appears only when
            // showBottomSheetState turns true.
            val openDropDown: (FieldMiniCaskoTypeEnum) -> Unit = { type ->
                showBottomSheet = true
                clickIcon.invoke(type)
            }
            // The title doubles as the back control: a tap anywhere on it runs backClick.
            Text(
                modifier = Modifier
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .clickable { backClick.invoke() }
                    .padding(dimensionResource(id = R.dimen._16sdp)),
                text = titleRes,
                style = TextBody.medium()
            )
            Column(
                modifier = Modifier
                    .constrainAs(fields) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._8sdp))
            ) {
                // Each edit updates the saveable state and the shared number together, then runs
                // GOV_NUM validation; the outline here comes only from showNumberError, not from
                // Continue.
                CarFieldFlow(
                    readOnly = false,
                    isFocused = true,
                    textFieldValueState = numberFlow,
                    isValid = !showNumberError.value,
                    validateNumber = {
                        numberFlow = it
                        GreenCardObject.govNum = it.text
                        validateTextType.invoke(it.text, FieldMiniCaskoTypeEnum.GOV_NUM)
                    },
                    hasFocus = {}
                )
                // The brand row shows the shared GreenCardObject.brand rather than markState, and
                // a tap opens the brand list.
                CarTextFlow(
                    title = stringResource(id = R.string.my_auto_sell_brand),
                    textContent = GreenCardObject.brand.orEmpty(),
                    isError = !isBrandValid,
                    clickIcon = { openDropDown(FieldMiniCaskoTypeEnum.BRAND) }
                )
                // The model field stays disabled and dimmed until a brand has been picked. It shows the
                // model picked (a new brand posts a blank one), else GreenCardObject.model.
                CarTextFlow(
                    isEnable = markState.value != null,
                    value = markState.value != null,
                    title = stringResource(id = R.string.osago_auto_model),
                    textContent = modelState.value?.name ?: GreenCardObject.model.orEmpty(),
                    isError = !isModelValid,
                    clickIcon = { openDropDown(FieldMiniCaskoTypeEnum.MODEL) }
                )
                // The VIN value is rebuilt on each recomposition with the cursor at the end; "ABC"
                // puts the cursor at 3. It counts as valid only when the last Continue found it
                // non-blank (or Continue was never pressed) and the view model's error text, shown
                // below the field, is blank.
                CarFieldFlow(
                    error = showVinErrorText.value,
                    readOnly = false,
                    isFocused = true,
                    textFieldValueState = TextFieldValue(vinText, TextRange(vinText.length)),
                    isValid = isVinValid && showVinErrorText.value.isBlank(),
                    validateNumber = { vinText = it.text },
                    hasFocus = {}
                )
                // The year field follows the same rules as the VIN field, with a number keyboard
                // and its own error text.
                CarFieldFlow(
                    type = KeyboardType.Number,
                    error = showYearErrorText.value,
                    readOnly = false,
                    isFocused = true,
                    textFieldValueState = TextFieldValue(yearText, TextRange(yearText.length)),
                    isValid = isYearValid && showYearErrorText.value.isBlank(),
                    validateNumber = { yearText = it.text },
                    hasFocus = {}
                )
                // The car type and category rows show values from the search model, not the
                // carTypeState and categotyState picks.
                CarTextFlow(
                    title = stringResource(id = R.string.osago_auto_type),
                    textContent = model?.getItemByType(FieldMiniCaskoTypeEnum.CAR_TYPE)?.value?.toString().orEmpty(),
                    isError = !isCarTypeValid,
                    clickIcon = { openDropDown(FieldMiniCaskoTypeEnum.CAR_TYPE) }
                )
                // The category row is tappable and at full opacity only once a car type has been
                // picked.
                CarTextFlow(
                    isEnable = carTypeState.value != null,
                    value = carTypeState.value != null,
                    title = stringResource(id = R.string.osago_category),
                    textContent = model?.getItemByType(FieldMiniCaskoTypeEnum.CATEGORY)?.value?.toString().orEmpty(),
                    isError = !isCategoryValid,
                    clickIcon = { openDropDown(FieldMiniCaskoTypeEnum.CATEGORY) }
                )
            }
            Box(
                modifier = Modifier
                    .constrainAs(footer) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen._16sdp))
                    .background(
                        ColorTokens.Background.Fixed.master(),
                        RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                    )
                    .clickable {
                        // All six flags are recomputed on every press, so a field that is now
                        // filled loses its outline even when another field still fails. With a
                        // brand picked and no model, only isModelValid becomes false and nothing
                        // is sent.
                        isBrandValid = markState.value != null
                        isModelValid = modelState.value != null
                        isCarTypeValid = carTypeState.value != null
                        isCategoryValid = categotyState.value != null
                        isVinValid = vinText.isNotBlank()
                        isYearValid = yearText.isNotBlank()
                        // The number has no local flag, so a true showNumberError alone is enough
                        // to block Continue.
                        if (isBrandValid && isModelValid && isCarTypeValid && isCategoryValid &&
                            isVinValid && isYearValid && !showNumberError.value
                        ) {
                            // nextClick gets the field's current text first. clickToDirection then
                            // gets the shared brand and model, the typed VIN and year, and the
                            // search model's category.
                            nextClick.invoke(numberFlow.text)
                            clickToDirection.invoke(
                                GreenCardObject.brand.orEmpty(),
                                GreenCardObject.model.orEmpty(),
                                vinText,
                                yearText,
                                model?.getItemByType(FieldMiniCaskoTypeEnum.CATEGORY)?.value?.toString().orEmpty()
                            )
                        }
                    }
                    .padding(dimensionResource(id = R.dimen._16sdp)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.continue_text),
                    style = TextBody.medium()
                )
            }
        }
    }
}

/**
 * Single-line text field with an optional trailing item and an error line beneath it. The caller
 * owns the value and gets each change through validateNumber, so typed text appears only when the
 * caller passes the new value back.
 */
@Composable
fun CarFieldFlow(
    modifier: Modifier = Modifier,
    type: KeyboardType = KeyboardType.Text,
    error: String = "",
    hint: String = "",
    hintStyle: TextStyle = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
    readOnly: Boolean,
    isFocused: Boolean,
    textFieldValueState: TextFieldValue,
    isValid: Boolean,
    lastItem: @Composable (() -> Unit)? = null,
    validateNumber: (TextFieldValue) -> Unit,
    requester: FocusRequester = FocusRequester(),
    hasFocus: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val colors =
            TextFieldDefaults.textFieldColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                cursorColor = ColorTokens.Background.Fixed.master(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        val shape =
            RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
        // The outline is 1sdp wide only while the value is invalid. The colour is
        // colorOnBackgroundVariant9 when invalid and focused, the focus token when valid and
        // focused, and transparent when isFocused is false.
        val border = if (!isValid) dimensionResource(id = R.dimen._1sdp) else 0.dp
        val borderColor = if (!isValid && isFocused) {
            getColorAttribute(R.attr.colorOnBackgroundVariant9)
        } else if (isValid && isFocused) {
            ColorTokens.Border.focus()
        } else {
            if (readOnly) {
                Color.Transparent
            } else {
                Color.Transparent
            }
        }
        // The border spans the full width, and requester defaults to a new FocusRequester when the
        // caller passes none.
        val modifierCell = Modifier
            .fillMaxWidth()
            .border(border, borderColor, shape)
            .focusRequester(requester)
        // hasFocus fires only when focus is gained, never when it is lost.
        TextField(
            modifier = modifierCell.onFocusChanged { if (it.hasFocus) hasFocus() },
            value = textFieldValueState,
            onValueChange = {
                validateNumber(it)
            },
            readOnly = readOnly,
            colors = colors,
            placeholder = {
                Text(
                    text = hint,
                    style = hintStyle
                )
            },
            trailingIcon = {
                lastItem?.invoke()
            },
            textStyle = TextBody.regular(),
            keyboardOptions = KeyboardOptions(autoCorrect = true, keyboardType = type),
            singleLine = true,
            shape = shape,
        )
        // The error line takes space only for non-blank text, so a blank string keeps the field
        // compact.
        if (error.isNotBlank()) {
            Text(
                text = error,
                style = TextDescription.regular(
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant4)
                )
            )
        }
    }
}


/**
 * Picker row: a title above a rounded box with the chosen text and a dropdown arrow. isEnable
 * decides whether taps reach clickIcon, value only changes opacity, and isError adds the error
 * outline.
 */
@Composable
fun CarTextFlow(
    isEnable: Boolean = true,
    value: Boolean = true,
    title: String,
    textContent: String,
    isError: Boolean,
    minLine: Int = 1,
    clickIcon: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen._4sdp)),
            style = TextBody.medium(),
            text = title
        )
        // Background and border come before clickable, so the bounded ripple in the master colour
        // covers the whole box. Padding comes after it, so the padded edge is tappable too.
        Box(
            modifier = Modifier
                .background(
                    getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .border(
                    if (isError) dimensionResource(id = R.dimen._1sdp) else 0.dp,
                    if (isError) getColorAttribute(R.attr.colorOnBackgroundVariant9) else Color.Transparent,
                    RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .clickable(
                    indication = ripple(bounded = true, color = ColorTokens.Background.Fixed.master()),
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = isEnable,
                    onClick = { clickIcon.invoke() }
                )
                .padding(
                    start = dimensionResource(id = R.dimen._16sdp),
                    top = dimensionResource(id = R.dimen._10sdp),
                    end = dimensionResource(id = R.dimen._8sdp),
                    bottom = dimensionResource(id = R.dimen._10sdp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A false value draws the row at 30% opacity and a true one at full; this dims the row
            // without disabling it, which only isEnable does.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(
                        if (!value) {
                            0.3f
                        } else {
                            1f
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The text takes all the width left of the arrow; minLine is used as the line
                // limit, 1 by default, and overflow ends in an ellipsis.
                Text(
                    text = textContent,
                    modifier = Modifier.weight(1f),
                    style = TextBody.regular(),
                    maxLines = minLine,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
                Image(
                    modifier = Modifier.size(dimensionResource(id = R.dimen._20sdp)),
                    alignment = Alignment.CenterEnd,
                    painter = painterResource(id = R.drawable.ic_bottom_dropdown),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Selectable list of strings that highlights one row: the row matching item when item is
 * non-blank, otherwise the row last tapped.
 */
@Composable
fun ListOfLimits(
    data: List<String>,
    item: String,
    onclickItem: (String) -> Unit
) {
    // -1 matches no index, so nothing is highlighted at first. With data [a, b, c] and item "b"
    // the index becomes 1, an item that is not in data gives -1 again, and with duplicates indexOf
    // picks the first.
    var selectTarrifa by remember { mutableStateOf(-1) }
    if (item.isNotBlank()) {
        selectTarrifa = data.indexOf(item)
    }

    LazyColumn(
        modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A tap reports the text first and then moves the highlight. When item is non-blank, the
        // next recomposition sets the highlight back to item's index, so the caller's item decides
        // what stays selected.
        itemsIndexed(data) { index, limit ->
            ItemDialogWithChangeBackgroundColor(
                text = limit,
                selected = selectTarrifa == index
            ) {
                onclickItem.invoke(limit)
                selectTarrifa = index
            }
        }
    }
}

/**
 * List row whose background and text colours switch to the selected pair when selected is true;
 * the text is centered.
 */
@Composable
fun ItemDialogWithChangeBackgroundColor(
    text: String,
    selected: Boolean = false,
    clickItem: () -> Unit
) {
    val backgroundColor = if (selected) {
        getColorAttribute(R.attr.color_bg_fixed_master)
    } else {
        getColorAttribute(R.attr.colorOnBackgroundVariant2)
    }
    // Padding comes before clickable, so taps on the padded margin do not reach clickItem.
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)))
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                top = dimensionResource(id = R.dimen._8sdp),
                end = dimensionResource(id = R.dimen._16sdp),
                bottom = dimensionResource(id = R.dimen._8sdp)
            )
            .clickable(onClick = clickItem)
    ) {
        val textColor = if (selected) {
            getColorAttribute(R.attr.colorOnSurfaceVariant8)
        } else {
            getColorAttribute(R.attr.colorOnSurface)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = text,
                style = TextBody.regular(color = textColor),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Plain, start-aligned list row used by the choice sheet. It has the same padding and tap area as
 * the selectable row.
 */
@Composable
fun ItemDialog(
    text: String,
    clickItem: () -> Unit
) {
    val backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2)
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)))
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                top = dimensionResource(id = R.dimen._8sdp),
                end = dimensionResource(id = R.dimen._16sdp),
                bottom = dimensionResource(id = R.dimen._8sdp)
            )
            .clickable(onClick = clickItem)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = text,
                style = TextBody.regular(),
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Renders a row with empty text, so only its background and padding show.
 */
@Composable
@Preview(showBackground = true)
private fun ItemDialogPreview() {
    MdcTheme {
        ItemDialog(text = "", clickItem = {})
    }
}

/**
 * Previews the form with no data. Every selection is null, so the model and category rows are
 * dimmed and disabled; both error states share one blank string, and the sheet stays hidden.
 */
@Composable
@Preview(showBackground = true)
private fun ScreenPreviewManualGreenCard() {
    val errorText = mutableStateOf("")
    val listOfItems = mutableStateOf(emptyList<String>())
    val showBottomSheet = mutableStateOf(false)
    val showFlag = mutableStateOf(false)
    val model = SearchGreenCardModel(emptyList(), "")
    val markState = mutableStateOf<OsagoCarBrand?>(null)
    val modelState = mutableStateOf<OsagoCarModel?>(null)
    val carTypeState = mutableStateOf<OsagoCarType?>(null)
    val categoryState = mutableStateOf<OsagoCarCategory?>(null)
    // CAR_MODEL would give the hidden sheet the model title and a search field.
    val typeDropDown = mutableStateOf(OsagoDropDownFields.CAR_MODEL)
    MdcTheme {
        GreenCardManualEnter(
            carNumText = "",
            titleRes = "Зелена картка",
            showNumberError = showFlag,
            showVinErrorText = errorText,
            showYearErrorText = errorText,
            model = model,
            validateTextType = { _, _ -> },
            nextClick = {},
            clickToDirection = { _, _, _, _, _ -> },
            backClick = {},
            clickIcon = {},
            validateSearch = {},
            listOfItems = listOfItems,
            markState = markState,
            modelState = modelState,
            carTypeState = carTypeState,
            categotyState = categoryState,
            typeDropDownState = typeDropDown,
            onClickItemDialog = {},
            showBottomSheetState = showBottomSheet
        )
    }
}

/**
 * Shows a row that is both disabled and dimmed, with the empty title and text passed by position.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0x00000)
fun CarTextFlowPreview() {
    MdcTheme {
        CarTextFlow(
            isEnable = false,
            value = false,
            "",
            "",
            isError = false
        ) {}
    }
}
