/*
 * Lays out the children of a constraint layout: a toolbar pinned to the top, a vertically
 * scrolling column with a centered heading and a bordered card holding the personal-data form, and
 * a bottom sheet. Each composition marks the content as tracked, resets the scope, makes three
 * refs and attaches a constraint object to each child. After composition a SideEffect runs
 * ConstraintSetSender with a clone of the scope's container. On the first pass it fills start and
 * end, and after that it sends to the channel. The form and the sheet read the passed states
 * during composition, and the form writes focus changes back into hasFocusFieldCar. The file-level
 * suppression allows use of library members that are not public, such as RawConstraintSet,
 * CompositionSource and the scope's container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.insurance.model.CreateGreenCard
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * Content of the green card first screen's constraint layout:
 * toolbar, scrollable form and bottom sheet.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val title: String,
    private val backClick: () -> Unit,
    private val onCLickInfo: () -> Unit,
    private val isNeedChangeBorderColor: MutableState<Boolean>,
    private val showPhoneError: State<Boolean>,
    private val validateNumber: (String) -> Unit,
    private val textFieldNumberValueState: MutableState<String>,
    private val emptyFieldCar: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val model: CreateGreenCard,
    private val selectedItemIndex: MutableState<Int?>,
    private val carItemModel: MutableState<CarItemModel?>,
    private val hasFocusFieldCar: MutableState<Boolean>,
    private val onClickCondition: (CarItemModel) -> Unit,
    private val onClickSearch: (String) -> Unit
) : @Composable () -> Unit {

    /** Emits the layout's children on each composition */
    @Composable
    override fun invoke() {
        // Track that recomposition happened
        contentTracker.value = Unit
        // Only an Unknown source is switched to Content; a value that is already set is left as it
        // is, so repeated compositions do not overwrite it.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Reset constraint-related refs before re-generating constraints
        scope.reset()
        // scope.reset() runs first so that the refs and constraints are built from a cleared scope
        // on every pass; the three names take the first three refs that createRefs returns.
        val (toolbar, column, sheet) = scope.createRefs()

        // ==========================================
        //  Scroll state + dynamic toolbar alpha
        // ==========================================
        // Track scroll state of the scrollable column
        val scrollState = rememberScrollState()
        // Toolbar alpha, driven by the scroll position
        val toolbarAlphaState = remember { mutableStateOf(0f) }
        // Update alpha based on scroll position
        toolbarAlphaState.value = if (scrollState.value > 0) 1f else 0f
        // Top margin of toolbar from parent
        val marginTopToolbar = dimensionResource(R.dimen._12sdp)

        // Toolbar (constrained to top of parent)
        Toolbar(
            modifier = with(scope) {
                // The constraint object is remembered with the margin as key, so the same
                // TopToolbarConstraint instance is reused until the dimension changes; the info
                // callback is wrapped the same way, with onCLickInfo as key.
                Modifier.constrainAs(toolbar, remember(marginTopToolbar) { TopToolbarConstraint(marginTopToolbar) })
            },
            titleText = title,
            backClick = backClick,
            infoBtnId = R.drawable.ic_service_info,
            onClickInfo = remember(onCLickInfo) { InfoClickAction(onCLickInfo) }
        )

        // scrollState drives toolbarAlphaState: at scroll 0 the alpha is 0f, and any positive
        // offset, such as 5 px, gives 1f, with nothing in between.
        Column(
            modifier = with(scope) {
                Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(column, remember(toolbar, sheet) {
                        // The column constraint is cached per pair of toolbar and sheet refs and
                        // is rebuilt if either ref changes identity between passes; verticalScroll
                        // comes before constrainAs in the modifier chain.
                        ColumnConstraint(
                            toolbar = toolbar,
                            sheet = sheet
                        )
                    }
                )
            },
            horizontalAlignment = Alignment.Start
        ) {
            // Full-width heading with centered text, padded on top by the same _12sdp dimension
            // used as the toolbar's top margin.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen._12sdp)
                    ),
                text = stringResource(R.string.osago_issuance_new_policy),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )
            // The card has _16sdp side and bottom padding, _8sdp top padding and _16sdp corners;
            // elevation is 0.dp, so only the _1sdp border drawn in colorOnBackgroundVariant7 sets
            // it apart from the background.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._16sdp),
                        top = dimensionResource(R.dimen._8sdp),
                        end = dimensionResource(R.dimen._16sdp),
                        bottom = dimensionResource(R.dimen._16sdp)
                    ),
                backgroundColor = getColorAttribute(attrResId = R.attr.colorOnBackground),
                shape = RoundedCornerShape(
                    size = dimensionResource(R.dimen._16sdp)
                ),
                border = BorderStroke(
                    width = dimensionResource(R.dimen._1sdp),
                    color = getColorAttribute(attrResId = R.attr.colorOnBackgroundVariant7)
                ),
                elevation = 0.dp
            ) {
                // Plain values are read here, so a change to any of these states recomposes the
                // form, while textFieldNumberValueState is passed as the state itself for the form
                // to use. phoneIsValid is the inverse of showPhoneError and enableAllField follows
                // emptyFieldCar. A null from convertApiToSimpleDate becomes an empty date string,
                // and hasFocusUpdate stores each focus change into hasFocusFieldCar. The bottom
                // sheet below reads the same phone, car and field states.
                PersonalDataContent(
                    phoneIsValid = !showPhoneError.value,
                    isNeedChangeBorderColor = isNeedChangeBorderColor.value,
                    onPhoneNumberChanged = validateNumber,
                    textFieldNumberValueState = textFieldNumberValueState,
                    enableAllField = emptyFieldCar.value,
                    focusRequester = focusRequester,
                    firstName = model.firstName,
                    lastName = model.lastName,
                    documentType = model.documentType,
                    taxCode = model.taxCode,
                    series = model.series,
                    number = model.number,
                    dateIssue = model.issueDate.convertApiToSimpleDate() ?: "",
                    selectedItemIndex = selectedItemIndex.value,
                    carItemModel = carItemModel.value,
                    hasFocusUpdate = { hasFocusFieldCar.value = it }
                )
            }
        }

        // Bottom sheet
        BottomSheet(
            modifier = with(scope) { Modifier.constrainAs(sheet, remember { SheetConstraint }) },
            content = {
                BottomSheetContent(
                    phoneIsValid = !showPhoneError.value,
                    carItemModel = carItemModel.value,
                    enableAllField = emptyFieldCar.value,
                    onClickCondition = {
                        onClickCondition(it)
                    },
                    onClickSearch = {
                        onClickSearch(it)
                    },
                    taxCode = textFieldNumberValueState
                )
            }
        )

        // ==========================================
        //  SideEffect after every recomposition
        //  Sends the new constraint set into Channel
        // ==========================================
        SideEffect(remember(scope, channel) { ConstraintSetSender(scope, start, end, channel) })
    }
}
