/*
 * View model contract: getUrlContract takes a card hashPan, and SalaryFragment opens each URL
 * emitted on contractLD as a PDF.
 */
package ua.com.welnolor.core.modules.main.salary.choosePayment

import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SalaryViewModel : BaseViewModel() {

    abstract val contractLD: LiveData<String>

    abstract fun getUrlContract(hashPan: String)

}
