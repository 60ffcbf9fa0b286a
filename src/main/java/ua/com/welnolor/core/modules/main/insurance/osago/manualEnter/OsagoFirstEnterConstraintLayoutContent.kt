/*
 * Builds the first manual-entry screen for an OSAGO policy inside a ConstraintLayout: a toolbar
 * pinned to the top, a bottom sheet pinned to the bottom, and a scrolling column that fills the
 * space between them. The column shows a heading, a card with the entry form, an optional
 * privileges card, an "or" label and a button for adding an external car. The caller owns all
 * state. The same MutableState and State objects go to both the form and the bottom sheet's next
 * button, so values edited in the form are the ones the button reads. The form, privileges and
 * next-button helpers each return a value that is called straight away to emit its content.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.CreateOsagoModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.PrivilegesModel

import java.util.Locale

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * Lays the screen out as three constrained children. Every callback is forwarded unchanged, and no
 * state is created here except the scroll state and extraTopPadding.
 */
@Composable
internal fun ConstraintLayoutScope.OsagoFirstEnterConstraintLayoutContent(title: String, backClick: () -> Unit, model: CreateOsagoModel?, onClickButtonExternal: () -> Unit, isNeedChangeBorderColor: MutableState<Boolean>, showPhoneError: State<Boolean>, validateNumber: (String) -> Unit, searchText: MutableState<TextFieldValue>, isCityFieldEnabled: MutableState<Boolean>, focusRequester: FocusRequester, selectedItemIndex: MutableState<Int>, carItemModel: MutableState<CarModel>, cityState: State<String>, onCLickInfo: (FieldMiniCaskoTypeEnum?) -> Unit, dateFrom: State<String>, onDateFrom: () -> Unit, isFocused: MutableState<Boolean>, clickIcon: () -> Unit, sheetOpened: Boolean, privilegesState: State<PrivilegesModel?>, onClickPrivileges: () -> Unit, openInfoDialog: MutableState<Boolean>, onClickFind: (CarModel, String, String) -> Unit, cityItemState: State<OsagoCity?>, onClickSearch: (String) -> Unit) {
    // The three references are linked to each other below. The content's bottom is linked to the
    // bottom sheet's top, so the two must stay in the same ConstraintLayout scope.
    val (toolbarRef, contentRef, bottomSheetRef) = createRefs()
    // 1f once the content has been scrolled, 0f otherwise
    var extraTopPadding by remember {
        mutableStateOf(0f)
    }
    val scrollState = rememberScrollState()

    // This single value is both the toolbar's top margin and the heading's top padding, so
    // changing it moves both.
    val paddingToolbarContent = dimensionResource(id = R.dimen._12sdp)
    extraTopPadding = if (scrollState.value > 0) 1f else 0f
    Toolbar(
        modifier = Modifier.constrainAs(toolbarRef) {
            top.linkTo(parent.top, paddingToolbarContent)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
        title = title,
        onStartIconClick = backClick
    ) {
    }

    // The modifiers apply in order: verticalScroll first, then constrainAs. This makes the
    // constrained box the scrolling viewport.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .constrainAs(contentRef) {
                top.linkTo(toolbarRef.bottom)
                bottom.linkTo(bottomSheetRef.top)
                // fillToConstraints fixes the column's height to exactly the gap between the
                // toolbar bottom and the bottom-sheet top. Without it the column would wrap its
                // content and could run under the bottom sheet instead of scrolling.
                height = Dimension.fillToConstraints
            }
    ) {
        Text(
            text = stringResource(id = R.string.osago_issuance_new_policy),
            modifier = Modifier.fillMaxWidth().padding(
                top = paddingToolbarContent
            ),
            textAlign = TextAlign.Center,
            style = TextBody.regular()
        )

        val marginVFromTextTitleToCard = dimensionResource(id = R.dimen._8sdp)
        Card(
            modifier = Modifier.fillMaxWidth().padding(
                start = dimensionResource(id = R.dimen._16sdp),
                top = marginVFromTextTitleToCard,
                end = dimensionResource(id = R.dimen._16sdp),
                bottom = dimensionResource(id = R.dimen._12sdp)
            ),
            backgroundColor = getColorAttribute(R.attr.colorOnBackground),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
            elevation = 0.dp, // Убираем стандартное затемнение Material Card
            border = BorderStroke(dimensionResource(id = R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7))
        ){
            // The arguments are positional, so their order must match the parameter list of
            // OsagoFirstEnterContent. Reordering there would silently swap states of the same
            // type, such as the several MutableState<Boolean> values.
            OsagoFirstEnterContent(
                isNeedChangeBorderColor,
                showPhoneError,
                validateNumber,
                searchText,
                isCityFieldEnabled,
                focusRequester,
                model,
                selectedItemIndex,
                carItemModel,
                cityState,
                onCLickInfo,
                dateFrom,
                onDateFrom,
                isFocused,
                clickIcon,
                sheetOpened
            ).invoke()
        }

        // The card appears only when model is non-null and its privileges list has at least one
        // entry. A null model or an empty list skips it entirely. The card's text comes from
        // privilegesState, not from this list.
        model?.privileges?.takeIf { it.isNotEmpty() }?.let {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen._16sdp),
                        end = dimensionResource(id = R.dimen._16sdp),
                        bottom = dimensionResource(id = R.dimen._16sdp)
                    ),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                elevation = 0.dp, // Убираем стандартное затемнение Material Card
                border = BorderStroke(dimensionResource(id = R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7))
            ) {
                // The trailing () invokes the returned content inside the card. Without it nothing
                // would be drawn.
                PrivilegesTextFlowContent(privilegesState, onClickPrivileges, openInfoDialog)()
            }
        }

        // The label is lowercased with the device's default locale, so casing follows the current
        // system language.
        Text(
            text = stringResource(R.string.or).lowercase(Locale.getDefault()),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
        )
        // Both enabled and isActive are fixed to true, so this button never depends on form
        // validity. It only forwards the click to onClickButtonExternal.
        ButtonAddedExternalCar(
            enabled = true,
            isActive = true,
            onClick = { onClickButtonExternal.invoke() }
        )
    }

    // Only the bottom edge is constrained. The sheet's own height then sets where its top lies,
    // and that in turn limits the scrolling column above.
    BottomSheet(
        modifier = Modifier.constrainAs(bottomSheetRef) {
            bottom.linkTo(parent.bottom)
        }
    ) {
        // This receives the same searchText, carItemModel, isCityFieldEnabled and cityState
        // objects as the form above. onClickFind and onClickSearch therefore act on the user's
        // current entries, and the argument order must match NextButtonContent's parameters.
        NextButtonContent(
            showPhoneError,
            cityState,
            isCityFieldEnabled,
            carItemModel,
            onClickFind,
            cityItemState,
            onClickSearch,
            searchText
        )()
    }
}
