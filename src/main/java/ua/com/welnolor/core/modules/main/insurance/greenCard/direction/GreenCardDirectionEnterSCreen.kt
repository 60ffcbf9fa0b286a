/*
 * Builds the Compose screen where a user types a name, surname and email, picks a direction, a
 * validity period and a start date, and then asks for programs. GreenCardDirectionEnterScreen
 * turns the view model's LiveData and StateFlow into Compose State, wraps view-model calls in
 * lambdas, and passes both to the stateless GreenCardDirectionEnter. GreenCardDirectionEnter lays
 * out a toolbar, the input cards and a modal bottom sheet of choices. The shared GreenCardObject
 * holds the typed values and the car number: the input card writes them on each composition, and
 * the search click reads them back. Tapping direction or period asks the view model to load
 * options, which come back through listOfItems and showBottomSheetLiveData to open the sheet.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.DestinationFieldsModel
import com.example.domain.insurance.model.DirectionModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.PeriodOfValidityModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.getItemByType
import com.google.accompanist.themeadapter.material.MdcTheme
import java.util.Locale
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.GreenCardManualEnterFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.CarFieldFlow
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.CarTextFlow
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel

/**
 * Fixed validation state used by the previews below. Each error state is an empty string held in
 * mutableStateOf. The name, surname and email items carry placeholder labels and values, so the
 * input card can render without a view model.
 */
val mockDirectionValidate = ValidateDirectionState(
    validateNameErrorState = mutableStateOf(""),
    validateSurnameErrorState = mutableStateOf(""),
    validateEmailErrorState = mutableStateOf(""),
    itemName = DestinationFieldsModel(
        FieldMiniCaskoTypeEnum.NAME,
        "NAME",
        "",
        "",
        "VALUE NAME",
        "SUB_NAME"
    ),
    itemSurName = DestinationFieldsModel(
        FieldMiniCaskoTypeEnum.SURNAME,
        "SURNAME",
        "",
        "",
        "VALUE SURNAME",
        "SURNAME"
    ),
    itemEmail = DestinationFieldsModel(
        FieldMiniCaskoTypeEnum.EMAIL,
        "EMAIL",
        "",
        "",
        "VALUE EMAIL",
        "EMAIL"
    ),
)

/**
 * Stateful entry point that observes the view model and delegates all layout to
 * GreenCardDirectionEnter. When model is null, every item looked up with getItemByType is null,
 * and the labels further down fall back to empty strings. The search click sends zone 0, period id
 * 0 and an empty date when no direction, period or date has been picked yet.
 */
