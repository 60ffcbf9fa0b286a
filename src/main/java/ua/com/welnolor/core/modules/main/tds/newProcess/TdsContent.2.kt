package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.example.domain.signing_screen.ContextItem
import com.example.domain.signing_screen.TdsButtonModel
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle

// Picks the button set for the status value; unknown values show nothing.
@Composable
private fun ResolveButtonsToComposable(model: TdsButtonModel, function: (TdsEvent) -> Unit): Unit? =
    when (model.value) {
        "SUCCESS" -> Success(model, function)
        "REJECTED" -> Reject(model, function)
        else -> null
    }

@Composable
private fun PaymentContent(content: ContextItem.PaymentContent) {
    Column(
        modifier = Modifier.padding(top = 18.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content.headerText?.let {
            Text(text = it, style = TextBody.medium())
        }

        // The amount is split into integer part, decimal digits and the trailing currency text.
        val fullAmount = content.amount.orEmpty()
        // For example, "1250.50UAH" splits into "1250", "50" and "UAH". A null amount becomes
        // empty, so all three parts are empty.
        val integerPart = fullAmount.substringBefore('.')
        // The empty default keeps the decimal part empty when there is no dot. takeWhile stops at
        // the first non-digit, so the currency text stays out.
        val decimalPart = fullAmount.substringAfter('.', "").takeWhile { it.isDigit() }
        // Reads back from the end and stops at the first digit or dot.
        val currency = fullAmount.takeLastWhile { !it.isDigit() && it != '.' }

        val largeStyle = TextLargeTitle.medium(color = ColorTokens.Text.Accent.big_master())
        val smallStyle = TextSmallTitle.medium(color = ColorTokens.Text.Accent.big_master())

        Text(
            modifier = Modifier.padding(top = 18.dp),
            text = buildAnnotatedString {
                append(integerPart)
                // The dot is written only when decimal digits follow, so "1250." shows as "1250".
                if (decimalPart.isNotEmpty()) {
                    append(".")
                    // Only the decimals and currency get the smaller span. The integer part keeps
                    // largeStyle.
                    withStyle(smallStyle.toSpanStyle()) {
                        append(decimalPart)
                    }
                }
                if (currency.isNotEmpty()) {
                    append(" ")
                    withStyle(smallStyle.toSpanStyle()) {
                        append(currency)
                    }
                }
            },
            style = largeStyle
        )
    }
}
