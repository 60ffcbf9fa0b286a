/*
 * A key function that returns null for every item, so it never provides an actual key.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal object PartPaymentItemsDefaultKey : Function1<Any?, Nothing?> {

    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