@Composable
fun GreenCardDirectionEnterScreen(
    title: String,
    model: SearchDestinationModel?,
    viewModel: GreenCardViewModel,
    navigation: GreenCardNavigation,
    dateClick: () -> Unit
) {
    // Rebuilt on every recomposition. The three error states use observeAsState with no initial
    // value, so they read null until their LiveData emits, and the input card maps that null to
    // "".
    val validateState = ValidateDirectionState(
        validateNameErrorState = viewModel.validateFullNameFieldLiveData.observeAsState(),
        validateSurnameErrorState = viewModel.validateSurnameNameFieldLiveData.observeAsState(),
        validateEmailErrorState = viewModel.validateEmailFieldLiveData.observeAsState(),
        itemName = model?.getItemByType(FieldMiniCaskoTypeEnum.NAME),
        itemSurName = model?.getItemByType(FieldMiniCaskoTypeEnum.SURNAME),
        itemEmail = model?.getItemByType(FieldMiniCaskoTypeEnum.EMAIL),
    )

    // The empty initial list lets the sheet render with no rows before the view model first posts
    // its options.
    val listOfItems = viewModel.listOfItems.observeAsState(initial = listOf())

    val catalogState = viewModel.catalogDirectionLiveData.observeAsState()
    val periodState = viewModel.periodLiveData.observeAsState()
    val dateState = viewModel.dateOfDirectionLiveData.observeAsState()
    // Defaults to false, so the sheet stays hidden until the view model posts true.
    val showBottomSheetState = viewModel.showBottomSheetLiveData.observeAsState(false)
    // The car's gov number is shown as the toolbar's end text and is used for a fresh search when
    // the edit action does not find the manual-entry fragment.
    val carItemState = viewModel.carItemStateFlow.collectAsState()

    /**
     * Search click
     */
    val onSearchClick: () -> Unit = {
        viewModel.getProgramsGreenCard(
            catalogState.value?.zone ?: 0,
            periodState.value?.periodId ?: 0,
            GreenCardObject.firstName,
            GreenCardObject.lastName,
            dateState.value ?: "",
            GreenCardObject.email
        )
    }

    /**
     * Back click
     */
    val onBackClick: () -> Unit = {
        navigation.back()
    }

    /**
     * On Click Icon page Flow
     */
    val onClickIcon: (FieldMiniCaskoTypeEnum?) -> Unit = {
        when (it) {
            // Only direction and period of validity start a load. A null alias or any other field
            // type falls through to the empty else branch and does nothing.
            FieldMiniCaskoTypeEnum.DIRECTION -> {
                viewModel.getCatalogDestination()
            }

            FieldMiniCaskoTypeEnum.PERIOD_OF_VALIDITY -> {
                viewModel.getPeriods()
            }

            else -> {}
        }
    }

    /**
     * Onclick item Dialog
     */
    val onClickItemDialog: (String) -> Unit = {
        viewModel.onItemClick(it)
        viewModel.hideBottomSheet()
    }

    /**
     * validate input fields
     */
    val validateTextType: (String, FieldMiniCaskoTypeEnum) -> Unit = { text, type ->
        viewModel.validateTextType(text, "", type)
    }

    /**
     * Edit Click
     */
    val onEditClick: () -> Unit = {
        GreenCardObject.isEditManualScreen = true

        //Redirection to Manual enter or open search by gos num
        if (navigation.activity.get()?.supportFragmentManager?.fragments?.any { it is GreenCardManualEnterFragment } == true) {
            // Taken only when a GreenCardManualEnterFragment is among the activity's fragments. It
            // pops entries until the top entry is named after that fragment's class, so the user
            // returns to manual entry instead of starting a new search.
            navigation.activity.get()?.apply {

                // A local counter stands in for the depth and is decremented after each back(), so
                // the entry checked next is always one below the last one popped.
                var backStackCount = supportFragmentManager.backStackEntryCount
                // Stops when the counter reaches 1, so the root entry is kept, or when the stack
                // is empty, or when the checked entry is manual entry. Example: entries [A,
                // Manual, X, Y] with counter 4. Y is popped (counter 3), then X (counter 2), and
                // index 1 is Manual, so the loop stops.
                while (backStackCount != 1 &&
                    supportFragmentManager.backStackEntryCount > 0 &&
                    supportFragmentManager.getBackStackEntryAt(backStackCount - 1).name != GreenCardManualEnterFragment::class.java.name
                ) {
                    navigation.back()
                    backStackCount--
                }
            }
        } else {
            // With no manual-entry fragment present, the car's gov number ("" when there is no
            // car) is stored in the shared object and a search by it starts.
            GreenCardObject.govNum = carItemState?.value?.govNum ?: ""
            viewModel.carSearch(GreenCardObject.govNum)
        }
    }

    // Each callback is passed as a new lambda that forwards its arguments to the matching local
    // closure above.
    GreenCardDirectionEnter(
        carItem = carItemState,
        showBottomSheetState = showBottomSheetState,
        catalogState = catalogState,
        periodState = periodState,
        dateOfDirectionState = dateState,
        listOfItems = listOfItems,
        model = model,
        titleText = title,
        nextClick = { onSearchClick.invoke() },
        backClick = { onBackClick.invoke() },
        clickIcon = { onClickIcon.invoke(it) },
        onClickItemDialog = { onClickItemDialog.invoke(it) },
        dateClick = { dateClick.invoke() },
        validateTextType = { value, type -> validateTextType.invoke(value, type) },
        validateState = validateState,
        onEditClick = { onEditClick.invoke() }
    )
}

