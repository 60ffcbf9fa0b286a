/*
 * Reads a list of phone numbers and a payment model from the fragment arguments, shows the numbers
 * as tappable cards, and moves on to the national payment screen with the chosen number. Tapping a
 * card reads the payment model at that moment, copies it with the tapped number written into its
 * header, and passes the copy to the navigator. The back button calls the navigator's back.
 * Argument reading uses the typed getters on API 33 and above and the deprecated untyped ones
 * below that. Any failure while reading gives an empty list or a null model instead of a crash.
 */
package ua.com.welnolor.core.modules.main.esim.number.select

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.eSim.model.ESimNumberModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.views.text.SpanText
import ua.com.welnolor.core.modules.compose.common.views.text.TextSpan
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.getWithCurrency

class ESimSelectPhoneNumberFragment : BaseComposeFragment() {

    override val viewModel: StubViewModel by viewModel()

    /**
     * The navigator comes from the Koin scope when the fragment object is created, not lazily on
     * first use.
     */
    override val navigator: ESimNavigator = getKoinScope().get()

    /**
     * Returns an empty list when the arguments are null, the key is absent, or the read throws,
     * because runCatching and the elvis operator both fall back to emptyList.
     */
    @Suppress("DEPRECATION")
    private fun getNumbers(): List<ESimNumberModel> {

        val args = arguments

        return runCatching {
            // The class-typed getParcelableArrayList overload exists only from API 33, so older
            // devices use the deprecated generic call, which is why the warning is suppressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelableArrayList(NUMBERS, ESimNumberModel::class.java)
            } else {
                args?.getParcelableArrayList<ESimNumberModel>(NUMBERS)
            }
        }.getOrNull() ?: emptyList()
    }


    /**
     * Returns null when the arguments or the key are missing, when the stored value is not an
     * ESimPayNational, or when the read throws.
     */
    @Suppress("DEPRECATION")
    private fun getPayModel(): ESimPayNational? {
        val args = arguments
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable(PAY_MODEL, ESimPayNational::class.java)
            } else {
                // The value is read as a plain Parcelable and then safe-cast, so a value of
                // another type gives null instead of a ClassCastException.
                args?.getParcelable<Parcelable>(PAY_MODEL) as? ESimPayNational
            }
        }.getOrNull()
    }


    @Composable
    override fun ScreenContent() {
        // The numbers are read from the arguments again on each recomposition of this content.
        val numbers = getNumbers()

        ESimSelectPhoneNumberScreen(
            list = numbers,
            onBackClick = remember(this) {
                { navigator.back() }
            },
            onNumberSelect = remember(this) {
                { number: String ->
                    val payModel = getPayModel()
                    // If the payment model cannot be read, the tap is silently ignored and no
                    // navigation happens.
                    if (payModel != null) {
                        // Only header.number is replaced and every other field is carried over.
                        // For example, a header holding number A becomes a header holding the
                        // tapped number B, and nothing else in the model changes.
                        val updatedPayNational = payModel.copy(header = payModel.header.copy(number = number))
                        navigator.goToPayNationalNumber(updatedPayNational)
                    }
                }
            }
        )
    }

    /**
     * Argument keys read by getNumbers and getPayModel; the arguments must be stored under these
     * exact strings.
     */
    companion object {
        const val NUMBERS = "NUMBERS"
        const val PAY_MODEL = "PAY_MODEL"
    }
}

/**
 * Stateless screen that draws a toolbar with an empty title and a back action. Below it, one card
 * is shown per number, and each card reports the tapped number's value string to onNumberSelect.
 */
@Composable
fun ESimSelectPhoneNumberScreen(
    list: List<ESimNumberModel>,
    onBackClick: () -> Unit,
    onNumberSelect: (String) -> Unit
) {
    BaseToolBarScreen(
        title = "",
        onStartClick = onBackClick,
        toolBarInnerContent = {},
        screenContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._10sdp)))
                // Cards follow the list order. An empty list leaves only the top spacer below the
                // toolbar.
                list.forEach {
                    ESimNumberItem(
                        number = it,
                        numberClick = {
                            onNumberSelect.invoke(it.value)
                        }
                    )
                }
            }
        }
    )
}

/**
 * A card that is clickable as a whole. It shows a phone icon, the formatted number, an optional
 * price line and a trailing arrow, and numberClick fires when the card is tapped.
 */
@Composable
fun ESimNumberItem(
    number: ESimNumberModel,
    numberClick: () -> Unit
) {
    val cardColors = CardDefaults.cardColors(
        containerColor = getColorAttribute(attr = R.attr.colorOnBackground),
    )
    val cardBorder = BorderStroke(
        width = 1.dp,
        color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant7)
    )
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = dimensionResource(id = R.dimen._5sdp)
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen._14sdp),
                vertical = dimensionResource(id = R.dimen._4sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        onClick = numberClick,
        colors = cardColors,
        border = cardBorder,
        elevation = cardElevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = dimensionResource(id = R.dimen._14sdp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen._22sdp)),
                painter = painterResource(id = R.drawable.icon_phonecall_green),
                contentDescription = null,
            )
            // weight(1f) gives the text column all the width the two icons leave, which pushes the
            // arrow to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._8sdp),
                    )
                    .align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = number.getFormatted(),
                    style = TextBody.regular()
                )
                // Copying the price into a local val lets the null check smart-cast it. A null
                // price or exactly 0.0 hides the line, while any other value, including a negative
                // one, shows it.
                val numberPrice = number.price
                // Price line is shown only for numbers that cost something
                if (numberPrice != null && numberPrice != 0.0) {
                    // The leading space separates the label from the amount. The same string ends
                    // priceString and is passed as the only span, so the amount is drawn in the
                    // accent style while the rest of the line uses mainStyle.
                    val price = " " + numberPrice.getWithCurrency(number.currency, 2)
                    val priceString = stringResource(id = R.string.e_sim_enter_phone_number_price) + price
                    SpanText(
                        *arrayOf(
                            TextSpan(
                                text = price,
                                textStyle = TextSubBody.regular(color = ColorTokens.Text.Accent.small_master())
                            )
                        ),
                        fullText = priceString,
                        mainStyle = TextSubBody.regular(color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant2))
                    )
                }
            }
            // The trailing arrow, like the phone icon, has a null contentDescription, so neither
            // image gets an accessibility label.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen._21sdp)),
                painter = painterResource(id = R.drawable.ic_arr_next),
                contentDescription = null,
            )
        }
    }
}

//region Previews

@Preview
@Composable
private fun ScreenPreview() {
    MdcTheme {
    }
}

//endregion
