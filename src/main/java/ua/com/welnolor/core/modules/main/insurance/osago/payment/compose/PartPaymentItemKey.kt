/*
 * Adapts a per-item key function into an index-based one, and every key it returns must be
 * non-null.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal class PartPaymentItemKey(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any> {

    override fun invoke(p1: Int): Any {
        // An index outside items throws.
        return key.invoke(items[p1])
    }
}
