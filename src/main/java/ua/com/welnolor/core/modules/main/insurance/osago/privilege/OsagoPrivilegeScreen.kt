/*
 * Builds the screen where the user enters a privilege document (series, number, issue date,
 * issuer) before an OSAGO policy search. OsagoPrivilegeScreen turns the view model's validation
 * LiveData, field states and change handlers into one PrivilegesState and passes it down with a
 * next-click action. OsagoPrivilegeEnter lays out a toolbar, a scrolling form drawn by
 * PrivilegeContentFlow, and a bottom sheet with the next button. On next, the typed values are
 * read from the view model and saved to shared preferences. A fast or a full search then starts,
 * depending on the flags and car data held in the shared OsagoModelObject.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.privilege

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import com.example.domain.insurance.model.PrivilegesDocsModel
import com.example.domain.insurance.model.getItemByType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter.CarFieldFlow
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.modules.main.order_cash.manual.DateFlowWithStartIcon
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.views.motion.ToolbarContentDescription

@Composable
fun OsagoPrivilegeScreen(
    privilege: OsagoDocFieldsPrivilegesModel?,
    viewModel: OsagoNewViewModel,
    navigator: OsagoNewNavigator,
    sharedPreferences: SharedPreferencesProvider,
    onDateFrom: () -> Unit,
) {

    // Each validation stream starts as an empty string, and the fields treat an empty string as no
    // error. So no error shows until the view model emits a message; it returns to no error when
    // the view model emits an empty string.
    val seriesValidate = viewModel.validateSeriesNumLiveData.observeAsState("")
    val byIssuedValidate = viewModel.validateByIssueLiveData.observeAsState("")
    val docNumValidate = viewModel.validateDocNumLiveData.observeAsState("")

    // The change callbacks are method references, so typing goes straight to the view model, and
    // the new value returns through the state holders. The next-click lambda is remembered per
    // view model and preferences instance. It reads every value when it is invoked, not when it is
    // composed, so it always uses the latest input.
    OsagoPrivilegeEnter(
        privilege = privilege,
        privilegeState = PrivilegesState(
            showSeriesErrorText = seriesValidate,
            showByIssuedErrorText = byIssuedValidate,
            showDocNumErrorText = docNumValidate,
            seriesValueState = viewModel.seriesState,
            onSeriesValueChange = viewModel::onSeriesValueChange,
            byIssuedValueState = viewModel.byIssuedState,
            onByIssuedValueChange = viewModel::onByIssuedChange,
            docNumValueState = viewModel.docNumState,
            onDocNumValueChange = viewModel::onDocNumValueChange,
            dateFromState = viewModel.dateFromPrivilegeLiveData,
            validateTextType = viewModel::validateTextTypeDocPrivilege
        ),
        navigator = navigator,
        onDateFrom = onDateFrom,
        onNextClick = remember(viewModel, sharedPreferences) {
            // Saves the entered document data and starts the policy search with it
            fun() {
                // The issue date is kept for display as day.month.year and converted to
                // year-month-day here. For example, "05.03.2021" becomes "2021-03-05". Series,
                // number and issuer are taken as raw text with no trimming.
                val docsPrivilege = PrivilegesDocsModel(
                    docSeries = viewModel.seriesState.value.text,
                    docNumber = viewModel.docNumState.value.text,
                    dataIssued = DatesHelper.formatToAnotherFormat(
                        viewModel.dateFromPrivilegeLiveData.value,
                        "dd.MM.yyyy",
                        "yyyy-MM-dd"
                    ),
                    byIssued = viewModel.byIssuedState.value.text

                )
                // The document is stored under the "SAVE_PRIVILEGES" key before any search starts,
                // so it is saved even if the search request later fails.
                sharedPreferences.saveDataObject(
                    "SAVE_PRIVILEGES",
                    docsPrivilege
                )
                // With fastFind set, only the car id, city, region and start date go with the
                // document, and the privilege type is not sent. Otherwise the full vehicle
                // description is sent along with idPrivilege as the privilege type. All these
                // values come from OsagoModelObject as they are at click time.
                if (OsagoModelObject.fastFind) viewModel.findOsagoFastSelection(
                    idCar = OsagoModelObject.idCar,
                    cityCode = OsagoModelObject.cityCode,
                    regionId = OsagoModelObject.regionId,
                    dateFrom = OsagoModelObject.dateFrom,
                    privilegeDocs = docsPrivilege
                )
                else viewModel.findOsagoFullSelection(
                    brand = OsagoModelObject.brand,
                    category = OsagoModelObject.category,
                    categoryName = OsagoModelObject.categoryName,
                    cityCode = OsagoModelObject.cityCode,
                    engineSize = OsagoModelObject.engineSize,
                    govNum = OsagoModelObject.govNum,
                    model = OsagoModelObject.model,
                    regionId = OsagoModelObject.regionId,
                    vin = OsagoModelObject.vin,
                    yearCar = OsagoModelObject.yearCar,
                    dateFrom = OsagoModelObject.dateFrom,
                    privilegeDocs = docsPrivilege,
                    privilegeType = OsagoModelObject.idPrivilege
                )
            }
        }
    )

}

@Composable
fun OsagoPrivilegeEnter(
    privilege: OsagoDocFieldsPrivilegesModel?,
    privilegeState: PrivilegesState,
    navigator: OsagoNewNavigator,
    onDateFrom: () -> Unit,
    onNextClick: () -> Unit,
) {

    // Three references split the screen: the toolbar at the top, the bottom sheet pinned to the
    // bottom, and the form in the space between them.
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        val (refToolbar, refMain, refBottom) = createRefs()

        val scrollState = rememberScrollState()

        // Back navigation goes through the navigator's privilege reset step, which pops this screen.
        Toolbar(
            Modifier.constrainAs(refToolbar) {
                top.linkTo(parent.top)
            },
            title = stringResource(R.string.osago_data_privilege),
            onStartIconClick = {
                navigator.navigateToOsagoPrivilegeResetInfo()
            },
            description = ToolbarContentDescription(
                endIcon = stringResource(R.string.talk_back_archive)
            )
        )

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(refMain) {
                    top.linkTo(refToolbar.bottom)
                    // Bias 0 with fillToConstraints makes the column take exactly the height
                    // between the toolbar and the bottom sheet, aligned to its top. A long form
                    // then scrolls inside that area instead of running under the sheet.
                    linkTo(
                        top = refToolbar.bottom,
                        bottom = refBottom.top,
                        bias = 0F
                    )
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PrivilegeContentFlow(privilege, privilegeState, onDateFrom)
        }



        // The next button gets the whole PrivilegesState as well as the click action, so it can
        // look at field values and errors. The search itself runs only through onNextClick.
        BottomSheet(
            Modifier.constrainAs(refBottom) {
                bottom.linkTo(parent.bottom)
            },
            content = {
                OsagoPrivilegeEnterNextButton(
                    privilegeState = privilegeState,
                    onNextClick = onNextClick
                )
            }
        )


    }

}

@Preview
@Composable
private fun PrivilegeContentFlowPreview() {
    MdcTheme {

    }
}

/**
 * Draws the form fields in a fixed order: series, number, issue date, issuer. Each label is looked
 * up by field type in the privilege model. If the model is null, or has no item of that type, the
 * label is an empty string while the input is still shown.
 */
