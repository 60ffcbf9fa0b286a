/*
 * A Function1 that hands each HiddenPartsPaymentNewModel straight to the fragment's
 * setConfirmDataModel, returning whatever that call returns.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import com.example.domain.loans.model.HiddenPartsPaymentNewModel

internal class HiddenCreditPartsPaymentFragmentSetConfirmDataModel(private val receiver: HiddenCreditPartsPaymentFragment): Function1<HiddenPartsPaymentNewModel, Unit> {
    override fun invoke(p0: HiddenPartsPaymentNewModel) = receiver.setConfirmDataModel(p0)
}
