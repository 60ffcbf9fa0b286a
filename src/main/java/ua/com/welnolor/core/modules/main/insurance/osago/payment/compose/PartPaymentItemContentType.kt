/*
 * Adapts a per-item content-type function into an index-based one by reading items at the
 * requested position.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal class PartPaymentItemContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException.
        return contentType.invoke(items[p1])
    }
}
