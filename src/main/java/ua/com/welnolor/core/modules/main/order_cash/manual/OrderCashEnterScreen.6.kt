package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.domain.order_cash.models.CashesModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.order_cash.models.OrderCashFactory
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

/**
 * Amount entry card: input field and currency badge, then the allowed-range hint and an info icon.
 * No error styling is shown until the user has edited the amount at least once.
 */
@Composable
fun CashFields(
    cashes: State<CashesModel?>,
    currency: String = "",
    validateState: State<String?>,
    validateCashe: (String) -> Unit,
    onClickInfo: () -> Unit,
) {

    // Stays true until the user first edits the amount
    var showErrorVisibility by remember { mutableStateOf(true) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen._16sdp),
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(dimensionResource(R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7)),
        elevation = 0.dp
    )
    {

        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen._12sdp)),
        )
        {
            Row() {
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    // Error is flagged only after a user edit and only while the validation
                    // message is non-empty. A null message counts as no error.
                    FieldsCashAndValue(
                        "",
                        !showErrorVisibility && (validateState.value ?: "").isNotEmpty(),
                        {
                            // Clear the flag before validating, so the first keystroke can already
                            // show the error this validation produces.
                            showErrorVisibility = false
                            validateCashe(it)
                        }
                    )
                }
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
                // The input and currency badge share the row width in a 1 : 0.6 ratio, after the
                // 8-unit spacer.
                Box(modifier = Modifier.weight(0.6f)) {
                    FieldOfIconCashSimple(
                        currency, OrderCashFactory.getCurrencyFlag(
                            currency,
                            LocalContext.current
                        ).currencyResId
                    )
                }
            }
            Column(
                modifier= Modifier.padding(
                    top = dimensionResource(R.dimen._4sdp),
                ),
            verticalArrangement = Arrangement.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // An unrecognised currency falls through to an empty hint. Only "USD", "EUR"
                    // and "UAH" show limits.
                    val sumInfo = when (currency) {
                        "USD" -> {
                            val usdData = cashes.value?.usd
                            // The range hint needs max, as an Int, to be non-zero and at least
                            // multiplicity. Missing data counts as 0, so null cashes gives the
                            // zero-amount message. Example: max 500, multiplicity 100 shows the
                            // range, while max 50, multiplicity 100 shows the zero message.
                            if ((usdData?.max?.toInt() ?: 0) != 0 && (usdData?.max?.toInt() ?: 0) >= (usdData?.multiplicity ?: 0)) {
                                usdData?.let {
                                    // Spaces are stripped from both formatted amounts so each
                                    // stays one token inside the sentence.
                                    stringResource(
                                        R.string.order_cash_enter_sum,
                                        getWithCurrencyWithoutZero(
                                            it.multiplicity.toString(),
                                            "USD"
                                        ).toString()
                                            .replace(" ", ""),
                                        getWithCurrencyWithoutZero(it.max, "USD").toString()
                                            .replace(" ", "")
                                    )
                                } ?: ""
                            } else {
                                stringResource(R.string.order_cash_enter_sum_zero)
                            }
                        }

                        "EUR" -> {
                            val eurData = cashes.value?.eur
                            if ((eurData?.max?.toInt() ?: 0) != 0 && (eurData?.max?.toInt() ?: 0) >= (eurData?.multiplicity ?: 0)) {
                                eurData?.let {
                                    stringResource(
                                        R.string.order_cash_enter_sum,
                                        getWithCurrencyWithoutZero(
                                            it.multiplicity.toString(),
                                            "EUR"
                                        ).toString()
                                            .replace(" ", ""),
                                        getWithCurrencyWithoutZero(it.max, "EUR").toString()
                                            .replace(" ", "")
                                    )
                                } ?: ""
                            } else {
                                stringResource(R.string.order_cash_enter_sum_zero)
                            }
                        }

                        "UAH" -> {
                            // The UAH limits are read from the `ua` field.
                            val uahData = cashes.value?.ua
                            if ((uahData?.max?.toInt() ?: 0) != 0 && (uahData?.max?.toInt() ?: 0) >= (uahData?.multiplicity ?: 0)) {
                                uahData?.let {
                                    stringResource(
                                        R.string.order_cash_enter_sum,
                                        getWithCurrencyWithoutZero(
                                            it.multiplicity.toString(),
                                            "UAH"
                                        ).toString()
                                            .replace(" ", ""),
                                        getWithCurrencyWithoutZero(it.max, "UAH").toString()
                                            .replace(" ", "")
                                    )
                                } ?: ""
                            } else {
                                stringResource(R.string.order_cash_enter_sum_zero)
                            }
                        }

                        else -> ""
                    }
                    // The hint switches to the error colour under the same condition as the input
                    // field, so both change together.
                    Text(
                        text = sumInfo,
                        modifier = Modifier.weight(1f),
                        style = TextSubBody.regular(
                            color = if ((validateState.value ?: "").isNotEmpty() && !showErrorVisibility) getColorAttribute(R.attr.colorOnBackgroundVariant9) else getColorAttribute(
                                R.attr.colorOnBackgroundVariant5
                            )
                        ),
                        overflow = TextOverflow.Ellipsis,
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
                    // The label is resolved here because stringResource is composable and cannot
                    // be called inside the semantics block.
                    val talkBackInfo = stringResource(R.string.talk_back_info)
                    // The image's own contentDescription is null. The semantics modifier gives the
                    // clickable icon its accessibility label instead. The ripple is unbounded, so
                    // it spreads beyond the 20-unit icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_info_gray),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._20sdp)).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                            onClick = { onClickInfo() }
                        ).semantics {
                            contentDescription = talkBackInfo
                        }
                    )
                }
            }
        }
    }

}
