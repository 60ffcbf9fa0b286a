/*
 * Turns a StatementDetailsNavigator into a callback that passes each LoyaltyProgram to its
 * goToVygodaCashback.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GoToVygodaCashbackReference(
    provider: Any,
) : FunctionReferenceImpl(
    1,
    provider,
    StatementDetailsNavigator::class.java,
    "goToVygodaCashback",
    "goToVygodaCashback(Lcom/example/domain/loyaltyPrograms/model/LoyaltyProgram;)V",
    0
), Function1<LoyaltyProgram, Unit> {
    /**
     * The receiver is cast to StatementDetailsNavigator on every call, so a provider of another
     * type fails only when the callback is invoked.
     */
    override fun invoke(p1: LoyaltyProgram) {
        (this.receiver as StatementDetailsNavigator).goToVygodaCashback(
            p1
        )
    }

}