/**
 * Stateless layout. All data arrives as State parameters and every action goes out through a
 * callback, which lets the previews drive it with plain mutableStateOf values. The opt-in is
 * needed for the Material ModalBottomSheetLayout API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GreenCardDirectionEnter(
    carItem: State<CarModel?>,
    showBottomSheetState: State<Boolean>,
    catalogState: State<DirectionModel?>,
    periodState: State<PeriodOfValidityModel?>,
    dateOfDirectionState: State<String?>,
    listOfItems: State<List<String>>,
    model: SearchDestinationModel?,
    titleText: String,
    nextClick: () -> Unit,
    backClick: () -> Unit,
    clickIcon: (FieldMiniCaskoTypeEnum?) -> Unit,
    onClickItemDialog: (String) -> Unit,
    dateClick: () -> Unit,
    validateTextType: (String, FieldMiniCaskoTypeEnum) -> Unit,
    validateState: ValidateDirectionState,
    onEditClick: () -> Unit
) {
    // Starts hidden. Afterwards it is shown or hidden by the effect that follows
    // showBottomSheetState, and hidden again after a row is picked.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // Coroutine scope tied to this composition. hide() is a suspend function, so the row click
    // handler has to launch it from here.
    val scope = rememberCoroutineScope()

    /**
     * Focus Manager
     */
    val manager = LocalFocusManager.current
    // Guards the focus-clearing step in the sheet effect. It is a plain local rather than
    // remembered state.
    var isFirstOpened = false

    // The constant key makes this run once when the layout enters composition. It validates the
    // name, surname and email already held in the shared object, so error text appears for
    // prefilled values before the user types.
    LaunchedEffect(true) {
        validateTextType.invoke(GreenCardObject.firstName, FieldMiniCaskoTypeEnum.NAME)
        validateTextType.invoke(GreenCardObject.lastName, FieldMiniCaskoTypeEnum.SURNAME)
        validateTextType.invoke(GreenCardObject.email, FieldMiniCaskoTypeEnum.EMAIL)
    }

    // The sheet content and the main content share bottomSheetState. The sheet slides up over the
    // form rather than replacing it.
    ModalBottomSheetLayout(
        sheetContent = {
            LaunchedEffect(showBottomSheetState.value) {
                // On the guarded pass, focus is cleared before the sheet opens, which releases any
                // focused text field in the form underneath.
                if (!isFirstOpened) {
                    isFirstOpened = true
                    if (showBottomSheetState.value) {
                        manager.clearFocus()
                    }
                }
                // The effect is keyed on the flag's value, so it relaunches whenever the view
                // model flips it. show() and hide() suspend until their animation ends.
                if (showBottomSheetState.value) {
                    bottomSheetState.show()
                } else {
                    bottomSheetState.hide()
                }
            }
            /**
             * Box Custom Sheet
             */
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._16sdp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Rows are spaced 10dp apart and are filled from the list the view model last
                // posted.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The list is read once, so the last-row check below compares against the same
                    // list that is being iterated.
                    val items = listOfItems.value
                    // The second argument to ItemCard is true only for the final row. For a list
                    // of 3 items, only index 2 gets true.
                    itemsIndexed(items) { index, item ->
                        ItemCard(
                            item, index == items.size - 1
                        ) { text ->
                            onClickItemDialog.invoke(text)
                            // Hides the sheet locally as well. The screen's onClickItemDialog also
                            // calls the view model's hideBottomSheet after recording the choice.
                            scope.launch {
                                bottomSheetState.hide()
                            }
                        }
                    }
                }
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen._16sdp), topEnd = dimensionResource(
                R.dimen._16sdp
            )
        ),
        sheetBackgroundColor = getColorAttribute(R.attr.colorOnBackground),
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
            ) {
                // Two references: the toolbar, and the scrolling area that fills the space below
                // it.
                val (toolbar, scrollContent) = createRefs()

                // The toolbar is pinned to the top and stretched between the parent's start and
                // end.
                Box(
                    modifier = Modifier.constrainAs(
                        toolbar
                    ) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }) {
                    // The end text shows the car's gov number, or empty when there is no car.
                    // Tapping it runs onEditClick, which returns to manual entry or searches by
                    // that number.
                    Toolbar(
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen._8sdp),
                            end = dimensionResource(R.dimen._16sdp),
                        ),
                        titleText = titleText,
                        startIcon = R.drawable.ic_back_button,
                        clickOnStartIcon = {
                            backClick.invoke()
                        },
                        endIconText = carItem.value?.govNum ?: "",
                        endIcon = R.drawable.ic_edit_item,
                        endIconColor = getColorAttribute(R.attr.colorOnSurface),
                        clickOnEndIconText = {
                            onEditClick.invoke()
                        }
                    )
                }
                // The area's top is linked to the toolbar's bottom and its bottom to the parent's
                // bottom.
                Box(
                    modifier = Modifier.constrainAs(
                        scrollContent
                    ) {
                        bottom.linkTo(parent.bottom)
                        top.linkTo(toolbar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints makes the height equal the space between those two
                        // anchors, giving the LazyColumn a bounded height to scroll within.
                        height = Dimension.fillToConstraints
                    }) {

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
                    ) {
                        /**
                         * Fields for check and input name
                         */
                        item {
                            // Card with the name, surname and email inputs and the direction and
                            // period selectors.
                            CardDirectionFlow(
                                catalogState = catalogState,
                                periodState = periodState,
                                validateState = validateState,
                                model = model,
                                clickIcon = { clickIcon.invoke(it) },
                                validateTextType = { value, type -> validateTextType.invoke(value, type) },
                            )
                        }
                        /**
                         * Date Card
                         */
                        item {
                            // The title is the DATE_OF_START item's name, or empty when the model
                            // lacks that item. Tapping the row forwards to dateClick.
                            CardDateFlow(
                                dateOfDirectionState = dateOfDirectionState,
                                title = model?.getItemByType(
                                    FieldMiniCaskoTypeEnum.DATE_OF_START
                                )?.name ?: ""
                            ) { dateClick.invoke() }
                        }

                        /**
                         * Button
                         */
                        item {
                            // The next button runs nextClick, which the screen maps to the program
                            // search built from the current selections and the shared object's
                            // values.
                            OutlineButtonMainScreen(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = dimensionResource(R.dimen._16sdp),
                                        start = dimensionResource(R.dimen._16sdp),
                                        end = dimensionResource(R.dimen._16sdp),
                                    ),
                                label = stringResource(
                                    R.string.green_card_next
                                ),
                                clickText = {
                                    nextClick.invoke()
                                },
                            )
                        }
                        /**
                         * Panel
                         */
                        item {
                            // Last row of the scrolling list, shown below the button.
                            LogoPanel()
                        }
                    }
                }

            }

        }
    )
}

