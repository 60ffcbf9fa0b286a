/*
 * Contract for the about-deposits screen: call aboutDeposit, then observe the page URL on infoLD.
 */
package ua.com.welnolor.core.modules.main.deposits.about

import androidx.lifecycle.LiveData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AboutDepositsViewModel : BaseViewModel() {

    abstract fun aboutDeposit(isNightMode: Boolean)

    abstract val infoLD: LiveData<String>
}
