/*
 * Shows a form where the user enters a vehicle registration number, checks it against a pattern,
 * and either searches for matching cars or picks one and asks for destinations.
 * GreenCardFirstScreen turns view-model and navigation calls into plain callbacks.
 * GreenCardFirstEnter owns the form's state holders: entered text, empty flag, chosen car,
 * selected index and border/focus flags. It hands the same holders to the card content and to the
 * bottom-sheet button, so edits made in one are read by the other. Data flows down as state, and
 * user actions flow back up through the callbacks.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.getItemByType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

@Composable
fun GreenCardFirstScreen(
    title: String,
    viewModel: GreenCardViewModel,
    navigation: GreenCardNavigation,
    card: CreateGreenCard?,
    analytics: ABAnalytics?,
) {
    // The initial value of false keeps the validation error hidden until the LiveData emits.
    val value = viewModel.showNumberCarValidationError.observeAsState(initial = false)

    // Validation runs only when the card has a GOV_NUM item with a regex; otherwise typing is not
    // checked. A search first writes the number into GreenCardObject.govNum and then searches with
    // that shared value. Choosing a car stores it in the view model before the destination search,
    // which receives the car's id as a string.
    GreenCardFirstEnter(
        showPhoneError = value,
        title = title,
        card = card,
        validateNumber = {
            card?.getItemByType(FieldMiniCaskoTypeEnum.GOV_NUM)?.regex?.let { regex ->
                viewModel.validateTextType(
                    it,
                    regex,
                    FieldMiniCaskoTypeEnum.GOV_NUM
                )
            }
        },
        onCLickInfo = {
            navigation.goToInfo()
        },
        backClick = { navigation.back() },
        onClickSearch = {
            GreenCardObject.govNum = it
            viewModel.carSearch(GreenCardObject.govNum)
        },
        onClickCondition = { carItem ->
            viewModel.setCarItem(carItem)
            viewModel.searchDestination(idCar = carItem.id.toString())
        }
    )

}

/**
 * Holds the form's UI state and lays out a toolbar, a scrollable form card and a bottom sheet with
 * the action button.
 */
@Composable
fun GreenCardFirstEnter(
    showPhoneError: State<Boolean>,
    title: String,
    card: CreateGreenCard?,
    validateNumber: (String) -> Unit,
    onCLickInfo: () -> Unit,
    backClick: () -> Unit,
    onClickSearch: (String) -> Unit,
    onClickCondition: (CarModel) -> Unit,
) {

    // TextFieldValue.Saver lets both the text and the cursor/selection survive recreation, not
    // just the string.
    val textFieldNumberValueState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text = ""))
    }
    // Starts as true because the number field is empty on first show.
    val emptyFieldCar = rememberSaveable {
        mutableStateOf(true)
    }

    // A CarModel with empty strings and id 0 marks "no car chosen"; the effect below resets to
    // this same value.
    val carItemModel = rememberSaveable {
        mutableStateOf(CarModel("", 0, "", ""))
    }

    // Uses plain remember, not rememberSaveable, so this flag goes back to false after recreation
    // while the saved car and index persist.
    val isNeedChangeBorderColor = remember {
        mutableStateOf(false)
    }

    val hasFocusFieldCar = remember {
        mutableStateOf(false)
    }

    // -1 means no list item is selected, for example before any car is picked or after a reset.
    val selectedItemIndex = rememberSaveable {
        mutableStateOf(-1)
    }

    // Created once and handed to the card content so it can move focus to the number field.
    val focusRequester = remember { FocusRequester() }

    // Clear the chosen car once the field switches to the highlighted border state
    LaunchedEffect(key1 = isNeedChangeBorderColor.value, block = {
        if (isNeedChangeBorderColor.value) {
            // The effect is keyed on the flag, so it reruns every time the flag changes, but it
            // clears the car and index only when the flag becomes true.
            carItemModel.value = CarModel("", 0, "", "")
            selectedItemIndex.value = -1
        }
    })

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2)
            )
    ) {
        // The scroll column is constrained against both the toolbar and the bottom sheet, so all
        // three need references.
        val (toolbarView, scrollView, bottomSheet) = createRefs()

        val toolbarShadowAlpha = remember { mutableStateOf(0f) }
        val scrollState = rememberScrollState(initial = 0)
        // The same margin is applied to the toolbar's start and end links.
        val toolbarMargin = dimensionResource(id = R.dimen._12sdp)

        toolbarShadowAlpha.value = if (scrollState.value > 0) {
            1f
        } else {
            0f
        }
        // The start icon goes back and the end info icon opens the info screen, both through the
        // caller's callbacks.
        Toolbar(
            modifier = Modifier.constrainAs(toolbarView) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, toolbarMargin)
                end.linkTo(parent.end, toolbarMargin)
                width = Dimension.matchParent
            },
            title = title,
            onStartIconClick = backClick,
            endIcon = R.drawable.ic_service_info,
            onEndIconClick = { onCLickInfo() }
        )

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(scrollView) {
                    top.linkTo(toolbarView.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.matchParent
                    // fillToConstraints sizes the column to the space between the toolbar's bottom
                    // and the sheet's top, so the form scrolls instead of sliding under the button
                    // when the sheet grows.
                    height = Dimension.fillToConstraints
                    bottom.linkTo(bottomSheet.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._12sdp)),
                text = stringResource(id = R.string.osago_issuance_new_policy),
                style = TextBody.regular(),
                textAlign = TextAlign.Center,
            )
            // Elevation 0 with a 1sdp border gives the card an outline instead of a shadow.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen._16sdp),
                        top = dimensionResource(id = R.dimen._8sdp),
                        end = dimensionResource(id = R.dimen._16sdp),
                        bottom = dimensionResource(id = R.dimen._16sdp)
                    ),
                backgroundColor = getColorAttribute(attr = R.attr.colorOnBackground),
                border = BorderStroke(
                    width = dimensionResource(id = R.dimen._1sdp),
                    color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant7)
                ),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                elevation = 0.dp,
            ) {
                // The holders are passed by reference, so writes made inside the card content
                // (text, empty flag, chosen car, index) recompose the bottom-sheet button as well.
                GreenCardFirstEnterCarContent(
                    isNeedChangeBorderColor,
                    showPhoneError,
                    validateNumber,
                    textFieldNumberValueState,
                    emptyFieldCar,
                    focusRequester,
                    card,
                    selectedItemIndex,
                    carItemModel,
                    hasFocusFieldCar
                )
            }
        }


        // Pinned to the parent bottom with wrap-content height, so its height follows the button
        // content.
        BottomSheet(
            modifier = Modifier
                .constrainAs(bottomSheet) {
                    bottom.linkTo(parent.bottom)
                    width = Dimension.matchParent
                    height = Dimension.wrapContent
                },
            content = {
                GreenCardFirstEnterButton(
                    showPhoneError,
                    emptyFieldCar,
                    carItemModel,
                    onClickCondition,
                    onClickSearch,
                    textFieldNumberValueState
                )
            }
        )
    }
}


@Preview
@Composable
private fun OsagoFirstEnterPreview() {
    // The theme block has no content, so this preview renders an empty screen.
    MdcTheme {


    }
}
