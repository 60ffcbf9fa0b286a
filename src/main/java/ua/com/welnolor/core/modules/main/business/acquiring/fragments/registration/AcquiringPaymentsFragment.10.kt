package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.example.domain.business.acquiring.model.AcquiringPaymentModel

@Preview
@Composable
private fun AccPreview(){
    AcquiringPaymentsAccount(null, "Some title") { }
}

/**
 * Sample data used only by the previews.
 */
val paymentMock: AcquiringPaymentModel = AcquiringPaymentModel(
    id = -1,
    amount = "145 000,00",
    ccy = "BYR",
    recipient = "Поставщик: ЧП \"ПРИКЛАД-ТОРГ\"**Номер и дата договора:**4321 от 23.10.2020**Назначение платежа:**Оплата по счету №024393 от 28.09.2020 за AcerKH240HJbidpx 23.8\"/IPS/(Вознаграждение не взимается). Сумма 1:21383,34**Номер и дата счета:**024393 от 28.09.2020",
    account = "UA000000000000000000000000000",
    mfo = "322001",
    clientNameOverride = "ТОВАРИСТВО «ПРИКЛАД»",
    okpo = "00000000",
    value = "03529298",
    isCorrect = true,
    isSameRecipient = true
)

@Composable
@Preview(showBackground = false, showSystemUi = false)
private fun PaymentPreview() {
    AcquiringPayment(paymentMock, false, {}, {})
}

/**
 * Combines slide, top-anchored expand and fade, so the content grows downward from its top edge as
 * it appears.
 */
@Composable
private fun enterAnimation(density: Density): EnterTransition {
    // Slides in from 40dp above the final position
    val slideVSpec =
        remember(density) { { _: Int -> -with(density) { 40.dp.roundToPx() } } }
    val expandSpec = expandVertically(expandFrom = Alignment.Top)
    val slideVertically = slideInVertically(initialOffsetY = slideVSpec)
    val plus = slideVertically.plus(expandSpec)
    // Fading from 0.3 alpha keeps content partly visible from the first frame.
    return plus.plus(fadeIn(initialAlpha = 0.3f))
}
