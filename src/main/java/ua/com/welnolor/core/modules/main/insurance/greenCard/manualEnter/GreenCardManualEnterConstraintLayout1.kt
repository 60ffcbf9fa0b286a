/*
 * Builds the manual-entry green card screen inside a constraint layout scope, with a toolbar at
 * the top, a scrollable card of input fields in the middle and a bottom sheet holding the next
 * button. Each invocation first writes the content tracker and sets the composition source, then
 * resets the scope before creating references, and only then declares the children. The field card
 * and the next button receive the same state objects, such as the number, VIN and year values and
 * the empty flags, so whatever the fields write is what the button reads. After composition
 * commits, a side effect copies the end state into the start state.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.example.domain.insurance.model.SearchGreenCardModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * Every constructor value is stored unchanged and only read or passed on inside invoke. The states
 * are handed through to the children or used for the layout's bookkeeping.
 */
class GreenCardManualEnterConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val titleRes: String,
    private val backClick: () -> Unit,
    private val showNumberError: State<Boolean>,
    private val validateTextType: (String, String) -> Boolean,
    private val textFieldNumberValueState: MutableState<String>,
    private val fieldsSearch: SearchGreenCardModel,
    private val markState: State<List<String>>,
    private val modelState: State<List<String>>,
    private val showVinErrorText: State<Boolean>,
    private val carTypeState: State<List<String>>,
    private val categotyState: State<List<Map.Entry<String, String>>>,
    private val showYearErrorText: State<Boolean>,
    private val readOnlyState: MutableState<Boolean>,
    private val isFieldBrandEmpty: MutableState<Boolean>,
    private val clickIcon: (Boolean) -> Unit,
    private val isClickIcon: kotlin.jvm.internal.Ref.BooleanRef,
    private val isFieldModelEmpty: MutableState<Boolean>,
    private val vinState: MutableState<String>,
    private val isFieldVINEmpty: MutableState<Boolean>,
    private val isCarTypeEmpty: MutableState<Boolean>,
    private val isCategoryEmpty: MutableState<Boolean>,
    private val yearState: MutableState<String>,
    private val isFieldYearEmpty: MutableState<Boolean>,
    private val clickToDirection: (String, Map.Entry<*, *>, Boolean, Boolean, Boolean) -> Unit,
    private val nextClick: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Writing this state on every composition invalidates anything that read it. A measure
        // policy that reads the same state, as GreenCardManualEnterConstraintLayout2 reads its
        // tracker, then runs a new measure pass.
        contentTracker.value = Unit
        // The source is changed only while it is still Unknown, so a value that was already set is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting clears the references and constraints left from the previous composition, so
        // the createRefs call below starts from an empty scope on every recomposition.
        scope.reset()
        with(scope) {
            // The three references are toolbar, container and footer, in that order, and they are
            // linked to each other below.
            val (toolbar, container, footer) = createRefs()
            // This value is remembered across recompositions but recomputed on each one, and it
            // only ever holds 0f or 1f.
            var scroll by remember { mutableStateOf(0f) }
            val scrollState = rememberScrollState()
            // The toolbar shadow is shown only once the content has been scrolled
            scroll = if (scrollState.value > 0) 1f else 0f
            // The alpha has no values in between. At scroll offset 0 it is 0f, and at an offset of
            // 12 or any other positive value it is 1f.
            val toolbarAlpha = scroll

            ShadowToolBar(
                modifier = Modifier.constrainAs(toolbar) {
                    top.linkTo(parent.top)
                },
                titleRes = titleRes,
                toolbarAlpha = toolbarAlpha,
                onBackNavPress = backClick,
            )
            // This margin is used only as the gap between the container's bottom and the footer's
            // top.
            val marginBottom = dimensionResource(R.dimen._minus22sdp)
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .constrainAs(container) {
                        start.linkTo(parent.start)
                        top.linkTo(toolbar.bottom)
                        end.linkTo(parent.end)
                        bottom.linkTo(footer.top, marginBottom)
                        // The height stretches to fill the space between the toolbar's bottom and
                        // the footer's top, less the margin, so the column scrolls inside that
                        // space instead of growing with its content.
                        height = Dimension.fillToConstraints
                    }
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen._16sdp)),
                    backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                    elevation = 0.dp,
                    border = BorderStroke(
                        dimensionResource(R.dimen._1sdp),
                        getColorAttribute(R.attr.colorOnBackgroundVariant7)
                    )
                ) {
                    // All field inputs, validation callbacks and empty flags are forwarded as they
                    // are, and several of them are the same instances given to GreenCardNextButton
                    // below.
                    GreenCardCardField(
                        showNumberError = showNumberError,
                        validateTextType = validateTextType,
                        textFieldNumberValueState = textFieldNumberValueState,
                        fieldsSearch = fieldsSearch,
                        markState = markState,
                        modelState = modelState,
                        showVinErrorText = showVinErrorText,
                        carTypeState = carTypeState,
                        categotyState = categotyState,
                        showYearErrorText = showYearErrorText,
                        readOnlyState = readOnlyState,
                        isfieldBrandEmpty = isFieldBrandEmpty,
                        clickIcon = clickIcon,
                        isClickIcon = isClickIcon,
                        isfieldModelEmpty = isFieldModelEmpty,
                        vinState = vinState,
                        isfieldVINEmpty = isFieldVINEmpty,
                        isCarTypeEmpty = isCarTypeEmpty,
                        isCategoryEmpty = isCategoryEmpty,
                        yearState = yearState,
                        isfieldYearEmpty = isFieldYearEmpty
                    )
                }
            }

            BottomSheet(
                modifier = Modifier.constrainAs(footer) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // The width fills the space between the parent's start and end, so the footer
                    // spans the full layout width.
                    width = Dimension.fillToConstraints
                }
            ) {
                // The button gets the same value states and empty flags that the field card
                // writes, so what it acts on is whatever the user has entered.
                GreenCardNextButton(
                    showNumberError = showNumberError,
                    fieldsSearch = fieldsSearch,
                    showYearErrorText = showYearErrorText,
                    modelState = modelState,
                    categotyState = categotyState,
                    markState = markState,
                    clickToDirection = clickToDirection,
                    nextClick = nextClick,
                    textFieldNumberValueState = textFieldNumberValueState,
                    isfieldVINEmpty = isFieldVINEmpty,
                    isfieldYearEmpty = isFieldYearEmpty,
                    isfieldModelEmpty = isFieldModelEmpty,
                    isCategoryEmpty = isCategoryEmpty,
                    vinState = vinState,
                    yearState = yearState
                )
            }
        }

        // The lambda is kept across recompositions and rebuilt only when the scope or the channel
        // changes.
        val onCommit = remember(scope, channel) {
            {
                start.value = end.value
            }
        }
        // SideEffect runs only after a composition has been committed, so start takes the value of
        // end only for a composition that actually applied.
        SideEffect(onCommit)
    }

}
