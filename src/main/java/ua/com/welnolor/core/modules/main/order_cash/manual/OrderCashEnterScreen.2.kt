package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.example.domain.branches.model.BankPointItem
import com.example.domain.order_cash.models.CashModel
import com.example.domain.order_cash.models.CashesModel
import com.example.domain.order_cash.models.PayContentCashOrderModel

import java.util.Calendar

import kotlin.Pair
import kotlin.jvm.internal.Ref

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Main order cash entry screen: the bottom sheet state, the width check,
// the constraint-based layout and the sheet content.
@Composable
fun OrderCashEnter(
    showBottomSheetState: State<Boolean>,
    cashes: State<CashesModel>,
    areaState: State<String>,
    cityState: State<String>,
    currencyState: State<String>,
    brancheState: State<String>,
    addressState: State<String>,
    branchFilialState: State<String>,
    availableDateState: State<String>,
    availableReverseDateState: State<String>,
    listOfItems: State<List<Any>>,
    validateState: State<String>,
    onClickIconMap: (BankPointItem) -> Unit,
    nextClick: (PayContentCashOrderModel) -> Unit,
    backClick: () -> Unit,
    clickIcon: (String) -> Unit,
    onClickItemDialog: (Int) -> Unit,
    validateCash: (String) -> Unit,
    selectedDate: (Calendar) -> Unit,
    onEndClick: () -> Unit,
    branchesState: State<List<BankPointItem>>,
    searchBranch: (String) -> Unit,
    cashesSelected: (Pair<String, CashModel>) -> Unit
) {
    // This starts false, so the narrow branch below is used until BoxWithConstraints has measured
    // the width. It is remembered so the result survives recomposition.
    val isLargeScreens = remember { mutableStateOf(false) }
    BoxWithConstraints {
        // The check is strictly greater than 600.dp, so a width of exactly 600dp counts as narrow
        // and 601dp counts as large.
        isLargeScreens.value = maxWidth > 600.dp
    }
    // The sheet starts hidden. With half-expanded skipped, it moves only between hidden and fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // This scope is passed to the sheet content so it can launch sheet animations. Its jobs are
    // cancelled when this screen leaves composition.
    val scope = rememberCoroutineScope()
    // One search text is shared by the sheet content, the type block and the branch block. It is
    // empty on first composition.
    val search = remember { mutableStateOf("") }
    // Flag shared between the sheet content and the form; not kept across recompositions
    val sheetFlag = Ref.BooleanRef()

    // Only the two top corners get the 16sdp radius. The bottom corners of the sheet stay square.
    val bottomSheetShape: Shape =
        RoundedCornerShape(
            dimensionResource(R.dimen._16sdp),
            dimensionResource(R.dimen._16sdp)
        )

    // The sheet content is always composed. Whether it shows is driven only by sheetState.
    ModalBottomSheetLayout(
        sheetContent = {
            OrderCashEnterSheetContent(
                showBottomSheetState,
                search,
                sheetState,
                sheetFlag,
                listOfItems,
                selectedDate,
                scope,
                onClickIconMap,
                searchBranch,
                onClickItemDialog
            )
        },
        sheetState = sheetState,
        sheetShape = bottomSheetShape,
        sheetBackgroundColor = getColorAttribute(R.attr.colorOnBackground),
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize().background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {
            /* START */
            val (selectType, selectCity, header, actionButton) = createRefs()

            /*CONSTRAINTS TOP*/
            head(
                modifier =
                Modifier.constrainAs(header) {
                    // The header is pinned to the top and spans the full width. Both blocks below
                    // hang from its bottom edge.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                backClick = backClick,
                clickMore = onEndClick
            )

            // The layout is chosen by the width result measured above.
            if (isLargeScreens.value) {

                selectTypeBlock(
                    modifier =
                    Modifier.constrainAs(selectType) {
                        // The type block sits directly under the header.
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    cashes = cashes,
                    search = search,
                    cashesSelected = cashesSelected,
                    currencyState = currencyState,
                    validateState = validateState,
                    validateCash = validateCash,
                    areaState = areaState,
                    cityState = cityState,
                    availableDateState = availableDateState
                )

                branchBlock(
                    modifier =
                    Modifier.constrainAs(selectCity) {
                        top.linkTo(selectType.bottom)
                        start.linkTo(parent.start)
                        // The branch block is tied both to the type block above and to the action
                        // button below, so it is placed in the space between them. The action
                        // button has to keep its bottom anchor for this to hold.
                        bottom.linkTo(actionButton.top)
                        end.linkTo(parent.end)
                    },
                    branchesState = branchesState,
                    cashes = cashes,
                    search = search,
                    sheetFlag = sheetFlag,
                    cashesSelected = cashesSelected,
                    brancheState = brancheState,
                    branchFilialState = branchFilialState,
                    clickIcon = clickIcon,
                    addressState = addressState,
                    selectedDate = availableReverseDateState
                )
            } else {

                selectTypeBlock(
                    modifier =
                    Modifier.constrainAs(selectType) {
                        // The type block sits directly under the header.
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    cashes = cashes,
                    search = search,
                    cashesSelected = cashesSelected,
                    currencyState = currencyState,
                    validateState = validateState,
                    validateCash = validateCash,
                    areaState = areaState,
                    cityState = cityState,
                    availableDateState = availableDateState
                )

                branchBlock(
                    modifier =
                    Modifier.constrainAs(selectCity) {
                        top.linkTo(selectType.bottom)
                        start.linkTo(parent.start)
                        // The branch block is placed between the type block and the action button.
                        bottom.linkTo(actionButton.top)
                        end.linkTo(parent.end)
                    },
                    branchesState = branchesState,
                    cashes = cashes,
                    search = search,
                    sheetFlag = sheetFlag,
                    cashesSelected = cashesSelected,
                    brancheState = brancheState,
                    branchFilialState = branchFilialState,
                    clickIcon = clickIcon,
                    addressState = addressState,
                    selectedDate = availableReverseDateState
                )
            }

            /*CONSTRAINTS BOTTOM*/
            bottomActionButtonCompose(next = {nextClick(it)}, modifier =
            Modifier.constrainAs(actionButton) {
                // The action button is pinned to the bottom edge. The branch block's lower bound
                // depends on this reference.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            )
        }
    }
}
