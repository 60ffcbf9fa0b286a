/*
 * Builds the content of a constraint layout for the direction-entry screen: a toolbar, a scrolling
 * column holding the direction and date flows, and a bottom sheet holding the next action, each
 * bound to a reference from the scope. Invoking it writes the content tracker, resets the scope,
 * then creates the references in a fixed order. A side effect hands the constraints over only
 * after the composition has been applied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.SearchDestinationModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

internal class GreenCardDirectionEnterConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<*>,
    private val end: MutableState<*>,
    private val titleText: String,
    private val backClick: () -> Unit,
    private val carItem: State<*>,
    private val onEditClick: () -> Unit,
    private val catalogState: State<*>,
    private val periodState: State<*>,
    private val destinationFields: SearchDestinationModel,
    private val validateState: ValidateDirectionState,
    private val validateTextType: (FieldMiniCaskoTypeEnum, String) -> Boolean,
    private val dateOfDirectionState: State<*>,
    private val dateClick: () -> Unit,
    private val clickIcon: (FieldMiniCaskoTypeEnum) -> Unit,
    private val isClickIcon: kotlin.jvm.internal.Ref.BooleanRef,
    private val nextClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The value is always Unit, so the write itself is the signal to any reader of this state,
        // such as a measure policy reading it during measure.
        contentTracker.value = Unit
        // Only an Unknown source is set to Content; any other source already recorded is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes the three references below come out in the same order
        // on every recomposition.
        scope.reset()
        with(scope) {
            val (toolbar, content, bottomSheet) = createRefs()

            // Remembered with no keys, so the toolbar constraint is built once and reused.
            Toolbar(
                modifier = Modifier.constrainAs(toolbar, remember { toolbarConstraint() }),
                title = titleText,
                backClick = backClick,
                rightActions = { toolbarActions(carItem, onEditClick) }
            )

            // Keyed on both references, so the column's constraint is rebuilt only when the
            // toolbar or bottom sheet reference changes.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .constrainAs(content, remember(toolbar, bottomSheet) { dateConstraint(toolbar, bottomSheet) }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The click wrapper is not remembered and is made anew on each composition, while
                // the validation wrapper is reused until validateTextType changes.
                CardDirectionFlow(
                    catalogState = catalogState,
                    periodState = periodState,
                    destinationFields = destinationFields,
                    validateState = validateState,
                    clickIcon = cardDirectionClick(clickIcon, isClickIcon),
                    validateTextType = remember(validateTextType) { cardDirectionValidate(validateTextType) }
                )

                // The click wrapper is kept until dateClick changes, so recomposition does not
                // hand the date flow a new lambda.
                CardDateFlow(
                    dateOfDirection = dateOfDirectionState,
                    title = stringResource(id = R.string.green_card_date_start),
                    dateClick = remember(dateClick) { cardDateClick(dateClick) }
                )
            }

            BottomSheet(
                modifier = Modifier
                    .constrainAs(bottomSheet, remember { bottomSheetConstraint() })
            ) {
                // The next action reads the same catalog, period and validation state as the
                // direction flow above.
                BottomSheetNext(
                    catalogState = catalogState,
                    periodState = periodState,
                    validateState = validateState,
                    nextClick = nextClick
                )
            }
        }
        // Hands the constraints of this composition over once it has been applied
        SideEffect(remember(scope, channel) { sideEffect(scope, start, end, channel) })
    }
}
