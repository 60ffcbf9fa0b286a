package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

/**
 * Passes the string to goToConfirm as is.
 */
internal class HiddenCreditPartsPaymentFragmentGoToConfirm(private val receiver: HiddenCreditPartsPaymentFragment): Function1<String, Unit> {
    override fun invoke(p0: String) = receiver.goToConfirm(p0)
}
