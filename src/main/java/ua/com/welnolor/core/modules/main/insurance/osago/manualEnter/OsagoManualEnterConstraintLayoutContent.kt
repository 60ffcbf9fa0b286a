/*
 * Builds a screen inside a constraint-layout scope from three children: a toolbar, a vertically
 * scrolling column holding a bordered card with the form content, and a bottom sheet. Each
 * invocation resets the scope, creates three references and attaches one constraint to each child
 * through constrainAs. It then registers a side effect built from the scope, the start and end
 * states and the channel. Several field states and empty flags go unchanged to both the card
 * content and the bottom sheet content, so the two work on the same state objects. The content
 * tracker written here is read during measurement by OsagoManualEnterConstraintLayoutPolicy.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.OsagoCity
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

class OsagoManualEnterConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val titleRes: String,
    private val backClick: () -> Unit,
    private val infoClick: () -> Unit,
    private val showNumberError: State<Any?>,
    private val validateTextType: (Any?, Any?) -> Any?,
    private val textFieldNumberValueState: MutableState<Any?>,
    private val modelCarSearch: CarSearchOsagoModel,
    private val markState: State<Any?>,
    private val modelState: State<Any?>,
    private val showVinErrorText: State<Any?>,
    private val carTypeState: State<Any?>,
    private val categotyState: State<Any?>,
    private val showYearErrorText: State<Any?>,
    private val readOnlyState: MutableState<Any?>,
    private val isFieldBrandEmpty: MutableState<Any?>,
    private val clickIcon: (Any?) -> Unit,
    private val isClickIcon: kotlin.jvm.internal.Ref.BooleanRef,
    private val isFieldModelEmpty: MutableState<Any?>,
    private val vinState: MutableState<Any?>,
    private val isFieldVINEmpty: MutableState<Any?>,
    private val isCarTypeEmpty: MutableState<Any?>,
    private val isCategoryEmpty: MutableState<Any?>,
    private val yearState: MutableState<Any?>,
    private val isFieldYearEmpty: MutableState<Any?>,
    private val nextClick: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val city: OsagoCity
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition pairs with the read in the measure policy, so a
        // fresh composition of this content can invalidate the last measurement.
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset comes before createRefs so that what the previous composition recorded is cleared
        // before this pass creates its references and constraints.
        scope.reset()
        // The references go to the toolbar, the scrolling column and the bottom sheet in that
        // order, and the body constraint receives the first and third.
        val (constrainedLayoutReference, constrainedLayoutReference2, constrainedLayoutReference3) = scope.createRefs()
        // Recomputed from scrollState.value during composition, so this content recomposes
        // whenever the offset changes; for example, offset 0 gives elevation 0f and offset 1 gives
        // 1.0f.
        val rememberScrollElevation = remember { mutableStateOf(0f) }
        val scrollState = rememberScrollState(0)
        // The toolbar shadow is shown once the content has been scrolled.
        rememberScrollElevation.value = if (scrollState.value > 0) 1.0f else 0f
        // As the remember key, this dimension decides when TitleConstraint is rebuilt: only when
        // it resolves to a different value.
        val titleMargin = dimensionResource(R.dimen._12sdp)
        ShadowToolBar(
            modifier = scope.constrainAs(
                Modifier.Companion,
                constrainedLayoutReference,
                remember(titleMargin) { TitleConstraint(titleMargin) }),
            title = this.titleRes,
            elevation = rememberScrollElevation.value,
            navigationClick = this.backClick,
            infoClick = remember(this.infoClick) { InfoClickAction(this.infoClick) }
        ) {
            InfoIcon()
        }
        // The scroll modifier is the base and constrainAs is applied on top of it, so the scrolled
        // column is what the body constraint positions; it shares scrollState with the toolbar
        // elevation.
        Column(
            modifier = scope.constrainAs(
                Modifier.verticalScroll(scrollState),
                constrainedLayoutReference2,
                remember(constrainedLayoutReference, constrainedLayoutReference3) {
                    // Keyed on both references, so the constraint object is reused across
                    // recompositions while the references compare equal.
                    BodyConstraint(constrainedLayoutReference, constrainedLayoutReference3)
                }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Zero elevation with a 1sdp border draws an outline in place of a shadow, and the
            // 16sdp padding insets the card from the column edges.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._16sdp)),
                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                border = BorderStroke(
                    dimensionResource(R.dimen._1sdp),
                    getColorAttribute(R.attr.colorOnBackgroundVariant7)
                ),
                elevation = 0.dp
            ) {
                CardContent(
                    showNumberError,
                    validateTextType,
                    textFieldNumberValueState,
                    modelCarSearch,
                    markState,
                    modelState,
                    showVinErrorText,
                    carTypeState,
                    categotyState,
                    showYearErrorText,
                    readOnlyState,
                    isFieldBrandEmpty,
                    clickIcon,
                    isClickIcon,
                    isFieldModelEmpty,
                    vinState,
                    isFieldVINEmpty,
                    isCarTypeEmpty,
                    isCategoryEmpty,
                    yearState,
                    isFieldYearEmpty
                )
            }
        }
        BottomSheet(
            modifier = scope.constrainAs(
                Modifier.Companion,
                constrainedLayoutReference3,
                ClearSpaceConstraint
            )
        ) {
            // Receives the same vinState, yearState and empty-flag objects as CardContent above,
            // so both contents work on one set of field states, alongside nextClick, the city and
            // modelCarSearch.
            BottomSheetContent(
                showNumberError,
                showYearErrorText,
                modelState,
                categotyState,
                nextClick,
                markState,
                city,
                modelCarSearch,
                isFieldVINEmpty,
                isFieldYearEmpty,
                isFieldModelEmpty,
                isCategoryEmpty,
                vinState,
                yearState
            )
        }
        // SideEffect runs after each successful composition, after every constrainAs call above
        // has been made; the action is remembered per scope and channel only, so start and end are
        // not part of its key.
        SideEffect(
            remember(scope, channel) {
                ConstraintSideEffect(scope, start, end, channel)
            })
    }
}
