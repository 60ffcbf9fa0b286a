/*
 * Turns a StatementDetailsFragment into a callback that passes each InstallmentLimitModel to its
 * setInstallmentLimit.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.loans.model.InstallmentLimitModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetInstallmentLimitReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "setInstallmentLimit",
    "setInstallmentLimit(Lcom/example/domain/loans/model/InstallmentLimitModel;)V",
    0
), Function1<InstallmentLimitModel, Unit> {
    /**
     * The provider has to be a StatementDetailsFragment, otherwise this cast throws
     * ClassCastException at call time.
     */
    override fun invoke(model: InstallmentLimitModel) {
        (this.receiver as StatementDetailsFragment).setInstallmentLimit(model)
    }
}
