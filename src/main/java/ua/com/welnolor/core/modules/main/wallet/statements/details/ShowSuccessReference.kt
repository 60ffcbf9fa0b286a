/*
 * Turns a StatementDetailsFragment into a callback that passes each PercentEmailData result to its
 * showSuccess.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.commonwallet.model.PercentEmailData
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowSuccessReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsFragment::class.java,
    "showSuccess",
    "showSuccess(Lcom/example/domain/commonwallet/model/PercentEmailData;)V",
    0
), Function1<PercentEmailData, Unit> {
    /**
     * The provider must be a StatementDetailsFragment, and the result data is passed on unchanged.
     */
    override fun invoke(p1: PercentEmailData) {
        (this.receiver as StatementDetailsFragment).showSuccess(p1)
    }

}
