/*
 * Implements the help-army view model by forwarding each request to HelpArmyUseCase and routing
 * the result into the matching MutableLiveData. Most calls go through consumeOn with the target
 * stream. preparePersonalFund and getArchive instead take a success callback that posts the value.
 * getPaymentStatistics alone passes showProgress = false.
 */
package ua.com.welnolor.core.modules.main.help_army.view_model

import androidx.lifecycle.MutableLiveData

import com.example.domain.help_army.model.ArchiveFundsModel
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.help_army.model.PaymentStatistics
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.model.PreparePersonalFundModel
import com.example.domain.help_army.use_case.HelpArmyUseCase

import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

class HelpArmyViewModelImpl(
    val useCase: HelpArmyUseCase,
    private val abAnalytics: ABAnalytics
) : HelpArmyViewModel() {

    /**
     * Overriding with MutableLiveData lets this class post values, while callers typed against
     * HelpArmyViewModel still see plain LiveData.
     */
    override val payLiveData = MutableLiveData<PaymentSuccessModel>()
    override val paymentStatisticsLiveData = MutableLiveData<PaymentStatistics>()
    override val getFundsLiveData = MutableLiveData<GetFundsModel>()
    override val personalFundData = MutableLiveData<PreparePersonalFundModel?>()
    override val getPersonalFunLiveData = MutableLiveData<PersonalFundModel>()
    override val archiveLiveData = MutableLiveData<ArchiveFundsModel?>()

    override fun pay(paySum: String, hashPan: String, flag: String) {
        consumeOn(useCase.pay(paySum, hashPan, flag), payLiveData)
    }

    override fun getFunds() {
        consumeOn(useCase.getFunds(), getFundsLiveData)
    }

    override fun getPaymentStatistics(info: String) {
        consumeOn(useCase.getPaymentStatistics(info), paymentStatisticsLiveData, showProgress = false)
    }

    override fun preparePersonalFund() {
        // The analytics event is sent before the request starts, so it goes out on every call
        // whatever the request's outcome.
        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OpenYourCollection)

        // postValue is used because it may be called from any thread and delivers the value on the
        // main thread.
        getInfo(useCase.preparePersonalFund()) { personalFundData ->
            this.personalFundData.postValue(personalFundData)
        }
    }

    override fun getPersonalFund(reference: String) {
        consumeOn(useCase.getPersonalFund(reference), getPersonalFunLiveData)
    }

    override fun getArchive() {
        executeRequest(
            request = { useCase.getArchive() },
            onSuccess = { archiveLiveData.postValue(it) }
        )
    }
}
