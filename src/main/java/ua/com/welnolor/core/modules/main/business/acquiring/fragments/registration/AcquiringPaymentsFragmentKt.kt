package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.business.acquiring.model.AcquiringSelectEditablePaymentModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

// Payment selection content: the expanded branch shows the hardware picker with the
// counter and option details, the collapsed branch shows the editable model's text.
@Composable
private fun AcquiringSelectPaymentContent(
    expanded: Boolean,
    density: Density,
    onClick: () -> Unit,
    option: AcquiringPaymentAdditionalInfoOptionModel?,
    title: String,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    editableModel: AcquiringSelectEditablePaymentModel
) {
    // Both branches sit in the same Box at the top-start corner, so while one animates out and the
    // other animates in they overlap instead of stacking.
    Box(contentAlignment = Alignment.TopStart) {
        AnimatedVisibility(
            visible = expanded,
            enter = enterAnimation(density),
            exit = slideOutVertically() + shrinkVertically() + fadeOut()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.acquiring_registration_select_hardware),
                    style = TextBody.regular()
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))

                // The whole row is one tap target that calls onClick, including an empty row when
                // no option is chosen.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                        )
                        .clickable(onClick = onClick),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // With a null option the text is empty, but the padding keeps the row tall
                    // enough to tap.
                    Text(
                        text = option?.text ?: "",
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen._16sdp),
                                top = dimensionResource(id = R.dimen._14sdp),
                                bottom = dimensionResource(id = R.dimen._14sdp)
                            )
                            .weight(1f),
                        style = TextBody.medium()
                    )

                    // The arrow has its own clickable, so a tap on it shows an unbounded ripple
                    // around the icon rather than the row's bounded one. Both targets call the
                    // same onClick.
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_arrow_down_black),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                onClick = onClick,
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                interactionSource = remember { MutableInteractionSource() }
                            )
                            .padding(end = dimensionResource(id = R.dimen._8sdp))
                            .size(dimensionResource(id = R.dimen._20sdp))
                    )
                }

                // The counter and details appear only once an option exists, and they also leave
                // when the picker collapses.
                AnimatedVisibility(
                    visible = option != null && expanded,
                    enter = enterAnimation(density),
                    exit = slideOutVertically() + shrinkVertically() + fadeOut()
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Counter(
                            title,
                            Modifier.padding(top = dimensionResource(id = R.dimen._8sdp)),
                            onDecrement,
                            onIncrement
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
                        // The fallback still matters here. If option turns null, this content
                        // stays on screen while the exit animation runs and is redrawn with the
                        // null value.
                        Text(
                            text = option?.details ?: "",
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )
                    }
                }
            }
        }

        // Shown only while collapsed, so it and the picker swap places whenever expanded changes.
        AnimatedVisibility(
            visible = !expanded,
            enter = enterAnimation(density),
            exit = slideOutVertically() + shrinkVertically() + fadeOut()
        ) {
            Text(
                text = editableModel.text,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                style = TextSubBody.regular()
            )
        }
    }
}

// Full-width bordered card that lays its content out in a padded column.
@Composable
private fun BaseCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = getColorAttribute(R.attr.colorOnBackground)
        ),
        border = BorderStroke(1.0.dp, colorResource(R.color.color_border))
    ) {
        // Padding sits inside the Card, so the border and rounded corners stay at the card edge.
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen._12sdp))
        ) {
            content()
        }
    }
}

@Preview
@Composable
private fun ScreenPreview() {
    // remember keeps this state across recompositions so toggling it in interactive preview
    // persists; it starts as true.
    val nds = remember { mutableStateOf(true) }
    // An empty list and no-op callbacks let the layout render without data or handlers.
    AcquiringPaymentsDetails(
        emptyList(),
        {},
        {},
        {},
        {},
        nds,
        {},
        {},
        {},
        {},
        { _, _ -> },
        true
    )
}
