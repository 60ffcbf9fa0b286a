/*
 * Makes TransferToCardFragment.currencySelected usable as a (Currency) -> Unit value, so the
 * Currency picked in the base currency dialog is reported to this fragment.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency

/**
 * The Currency in the signature is the one from the base dialog model package, matching the import
 * above.
 */
internal class CurrencySelectedFunction(
    receiver: TransferToCardFragment,
) : FunctionReferenceImpl(
    1,
    receiver,
    TransferToCardFragment::class.java,
    "currencySelected",
    "currencySelected(Lua/com/welnolor/core/modules/base/dialog/currency/model/Currency;)V",
    0,
),
    Function1<Currency, Unit> {
    /**
     * Casts the receiver back to the fragment and forwards the chosen currency.
     */
    override fun invoke(p1: Currency) {
        (receiver as TransferToCardFragment).currencySelected(p1)
    }
}
