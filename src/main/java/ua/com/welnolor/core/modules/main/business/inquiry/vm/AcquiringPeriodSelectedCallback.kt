/*
 * Adapts a two-date function callback so that a chosen acquiring period reaches the view model's
 * handler.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.vm

import java.util.Date

private class AcquiringPeriodSelectedCallback(
    private val target: FopInquiryViewModelImpl
) : (Date, Date) -> Unit {
    override fun invoke(p1: Date, p2: Date) {
        target.onAcquiringPeriodSelected(p1, p2)
    }
}
