package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.domain.business.acquiring.model.AcquiringEditablePaymentModel
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.business.acquiring.model.AcquiringPaymentModel
import com.example.domain.business.acquiring.model.AcquiringSelectEditablePaymentModel
import com.example.domain.business.acquiring.model.PaymentModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * A payment with only a text line, with no counter or option picker. Checking is reported through
 * onChecked, and the caller owns isChecked.
 */
@Composable
fun AcquiringPayment(
    payment: AcquiringPaymentModel,
    isChecked: Boolean,
    onChecked: (Boolean) -> Unit,
    infoClick: (PaymentModel) -> Unit,
) {

    // The 8sdp gap is placed in the caller's layout before the card, so stacked payments are
    // spaced by each item rather than by the list.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))

    BasePaymentCard(
        payment,
        isChecked,
        onChecked,
        infoClick,
        {
            Text(
                text = payment.text,
                style = TextSubBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        }
    )
}

@Composable
fun AcquiringEditablePayment(
    payment: AcquiringEditablePaymentModel,
    isChecked: Boolean,
    textFieldValueState: String,
    onChecked: (Boolean) -> Unit,
    infoClick: (PaymentModel) -> Unit,
    plusClick: () -> Unit,
    minusClick: () -> Unit

) {
    // Read here so the fixed dp offset below can be turned into the pixels that slideInVertically
    // expects.
    val density = LocalDensity.current

    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))

    BasePaymentCard(
        payment,
        isChecked,
        onChecked,
        infoClick,
        {
            Text(
                text = payment.text,
                style = TextSubBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        },
        {

            // The counter slides in from a fixed 40dp above its place
            val offset =
                remember(density) {
                    { _: Int ->
                        with(density) {
                            -40.dp.roundToPx()
                        }
                    }
                }

            // The counter exists only while the card is checked. Unchecking removes it, so the
            // caller must keep the count in textFieldValueState. fadeIn starts at 30% opacity
            // rather than fully transparent.
            AnimatedVisibility(
                visible = isChecked,
                enter = slideInVertically(
                    initialOffsetY = offset
                ) +
                        expandVertically(
                            expandFrom = Alignment.Top
                        ) +
                        fadeIn(
                            initialAlpha = .3f
                        ),
                exit = slideOutVertically() + shrinkVertically() + fadeOut(),
            ) {
                // The shown value is the caller's string. Plus and minus only report the click,
                // and the caller must update textFieldValueState for the number to change.
                Counter(
                    text = textFieldValueState,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._8sdp)),
                    plusClick,
                    minusClick
                )

            }
        }
    )
}

@Composable
fun AcquiringSelectPayment(
    payment: AcquiringSelectEditablePaymentModel,
    isChecked: Boolean,
    infoOption: AcquiringPaymentAdditionalInfoOptionModel?,
    textFieldValueState: String,
    onChecked: (Boolean) -> Unit,
    infoClick: (PaymentModel) -> Unit,
    plusClick: () -> Unit,
    minusClick: () -> Unit,
    showVariantsClick: () -> Unit,
) {
    val density = LocalDensity.current

    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))

    BasePaymentCard(
        payment,
        isChecked,
        onChecked,
        infoClick,
        {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The option text appears only while the card is checked. It enters from 15dp
                    // above over 200ms and fades out over 100ms.
                    AnimatedVisibility(
                        visible = isChecked,
                        enter = slideInVertically(
                            initialOffsetY = {
                                with(density) {
                                    -15.dp.roundToPx()
                                }
                            }
                        ) +
                                fadeIn(
                                    animationSpec = tween(
                                        200,
                                        easing = LinearOutSlowInEasing
                                    ),

                                    ),
                        exit = fadeOut(animationSpec = tween(100,
                            easing = LinearOutSlowInEasing)) + slideOutVertically {
                            // An exit offset of 0 means the text only fades on the way out and
                            // does not move.
                            0
                        },
                    ) {
                        Text(
                            text = infoOption?.text.orEmpty(),
                            style = TextSubBody.regular(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                        )
                    }

                    // Tapping always calls showVariantsClick, whether or not the card is checked.
                    // Checked shows linkText, unchecked shows name. A null infoOption gives empty
                    // strings here and in the text above.
                    Text(
                        modifier = Modifier.clickable {
                            showVariantsClick()
                        },
                        text = if (isChecked) infoOption?.linkText.orEmpty() else infoOption?.name.orEmpty(),
                        style = TextSubBody.regular(),
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                    )

                    Icon(
                        modifier = Modifier.padding(start = dimensionResource(R.dimen._7sdp)),
                        painter = painterResource(id = R.drawable.ic_right_arrow_small),
                        contentDescription = "right_arrow_icon",
                        tint = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                    )
                }

                // Starts the counter one full height of its own above its place, so together with
                // expandVertically from the top it seems to unfold out from under the row.
                // remember(density) keeps the same lambda across recompositions.
                val offset =
                    remember(density) {
                        { fullHeight: Int ->
                            with(density) {
                                -fullHeight
                            }
                        }
                    }

                AnimatedVisibility(
                    visible = isChecked,
                    enter = slideInVertically(
                        initialOffsetY = offset
                    ) +
                            expandVertically(
                                expandFrom = Alignment.Top
                            ) +
                            fadeIn(
                                initialAlpha = .3f
                            ),
                    exit = slideOutVertically() + shrinkVertically() + fadeOut(),
                ) {
                    // The counter label comes from the payment's selected option, not from
                    // infoOption, so the two can show different options.
                    CounterSelect(
                        text = textFieldValueState,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._8sdp)),
                        plusClick,
                        minusClick,
                        payment.selectedOption.action.labelValue
                    )

                }
            }
        }
    )
}
