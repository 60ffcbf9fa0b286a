/*
 * Adapts a one-argument function callback so that a chosen acquiring terminal is forwarded to the
 * view model.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import ua.com.welnolor.core.modules.main.business.inquiry.model.AcquiringTerminalUI

private class MerchantSelectedCallback(
    private val target: FopInquiryViewModelImpl
) : (AcquiringTerminalUI) -> Unit {
    override fun invoke(p1: AcquiringTerminalUI) {
        target.emitSelectedMerchant(p1)
    }
}
