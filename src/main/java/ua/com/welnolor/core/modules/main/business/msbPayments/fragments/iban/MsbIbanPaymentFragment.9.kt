package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.example.domain.msbPayments.model.IbanPaymentCharacters
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import com.example.domain.msbPayments.model.IbanPaymentSumPayment
import com.example.domain.msbPayments.model.IbanPaymentVat
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R

// Sample payment data rendered inside the theme for design-time viewing.
@Preview
@Composable
private fun Preview() {
    // Placeholder data only: the strings are filler, the account list is empty and the sum is
    // zero. Two fields share the first argument 0, and only the Iban field passes isFocused = true
    // by name, so a single field shows as focused.
    val info = IbanPaymentInfo(
        accountList = emptyList(),
        fields = listOf(
            IbanPaymentInfoField(
                0,
                IbanPaymentFieldKey.Iban,
                "ofuheiurhe",
                "Рахунок IBAN",
                "",
                null,
                null,
                isFocused = true
            ),
            IbanPaymentInfoField(
                1,
                IbanPaymentFieldKey.EdrpouPassport(),
                "ofuheiurhe",
                "Рахунок IBAN $",
                "",
                null,
                null
            ),
            IbanPaymentInfoField(
                0,
                IbanPaymentFieldKey.Recipient,
                "ofuheiurhe",
                "Рахунок IBAN",
                "",
                null,
                null,
                "Коваленко Олена Петрівна"
            ),
            IbanPaymentInfoField(
                3,
                IbanPaymentFieldKey.Purpose,
                "ofuheiurhe",
                "Рахунок IBAN 3",
                "",
                null,
                IbanPaymentCharacters(3, 420),
                "dvffevoev eoivjeoivj ijeijv eij eoifjd" +
                        "dddfffffddfff sddvsv sd s sr gefe e fe eoifjddddfffffddfff derivuh heiur heiurheiguhrgi" +
                        "reuhg urheiurhghuh eruhgeriuhgerugheriugh eergerigugiu",
                false
            )
        ),
        sumPayment = IbanPaymentSumPayment(
            sumPayment = 0.0,
            sumPaymentValue = "fer",
            currency = "12",
            currencyPlaceholder = R.string.invalid_value
        ),
        vat = IbanPaymentVat(
            "без ПДВ",
            listOf("20%", "14%", "7%", "0%", "без ПДВ")
        )
    )
    // MdcTheme carries the Material Components theme from the context into Compose, so the screen
    // takes the app's colors and typography rather than default Material values.
    MdcTheme {
        // All callbacks are no-ops, so interacting with the preview changes nothing.
        IbanPaymentScreen(
            info,
            true,
            false,
            { _, _ -> },
            {},
            {},
            {}
        )
    }
}
