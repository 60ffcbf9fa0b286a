package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.business.credit.model.MsbCreditLimit

/**
 * Turns CardFragmentNew.msbCreditLimitLoaded into a one-argument function, so each MsbCreditLimit
 * passed in reaches the fragment unchanged.
 */
internal class CardFragmentNewMsbCreditLimitLoaded(
    private val fragment: CardFragmentNew,
) : Function1<MsbCreditLimit, Unit> {
    override fun invoke(p1: MsbCreditLimit) {
        fragment.msbCreditLimitLoaded(p1)
    }
}