/**
 * Input card for the holder's details and the direction and period. Field labels come from
 * validateState's items, while the selectors read their defaults from model. On every composition
 * it copies the current text of all three fields into GreenCardObject, so the search always reads
 * what is on screen.
 */
@Composable
fun CardDirectionFlow(
    catalogState: State<DirectionModel?>,
    periodState: State<PeriodOfValidityModel?>,
    model: SearchDestinationModel?,
    modifier: Modifier = Modifier,
    validateState: ValidateDirectionState,
    clickIcon: (FieldMiniCaskoTypeEnum?) -> Unit,
    validateTextType: (String, FieldMiniCaskoTypeEnum) -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                bottom = 0.dp
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(
            width = dimensionResource(R.dimen._1sdp),
            color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
        ),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                bottom = dimensionResource(R.dimen._16sdp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name section's label comes from the name item. Its hint line below comes from a
            // string resource, while the surname section uses the item's subName.
            Text(
                text = validateState.itemName?.name ?: "",
                style = TextBody.medium()
            )
            Text(
                text = stringResource(R.string.green_card_name_user_password),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            )

            GreenCardObject.firstName = validateState.itemSurName?.value ?: ""
            GreenCardObject.lastName = validateState.itemName?.value ?: ""
            // rememberSaveable with TextFieldValue.Saver keeps text and cursor across
            // configuration changes. The initial value is the item's value with the cursor at its
            // end: "VALUE NAME" has length 10, so the selection is TextRange(10). It is built only
            // once, so a later change to the item does not reset what was typed.
            val itemNameValue = rememberSaveable(
                stateSaver = TextFieldValue.Saver
            ) {
                mutableStateOf(
                    TextFieldValue(
                        validateState.itemName?.value ?: "",
                        selection = TextRange((validateState.itemName?.value ?: "").length)
                    )
                )
            }
            // Same setup for the surname: the item's value, or empty, with the cursor placed after
            // the last character.
            val itemSurnameValue = rememberSaveable(
                stateSaver = TextFieldValue.Saver
            ) {
                mutableStateOf(
                    TextFieldValue(
                        validateState.itemSurName?.value ?: "",
                        selection = TextRange((validateState.itemSurName?.value ?: "").length)
                    )
                )
            }
            // Same setup for the email: the item's value, or empty, with the cursor placed after
            // the last character.
            val itemEmailValue = rememberSaveable(
                stateSaver = TextFieldValue.Saver
            ) {
                mutableStateOf(
                    TextFieldValue(
                        validateState.itemEmail?.value ?: "",
                        selection = TextRange((validateState.itemEmail?.value ?: "").length)
                    )
                )
            }

            // Each edit updates a field's state, which recomposes this card, so these copies keep
            // the shared object in step with every keystroke.
            GreenCardObject.lastName = itemSurnameValue.value.text
            GreenCardObject.firstName = itemNameValue.value.text
            GreenCardObject.email = itemEmailValue.value.text

            // Characters kept when typing a name or surname
            val allowedNameChars =
                "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ\u2019`#/|\$:?.;~@><,\"_-=+`' "

            // Name input. Every character outside allowedNameChars is dropped. The filtered text
            // is validated before uppercasing, and the field then stores it uppercased with
            // Locale.ROOT. Example: typing "ivan1" gives "ivan", validation sees "ivan", and the
            // field shows "IVAN". Cyrillic letters are dropped because the set holds only Latin
            // letters and symbols.
            CarFieldFlow(
                hint = "",
                iconVisible = false,
                onEditClick = { },
                validateText = validateState.validateNameErrorState.value ?: "",
                value = itemNameValue.value,
                onValueChange = {
                    val filteredText = it.text.filter { ch -> allowedNameChars.contains(ch) }
                    validateTextType.invoke(
                        filteredText,
                        FieldMiniCaskoTypeEnum.NAME
                    )
                    itemNameValue.value = it.copy(text = filteredText.uppercase(Locale.ROOT))
                }
            )

            // The surname label gets 4sdp of top padding to separate it from the name field above.
            Text(
                text = validateState.itemSurName?.name ?: "",
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = dimensionResource(R.dimen._4sdp),
                    end = 0.dp,
                    bottom = 0.dp
                ),
                style = TextBody.medium()
            )
            // The hint under the surname label is the surname item's subName, or empty when that
            // item is missing.
            Text(
                text = validateState.itemSurName?.subName ?: "",
                style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            )

            // Surname input with the same rules as the name field: filter to allowedNameChars,
            // validate the filtered text, then store it uppercased with Locale.ROOT.
            CarFieldFlow(
                hint = "",
                iconVisible = false,
                onEditClick = { },
                validateText = validateState.validateSurnameErrorState.value ?: "",
                value = itemSurnameValue.value,
                onValueChange = {
                    val filteredText = it.text.filter { ch -> allowedNameChars.contains(ch) }
                    validateTextType.invoke(
                        filteredText,
                        FieldMiniCaskoTypeEnum.SURNAME
                    )
                    itemSurnameValue.value = it.copy(text = filteredText.uppercase(Locale.ROOT))
                }
            )

            // The email label reuses the 4sdp top padding. This section has no hint line.
            Text(
                text = validateState.itemEmail?.name ?: "",
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = dimensionResource(R.dimen._4sdp),
                    end = 0.dp,
                    bottom = 0.dp
                ),
                style = TextBody.medium()
            )
            // Email input. The text is neither filtered nor changed in case: the raw value is
            // validated, and the new TextFieldValue is stored with its text unchanged.
            CarFieldFlow(
                hint = "",
                iconVisible = false,
                onEditClick = { },
                validateText = validateState.validateEmailErrorState.value ?: "",
                value = itemEmailValue.value,
                onValueChange = {
                    validateTextType.invoke(
                        it.text,
                        FieldMiniCaskoTypeEnum.EMAIL
                    )
                    itemEmailValue.value = it.copy(text = it.text)
                }
            )

            // The direction row is described by the model's DIRECTION item and may be null when
            // the model lacks it.
            val directionItem = model?.getItemByType(FieldMiniCaskoTypeEnum.DIRECTION)
            // Shows the picked catalog entry's name once one is chosen, otherwise the item's
            // default value, otherwise empty.
            CarTextFlow(
                state = catalogState.value?.name ?: (directionItem?.value ?: ""),
                description = directionItem?.name ?: ""
            ) {
                // The trailing lambda passes the item's alias to clickIcon. For a DIRECTION alias,
                // the screen asks the view model to load destinations.
                clickIcon.invoke(directionItem?.alias)
            }

            // The period row follows the same pattern, using the PERIOD_OF_VALIDITY item.
            val periodItem = model?.getItemByType(FieldMiniCaskoTypeEnum.PERIOD_OF_VALIDITY)
            // Shows the picked period's name first, then the item's default value, then empty.
            CarTextFlow(
                state = periodState.value?.name ?: (periodItem?.value ?: ""),
                description = periodItem?.name
                    ?: ""
            ) {
                // Passes the period item's alias, which the screen maps to loading periods. A null
                // alias reaches the screen's empty else branch.
                clickIcon.invoke(periodItem?.alias)
            }
        }
    }
}