@Composable
fun PrivilegeContentFlow(
    privilege: OsagoDocFieldsPrivilegesModel?,
    privilegeState: PrivilegesState,
    onDateFrom: () -> Unit,
) {

    // The card has no bottom padding, so the card's bottom edge sits directly on the top of the
    // bottom sheet area.
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp)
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
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    top = dimensionResource(R.dimen._16sdp),
                    end = dimensionResource(R.dimen._16sdp),
                    bottom = dimensionResource(R.dimen._12sdp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = privilege?.getItemByType(FieldMiniCaskoTypeEnum.DOC_SERIES)?.name ?: "",
                modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
                style = TextBody.medium()
            )

            // The field is flagged as an error exactly when the series validation text is
            // non-empty, and the same text is shown as the message. The click handler does
            // nothing, so input arrives only through onValueChange.
            CarFieldFlow(
                errorText = privilegeState.showSeriesErrorText.value,
                enabled = false,
                singleLine = true,
                isError = privilegeState.showSeriesErrorText.value.isNotEmpty(),
                valueState = privilegeState.seriesValueState.value,
                onValueChange = privilegeState.onSeriesValueChange,
                onClickField =  {}
            )

            Text(
                text = privilege?.getItemByType(FieldMiniCaskoTypeEnum.DOC_NUMBER)?.name ?: "",
                modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
                style = TextBody.medium()
            )

            // The document number follows the same rule: its error state comes from whether its
            // own validation text is non-empty.
            CarFieldFlow(
                errorText = privilegeState.showDocNumErrorText.value,
                enabled = false,
                singleLine = true,
                isError = privilegeState.showDocNumErrorText.value.isNotEmpty(),
                valueState = privilegeState.docNumValueState.value,
                onValueChange = privilegeState.onDocNumValueChange,
                onClickField =  {}
            )

            // The date shown comes from the view model's privilege date LiveData. While that value
            // is null, "--.--.--" is shown instead. Tapping the date icon calls the onDateFrom
            // callback supplied by the screen's caller, and nothing here changes the date itself.
            DateFlowWithStartIcon(
                modifier = Modifier.height(dimensionResource(R.dimen._46sdp)),
                isActive = true,
                title = privilege?.getItemByType(FieldMiniCaskoTypeEnum.DATA_ISSUED)?.name
                    ?: "",
                textContent = privilegeState.dateFromState.value
                    ?: "--.--.--",
                clickIconDate = onDateFrom
            )

            Text(
                text = privilege?.getItemByType(FieldMiniCaskoTypeEnum.BY_ISSUED)?.name ?: "",
                modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
                style = TextBody.medium()
            )

            // The issuer field uses the same error rule, driven by the issuer validation text. Its
            // value is sent as byIssued when next is pressed.
            CarFieldFlow(
                errorText = privilegeState.showByIssuedErrorText.value,
                enabled = false,
                singleLine = true,
                isError = privilegeState.showByIssuedErrorText.value.isNotEmpty(),
                valueState = privilegeState.byIssuedValueState.value,
                onValueChange = privilegeState.onByIssuedValueChange,
                onClickField =  {}
            )
        }
    }

}
