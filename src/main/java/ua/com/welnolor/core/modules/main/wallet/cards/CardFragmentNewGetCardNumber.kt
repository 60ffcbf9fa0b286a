package ua.com.welnolor.core.modules.main.wallet.cards

/**
 * Adapts CardFragmentNew.getCardNumber to a one-argument function, passing each string straight
 * through.
 */
internal class CardFragmentNewGetCardNumber(
    private val fragment: CardFragmentNew,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.getCardNumber(p1)
    }
}
