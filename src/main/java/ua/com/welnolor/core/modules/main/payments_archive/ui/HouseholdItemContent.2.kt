package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.example.domain.paymentsArchive.model.HouseholdModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckboxDotChecked
import ua.com.welnolor.core.modules.compose.theme.TextBody

/**
 * Row with the home icon, a selection checkbox and the address; a null addressName shows as empty
 * text.
 */
@Composable
private fun HouseholdItemContent(
	isChecked: Boolean,
	onClick: (HouseholdModel) -> Unit,
	household: HouseholdModel,
) {
	ConstraintLayout(modifier = Modifier) {
		val (imageRef, checkboxRef, textRef) = createRefs()
		// Passed to textConstraint and used as a remember key, so a changed dimension rebuilds the
		// text constraint.
		val iconPadding = dimensionResource(id = R.dimen._8sdp)
		Image(
			modifier = Modifier
				.constrainAs(imageRef, imageConstraint)
				.size(dimensionResource(id = R.dimen._24sdp)),
			painter = painterResource(id = R.drawable.ic_new_home),
			contentDescription = null,
		)
		CircleCheckboxDotChecked(
			modifier = Modifier.constrainAs(checkboxRef, checkboxConstraint),
			checked = isChecked,
			size = dimensionResource(id = R.dimen._24sdp),
			onClick = remember(onClick, household) { checkboxClick(onClick, household) },
		)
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
