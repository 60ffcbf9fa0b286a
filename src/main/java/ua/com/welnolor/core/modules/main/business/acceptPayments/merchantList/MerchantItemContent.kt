/*
 * Renders the item at a lazy-list index as a MerchantItem and passes onItemClick through to it.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.example.domain.qr_acquiring.model.MerchantModel

private class MerchantItemContent(
    private val items: List<*>,
    private val onItemClick: (MerchantModel) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable override fun invoke(scope: LazyItemScope, index: Int) {
        // The unchecked cast throws ClassCastException if the list holds anything other than a
        // MerchantModel.
        val item = items[index] as MerchantModel
        MerchantItem(item, onItemClick)
    }
}
