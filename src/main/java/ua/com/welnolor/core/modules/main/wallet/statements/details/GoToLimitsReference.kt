/*
 * Turns a StatementDetailsNavigator into an InfoModel callback that calls its gotToLimits method
 * with each model.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.info.model.InfoModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToLimitsReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsNavigator::class.java,
    "gotToLimits",
    "gotToLimits(Lcom/example/domain/info/model/InfoModel;)V",
    0
), Function1<InfoModel, Unit> {
    /**
     * The provider must be a StatementDetailsNavigator, and the model reaches gotToLimits
     * unchanged.
     */
    override fun invoke(model: InfoModel) {
        (this.receiver as StatementDetailsNavigator).gotToLimits(model)
    }
}