/**
 * Read-only single-line text on a rounded 10sdp background. weight(1f) gives the text the full row
 * width, and a long value is cut with an ellipsis.
 */
@Composable
fun SimpleCarTextFlow(content: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .background(
                    getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    end = dimensionResource(R.dimen._8sdp),
                    top = dimensionResource(R.dimen._10sdp),
                    bottom = dimensionResource(R.dimen._10sdp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = content,
                    modifier = Modifier
                        .weight(1f),
                    style = TextBody.regular(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

    }
}

/**
 * Card that holds the start-date row, with the same padding, border and shape as the input card
 * above it. "-:-:-" is shown until a date has been chosen.
 */
@Composable
fun CardDateFlow(
    dateOfDirectionState: State<String?>,
    title: String,
    modifier: Modifier = Modifier,
    dateClick: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                bottom = 0.dp
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(
            width = dimensionResource(R.dimen._1sdp),
            color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
        ),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                bottom = dimensionResource(R.dimen._16sdp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole date value comes from the state. Only the dropdown icon inside the row
            // reacts to taps, and it calls dateClick.
            CarTextFlowWithStartIcon(
                textContent = dateOfDirectionState.value ?: "-:-:-",
                title = title,
                clickIconDate = {
                    dateClick.invoke()
                }
            )
        }
    }
}

/**
 * Title over a rounded row made of a calendar icon, the date text and a dropdown icon. Only the
 * dropdown icon handles clicks.
 */
@Composable
fun CarTextFlowWithStartIcon(
    title: String,
    textContent: String,
    clickIconDate: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen._4sdp)
            ),
            style = TextBody.medium()
        )
        Box(
            modifier = Modifier
                .background(
                    getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    end = dimensionResource(R.dimen._8sdp),
                    top = dimensionResource(R.dimen._10sdp),
                    bottom = dimensionResource(R.dimen._10sdp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Decorative calendar icon, 20sdp square with 8sdp of end padding.
                // contentDescription is null, so accessibility services skip it.
                Image(
                    modifier = Modifier
                        .padding(end = dimensionResource(R.dimen._8sdp))
                        .size(size = dimensionResource(R.dimen._20sdp)),
                    painter = painterResource(id = R.drawable.ic_calendar_blue),
                    alignment = Alignment.CenterStart,
                    contentDescription = null
                )
                // weight(1f) lets the text take the width left between the two icons. One line,
                // ending in an ellipsis when it is too long.
                Text(
                    text = textContent,
                    modifier = Modifier
                        .weight(1f),
                    style = TextBody.regular(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Keeps an 8sdp gap between the text and the dropdown icon.
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))

                // The click target is the 20sdp icon. An unbounded ripple is drawn in the fixed
                // master background color around it.
                Image(
                    modifier = Modifier
                        .size(size = dimensionResource(R.dimen._20sdp))
                        .clickable(
                            interactionSource = remember {
                                // Remembered so the same interaction source survives recomposition
                                // and the ripple follows one press from start to end.
                                MutableInteractionSource()
                            },
                            indication = ripple(
                                bounded = false,
                                color = ColorTokens.Background.Fixed.master()
                            ),
                            onClick = {
                                clickIconDate.invoke()
                            }
                        ),
                    painter = painterResource(id = R.drawable.ic_bottom_dropdown),
                    alignment = Alignment.CenterEnd,
                    contentDescription = null
                )
            }
        }

    }
}

