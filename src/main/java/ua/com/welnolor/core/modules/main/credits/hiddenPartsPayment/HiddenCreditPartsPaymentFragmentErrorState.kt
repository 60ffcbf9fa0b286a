/*
 * A Function1 that forwards each Throwable to the fragment's errorState.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

internal class HiddenCreditPartsPaymentFragmentErrorState(private val receiver: HiddenCreditPartsPaymentFragment): Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) = receiver.errorState(p0)
}
