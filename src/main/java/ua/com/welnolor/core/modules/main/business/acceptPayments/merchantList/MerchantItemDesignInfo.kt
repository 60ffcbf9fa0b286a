/*
 * Semantics block that registers the measurer as the design info provider of the layout's
 * semantics node. Tooling can then query constraint layout information from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class MerchantItemDesignInfo(
    private val measurer: Measurer2
) : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
