/*
 * Composes a constraint layout with three children: a toolbar pinned to the top, a scrollable
 * column holding the entry card, and a bottom sheet pinned to the bottom. The column is stretched
 * between the toolbar and the sheet. Every field state and callback comes in through the
 * constructor and is handed down unchanged. The card and the bottom sheet get the same vin, year
 * and emptiness state objects, so both work on one set of values. Each invocation resets the
 * scope, creates the references, declares the constraints and then reports any change in the
 * scope's helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.OsagoCity
import kotlin.jvm.internal.Ref
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val titleRes: String,
    private val backClick: () -> Unit,
    private val infoClick: () -> Unit,
    private val showNumberError: State<Boolean>,
    private val validateTextType: (String, String) -> Unit,
    private val textFieldNumberValueState: MutableState<String>,
    private val modelCarSearch: CarSearchOsagoModel,
    private val markState: State<Boolean>,
    private val modelState: State<String>,
    private val showVinErrorText: State<Boolean>,
    private val carTypeState: State<String>,
    private val categoryState: State<String>,
    private val showYearErrorText: State<Boolean>,
    private val readOnlyState: MutableState<Boolean>,
    private val isFieldBrandEmpty: MutableState<Boolean>,
    private val clickIcon: (Boolean) -> Unit,
    private val isClickIcon: Ref.BooleanRef,
    private val isFieldModelEmpty: MutableState<Boolean>,
    private val vinState: MutableState<String>,
    private val isFieldVINEmpty: MutableState<Boolean>,
    private val isCarTypeEmpty: MutableState<Boolean>,
    private val isCategoryEmpty: MutableState<Boolean>,
    private val yearState: MutableState<String>,
    private val isFieldYearEmpty: MutableState<Boolean>,
    private val nextClick: (
        String,
        String,
        String,
        String,
        String,
        String,
        String,
        String,
        String?,
        String
    ) -> Unit,
    private val city: OsagoCity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the shared tracker on every composition of this content, so code that reads
        // contentTracker can notice the content was composed again.
        contentTracker.value = Unit
        // Captured before reset so the check at the end can tell whether this pass changed the
        // scope's helpers.
        val helpersHashCode: Int = scope.helpersHashCode
        // Clears what the previous pass declared, so the references and constraints below are
        // declared from scratch each time.
        scope.reset()
        val (toolBar, constarintScroll, bottomSheet) = scope.createRefs()
        var progress by remember { mutableStateOf(0f) }
        // Shared by the column's verticalScroll and the progress calculation. scroll.value is the
        // offset in pixels: 0 at the top gives progress 0f, and any offset such as 1 gives 1f.
        val scroll = rememberScrollState()
        // Toolbar shadow appears once the content is scrolled
        progress = if (scroll.value > 0) 1f else 0f

        // Top margin for the toolbar. The remember below is keyed on it, so the constraint lambda
        // is rebuilt only when the resolved dimension changes.
        val dimensionMargin2sdp = dimensionResource(R.dimen._12sdp)
        val toolbarConstraints: ConstrainScope.() -> Unit = remember(dimensionMargin2sdp) {
            {
                top.linkTo(parent.top, margin = dimensionMargin2sdp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        with(scope) {
            // The toolbar only ever receives 0f or 1f as marginLike. infoClick is wrapped in a
            // lambda remembered on it, which keeps one instance across recompositions until
            // infoClick itself changes.
            ShadowToolBar(
                modifier = Modifier.constrainAs(toolBar, toolbarConstraints),
                title = titleRes,
                backClick = backClick,
                marginLike = progress,
                infoClick = remember(infoClick) { { infoClick() } },
            ) {}
            // Keyed on the two references it links. Linking the top to the toolbar's bottom and
            // the bottom to the sheet's top, with fillToConstraints height, makes the column
            // exactly as tall as that gap. Its content then scrolls inside the gap instead of
            // running under the sheet.
            val scrollConstraints: ConstrainScope.() -> Unit = remember(toolBar, bottomSheet) {
                {
                    top.linkTo(toolBar.bottom)
                    bottom.linkTo(bottomSheet.top)
                    height = Dimension.fillToConstraints
                }
            }
            Column(
                modifier = Modifier
                    .verticalScroll(scroll)
                    .constrainAs(constarintScroll, scrollConstraints),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Uses 16sdp for both the outer padding and the corner radius, with a 1sdp border
                // and no elevation.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            dimensionResource(R.dimen._16sdp)
                        ),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                    backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                    elevation = 0.dp,
                    border = BorderStroke(
                        width = dimensionResource(R.dimen._1sdp),
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
                    )
                ) {
                    OsagoManualEnterCardContent(
                        showNumberError = showNumberError,
                        validateTextType = validateTextType,
                        textFieldNumberValueState = textFieldNumberValueState,
                        modelCarSearch = modelCarSearch,
                        markState = markState,
                        modelState = modelState,
                        showVinErrorText = showVinErrorText,
                        carTypeState = carTypeState,
                        categoryState = categoryState,
                        showYearErrorText = showYearErrorText,
                        readOnlyState = readOnlyState,
                        isFieldBrandEmpty = isFieldBrandEmpty,
                        clickIcon = clickIcon,
                        isClickIcon = isClickIcon,
                        isFieldModelEmpty = isFieldModelEmpty,
                        vinState = vinState,
                        isFieldVINEmpty = isFieldVINEmpty,
                        isCarTypeEmpty = isCarTypeEmpty,
                        isCategoryEmpty = isCategoryEmpty,
                        yearState = yearState,
                        isFieldYearEmpty = isFieldYearEmpty
                    )
                }
            }

            // Remembered without keys because it refers only to parent, so one lambda instance
            // serves every recomposition.
            val bottomSheet1: ConstrainScope.() -> Unit = remember {
                {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
            BottomSheet(
                modifier = Modifier.constrainAs(bottomSheet, bottomSheet1),
            ) {
                // Gets the same state objects as the card, plus nextClick, which takes ten strings
                // with the ninth nullable.
                OsagoManualEnterBottomSheetContent(
                    vinTest = showVinErrorText,
                    yearTest = showYearErrorText,
                    modelTest = modelState,
                    categoryTest = categoryState,
                    onClick = nextClick,
                    isMarkError = markState,
                    city = city,
                    modelCarSearch = modelCarSearch,
                    isFieldVinEmpty = isFieldVINEmpty,
                    isFieldYearEmpty = isFieldYearEmpty,
                    isFieldModelEmpty = isFieldModelEmpty,
                    isCategoryEmpty = isCategoryEmpty,
                    vinState = vinState,
                    yearState = yearState,
                )
            }
        }
        // Runs after every constraint of this pass has been declared. On a change,
        // onHelpersChanged is scheduled through SideEffect, so it runs once the composition is
        // applied rather than during it.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
