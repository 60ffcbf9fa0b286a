/*
 * Builds the green card direction entry screen inside an existing ConstraintLayout scope, with a
 * toolbar pinned to the top, a scrolling column of destination and start-date fields, and a bottom
 * sheet pinned to the bottom. The class holds every state and callback the screen needs and is
 * invoked as a composable. Each pass resets the scope, creates three refs and constrains the views
 * against them. It then compares the scope's helper hash with the value taken before the pass and
 * reports a change to onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.SearchDestinationModel

import java.util.Date

import kotlin.jvm.internal.Ref

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

class GreenCardDirectionEnterConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val titleText: String,
    private val backClick: () -> Unit,
    private val carItem: State<InsuranceGroupFuelModel?>,
    private val onEditClick: () -> Unit,
    private val catalogState: State<GreenCardCatalogModel>,
    private val periodState: State<InsurancePeriodModel>,
    private val destinationFields: SearchDestinationModel,
    private val validateState: ValidateDirectionState,
    private val validateTextType: (FieldMiniCaskoTypeEnum, String) -> Unit,
    private val dateOfDirectionState: State<Date>,
    private val dateClick: () -> Unit,
    private val clickIcon: (FieldMiniCaskoTypeEnum) -> Unit,
    private val isClickIcon: Ref.BooleanRef,
    private val nextClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writes the shared tracker at the start of every pass. Because the value is always Unit,
        // whether readers are invalidated depends on that state's equality policy.
        contentTracker.value = Unit
        // Taken before reset so the end of the pass has a baseline to compare against.
        val helpers = scope.helpersHashCode
        // Clears what the previous pass registered, so createRefs hands out references again
        // rather than adding to old ones.
        scope.reset()
        // Three refs are destructured by position as title, column and bottom sheet. The
        // constraints below refer to each other through them.
        val refs = scope.createRefs()
        val title = refs.component1()
        val column = refs.component2()
        val bottomSheet = refs.component3()
        Toolbar(
            modifier = with(scope) {
                // The toolbar spans the parent's full width and sits at the top, giving the column
                // its upper anchor.
                Modifier.constrainAs(title) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
            },
            title = titleText,
            onBackClick = backClick,
            extra = {
                GreenCardDirectionEnterToolbarContent(
                    carItem = carItem,
                    onEditClick = onEditClick
                )
            }
        )
        Column(
            modifier = with(scope) {
                // The height fills the gap between the toolbar's bottom and the bottom sheet's
                // top. Content taller than that gap scrolls rather than running under the sheet.
                Modifier
                    .verticalScroll(rememberScrollState())
                    .constrainAs(column) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(title.bottom)
                        bottom.linkTo(bottomSheet.top)
                        height = Dimension.fillToConstraints
                    }
            },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The click-icon wrapper, unlike the other two wrappers, is not remembered and is
            // rebuilt on every pass together with the shared isClickIcon flag.
            CardDirectionFlow(
                catalogState = catalogState,
                periodState = periodState,
                destinationFields = destinationFields,
                validateState = validateState,
                validateTextType = remember(validateTextType) {
                    // Keyed on the callback, so the same wrapper is reused until a different
                    // validateTextType instance arrives.
                    GreenCardDirectionEnterValidateTextTypeLambda(
                        validateTextType = validateTextType
                    )
                },
                clickIcon = GreenCardDirectionEnterClickIconLambda(
                    clickIcon = clickIcon,
                    isClickIcon = isClickIcon
                )
            )
            CardDateFlow(
                title = stringResource(R.string.green_card_date_start),
                dateState = dateOfDirectionState,
                onClick = remember(dateClick) {
                    // Reused across passes until dateClick itself changes.
                    GreenCardDirectionEnterDateClickLambda(
                        dateClick = dateClick
                    )
                }
            )
        }
        BottomSheet(
            modifier = with(scope) {
                // Pinned to the bottom and stretched between the parent's edges, so its top edge
                // sets where the column ends.
                Modifier.constrainAs(bottomSheet) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
            },
            content = {
                GreenCardDirectionEnterBottomSheetContent(
                    catalogState = catalogState,
                    periodState = periodState,
                    validateState = validateState,
                    onClick = nextClick
                )
            }
        )
        // Helpers changed during this pass, so the layout has to be refreshed
        if (scope.helpersHashCode != helpers) {
            // SideEffect runs the callback after the composition is applied, not while this
            // content is still composing.
            SideEffect(onHelpersChanged)
        }
    }
}
