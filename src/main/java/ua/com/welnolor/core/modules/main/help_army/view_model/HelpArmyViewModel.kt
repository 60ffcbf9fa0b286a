/*
 * Declares the help-army screen state as read-only LiveData streams plus the request methods that
 * fill them, so views can observe results but cannot post values themselves. In
 * HelpArmyViewModelImpl each request method posts into its own stream, and personalFundData and
 * archiveLiveData are typed to allow null values.
 */
package ua.com.welnolor.core.modules.main.help_army.view_model

import androidx.lifecycle.LiveData

import com.example.domain.help_army.model.ArchiveFundsModel
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.help_army.model.PaymentStatistics
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.model.PreparePersonalFundModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class HelpArmyViewModel : BaseViewModel() {
    abstract val payLiveData: LiveData<PaymentSuccessModel>
    abstract val paymentStatisticsLiveData: LiveData<PaymentStatistics>
    abstract val getFundsLiveData: LiveData<GetFundsModel>
    abstract val personalFundData: LiveData<PreparePersonalFundModel?>
    abstract val getPersonalFunLiveData: LiveData<PersonalFundModel>
    abstract val archiveLiveData: LiveData<ArchiveFundsModel?>

    abstract fun pay(paySum: String, hashPan: String, flag: String)
    abstract fun getFunds()
    abstract fun getPaymentStatistics(info: String)
    abstract fun preparePersonalFund()
    abstract fun getPersonalFund(reference: String)
    abstract fun getArchive()
}
