/*
 * Callback that reports each loaded MsbCreditLimit to the fragment through msbCreditLimitLoaded.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import com.example.domain.business.credit.model.MsbCreditLimit

internal class MsbCreditLimitHandler(private val fragment: DemoCardFragment) : (MsbCreditLimit) -> Unit {

    override fun invoke(value: MsbCreditLimit) {
        fragment.msbCreditLimitLoaded(value)
    }
}
