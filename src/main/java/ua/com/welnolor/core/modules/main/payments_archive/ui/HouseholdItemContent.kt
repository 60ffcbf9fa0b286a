/*
 * Builds one household row: a home icon at the start, a round checkbox at the end, and the address
 * text filling the space between. The class form writes contentTracker, which a measure policy
 * such as HouseholdItemMeasurePolicy also reads. It then rebuilds the refs in the shared
 * ConstraintLayoutScope and schedules ConstraintSetCapture to record the constraints that result.
 * The private composable lays out the same row through the stock ConstraintLayout.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.paymentsArchive.model.HouseholdModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckboxDotChecked
import ua.com.welnolor.core.modules.compose.theme.TextBody
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayout

internal class HouseholdItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isChecked: Boolean,
    private val onClick: (HouseholdModel) -> Unit,
    private val household: HouseholdModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each composition writes the tracker that the measure pass reads. Because every write is
        // Unit, the write counts as a change only under a never-equal state policy.
        contentTracker.value = Unit
        // The source is set to Content only on a composition where it is still Unknown; any other
        // value is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is cleared before createRefs so that refs and constraints from the previous
        // composition are not carried over into this one.
        scope.reset()
        val (icon, checkbox, text) = scope.createRefs()
        // One margin value serves as the gap on both sides of the text, between the icon and the
        // checkbox.
        val margin = dimensionResource(R.dimen._8sdp)
        Image(
            painter = painterResource(R.drawable.ic_new_home),
            contentDescription = null,
            modifier = with(scope) { Modifier.constrainAs(icon, ImageConstraints) }
                .size(dimensionResource(R.dimen._24sdp))
        )
        CircleCheckboxDotChecked(
            isChecked = isChecked, modifier =
            with(scope) { Modifier.constrainAs(checkbox, CheckboxConstraints) },
            size = dimensionResource(R.dimen._24sdp)
        ) {
            // A click reports this row's household to onClick; the new checked state is not passed
            // on.
            onClick.invoke(household)
        }
        // The text is constrained between the icon and the checkbox; a null address shows as empty
        // text.
        Text(
            text = household.addressName.orEmpty(),
            modifier = with(scope) { Modifier.constrainAs(text, TextConstraints(checkbox, margin, icon)) },
            textAlign = TextAlign.Start,
            style = TextBody.regular()
        )
        // SideEffect runs after the composition is applied, so the capture sees the constraints
        // that all three constrainAs calls just registered.
        SideEffect(ConstraintSetCapture(scope, start, end, channel))
    }
}

/**
 * Same row built with the stock ConstraintLayout, using remembered lambdas so they are rebuilt
 * only when their keys change.
 */
@Composable
private fun HouseholdItemContent(
	isChecked: Boolean,
	onClick: (HouseholdModel) -> Unit,
	household: HouseholdModel,
) {
	ConstraintLayout(modifier = Modifier) {
		val (imageRef, checkboxRef, textRef) = createRefs()
		val iconPadding = dimensionResource(id = R.dimen._8sdp)
		Image(
			modifier = Modifier
				.constrainAs(imageRef, imageConstraint)
				.size(dimensionResource(id = R.dimen._24sdp)),
			painter = painterResource(id = R.drawable.ic_new_home),
			contentDescription = null,
		)
		// The click lambda is keyed on onClick and household, so a new one is built only when
		// either of them changes.
		CircleCheckboxDotChecked(
			modifier = Modifier.constrainAs(checkboxRef, checkboxConstraint),
			checked = isChecked,
			size = dimensionResource(id = R.dimen._24sdp),
			onClick = remember(onClick, household) { checkboxClick(onClick, household) },
		)
		// The text constraint is keyed on both refs and the padding, which sets the gap on each
		// side of the text.
		Text(
			modifier = Modifier.constrainAs(
				textRef,
				remember(checkboxRef, iconPadding, imageRef) { textConstraint(checkboxRef, iconPadding, imageRef) },
			),
			text = household.addressName ?: "",
			style = TextBody.regular(),
			textAlign = TextAlign.Start,
		)
	}
}
