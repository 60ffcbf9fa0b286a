/*
 * Wraps a StatementDetailsFragment as a function over CardReissueCheck, the element type of the
 * view model's reissueCheckLiveData, and forwards each value to the fragment's checkReissue.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.domain.card_reissure.model.CardReissueCheck

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StatementDetailsFragmentSubscribeViewModel6(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        StatementDetailsFragment::class.java,
        "checkReissue",
        "checkReissue(Lcom/example/domain/card_reissure/model/CardReissueCheck;)V",
        0
    ), Function1<CardReissueCheck, Unit> {

    /**
     * This takes the check result, not the Card that the view model's checkReissue request takes.
     */
    override fun invoke(p0: CardReissueCheck) =
        (this.receiver as StatementDetailsFragment).checkReissue(p0)
}