/**
 * Renders the full layout with plain mutableStateOf values and no-op callbacks. The model has no
 * EMAIL or DATE_OF_START item, so the date title falls back to empty. The input labels come from
 * mockDirectionValidate.
 */
@Composable
private fun ScreenPreviewManualGreenCard() {
    val lits = mutableStateOf<List<String>>(emptyList())
    val dateState = mutableStateOf("24.05.2023")
    val showBottomSheetState = mutableStateOf(false)

    // A non-null catalog name takes precedence, so the direction row shows it rather than the
    // model's "VALUE DIRECTION".
    val catalogState = mutableStateOf(DirectionModel("TEst Direction", 0))
    val periodState = mutableStateOf(PeriodOfValidityModel("Test Period", 0))

    val model = SearchDestinationModel(
        fields = listOf(
            DestinationFieldsModel(
                FieldMiniCaskoTypeEnum.DIRECTION,
                "DIRECTION",
                "",
                "",
                "VALUE DIRECTION",
                "SUBNAME"
            ),
            DestinationFieldsModel(
                FieldMiniCaskoTypeEnum.PERIOD_OF_VALIDITY,
                "PERIOD_OF_VALIDITY",
                "",
                "",
                "VALUE PERIOD_OF_VALIDITY",
                "SUB_NAME"
            ),
            DestinationFieldsModel(
                FieldMiniCaskoTypeEnum.NAME,
                "NAME",
                "",
                "",
                "VALUE NAME",
                "SUB_NAME"
            ),
            DestinationFieldsModel(
                FieldMiniCaskoTypeEnum.SURNAME,
                "SURNAME",
                "",
                "",
                "VALUE SURNAME",
                "SUB_NAME"
            ),
        )
    )

    // MdcTheme builds the Compose Material theme from the host context's MDC theme.
    MdcTheme {
        GreenCardDirectionEnter(
            carItem = mutableStateOf(
                CarModel(
                    "AA 1234 AA",
                    0,
                    "log",
                    "Rolls-Royce Phantom Extended Wheelbase"
                )
            ),
            catalogState = catalogState,
            periodState = periodState,
            dateOfDirectionState = dateState,
            showBottomSheetState = showBottomSheetState,
            listOfItems = lits,
            model = model,
            titleText = "Зелена картка",
            nextClick = {},
            backClick = {},
            clickIcon = {},
            onClickItemDialog = {},
            dateClick = {},
            validateTextType = { _, _ -> },
            validateState = mockDirectionValidate,
            onEditClick = {}
        )
    }
}


