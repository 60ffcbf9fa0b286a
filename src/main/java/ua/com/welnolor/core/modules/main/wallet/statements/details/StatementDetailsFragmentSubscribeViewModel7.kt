/*
 * Wraps a StatementDetailsFragment as a function over InstalmentTransactionModel, the element type
 * of the view model's installmentLiveData, and forwards each value to the fragment's one-argument
 * goToInstallment.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.loans.model.InstalmentTransactionModel

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StatementDetailsFragmentSubscribeViewModel7(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        StatementDetailsFragment::class.java,
        "goToInstallment",
        "goToInstallment(Lcom/example/domain/loans/model/InstalmentTransactionModel;)V",
        0
    ), Function1<InstalmentTransactionModel, Unit> {

    /**
     * This calls the fragment's own method, whereas the navigator's goToInstallment also needs a
     * transaction id.
     */
    override fun invoke(p0: InstalmentTransactionModel) =
        (this.receiver as StatementDetailsFragment).goToInstallment(p0)
}