@Preview(showSystemUi = false)
@Composable
private fun CardDateFlowPreview() {
    // The two strings here fill CardDateFlow's state and title parameters as given.
    val dateState = mutableStateOf("Дата початку договору:")
    MdcTheme {
        CardDateFlow(
            dateOfDirectionState = dateState,
            title = "24.05.2023",
        ) {}
    }
}

@Preview(showSystemUi = false)
@Composable
private fun CardSimpleTextFlowPreview() {
    MdcTheme {
    }
}

/**
 * Renders CardDirectionFlow alone, with the same four-field model and the mock validation state.
 */
@Preview(showSystemUi = false)
@Composable
private fun CarTextFlowWithStartIconPreview() {
    val catalogState = mutableStateOf(DirectionModel("Direction", 0))
    val periodState = mutableStateOf(PeriodOfValidityModel("PeriodOfValidity", 0))
    val state = mutableStateOf("")
    val model = SearchDestinationModel(
        fields = listOf(
            DestinationFieldsModel(
                FieldMiniCaskoTypeEnum.DIRECTION,
                "DIRECTION",
                "",
                "",
                "VALUE DIRECTION",
                "SUBNAME"
            ),
            DestinationFieldsModel(
                FieldMiniCaskoTypeEnum.PERIOD_OF_VALIDITY,
                "PERIOD_OF_VALIDITY",
                "",
                "",
                "VALUE PERIOD_OF_VALIDITY",
                "SUB_NAME"
            ),
            DestinationFieldsModel(
                FieldMiniCaskoTypeEnum.NAME,
                "NAME",
                "",
                "",
                "VALUE NAME",
                "SUB_NAME"
            ),
            DestinationFieldsModel(
                FieldMiniCaskoTypeEnum.SURNAME,
                "SURNAME",
                "",
                "",
                "VALUE SURNAME",
                "SUB_NAME"
            ),
        )
    )
    MdcTheme {
        // The trailing lambda is the validateTextType callback, left as a no-op, so typing only
        // updates the local field state.
        CardDirectionFlow(
            catalogState = catalogState,
            periodState = periodState,
            model = model,
            validateState = mockDirectionValidate,
            clickIcon = {},
        ) { _, _ -> }
    }
}
