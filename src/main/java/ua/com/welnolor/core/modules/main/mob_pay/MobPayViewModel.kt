/*
 * Declares the contract for the mobile top-up view model and extends ButtonViewModel. Its trigger
 * methods return nothing, so screens observe the LiveData properties to get results, errors and
 * progress. ResultPaymentMobScreen, for one, gets an instance by this abstract type and listens to
 * cancelPayOldLiveData. Subclasses decide how each call feeds the streams.
 */
package ua.com.welnolor.core.modules.main.mob_pay

import androidx.lifecycle.LiveData

import com.example.domain.info.model.InfoModel
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.MobGetCommissionModel
import com.example.domain.mob_pay.ModelGetInfo
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.mob_pay.SendMobPayModel
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsPeriodModel
import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel

/**
 * The MoreUseCase is passed straight to ButtonViewModel, and every member below is left for a
 * subclass to supply.
 */
abstract class MobPayViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {
    abstract fun getRecentTopups()
    abstract val recentTopupsLiveData: LiveData<List<RecentTopupModel>>
    abstract fun getPeriod()
    abstract val regularPeriodLiveData: LiveData<RegularPaymentsPeriodModel>
    abstract val sendPayLiveData: LiveData<SendMobPayModel>
    abstract val payLiveData: LiveData<Unit>
    abstract val cancelPayLiveData: LiveData<Unit>
    abstract val cancelPayOldLiveData: LiveData<ModelGetInfo>
    /**
     * Each emission pairs a String with the CheckPhoneModel result, so observers get both in one
     * value.
     */
    abstract val checkPhoneLiveData: LiveData<Pair<String, CheckPhoneModel>>
    abstract val checkPhoneOldLiveData: LiveData<Pair<String, CheckPhoneModel>>
    abstract val errorInfoLiveData: LiveData<Unit>
    abstract val getInfoLiveData: LiveData<InfoModel>
    abstract val infoLiveData: LiveData<InfoModel>
    abstract fun getInfo()
    /**
     * Number and amount arrive as raw strings, so any parsing or formatting is left to the
     * subclass; denominationId and paymentId may be null.
     */
    abstract fun sendPay(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
        denominationId: String?,
        paymentId: String?
    )

    /**
     * Both confirmPay and cancelPay accept a null paymentId, so a subclass must cope with having
     * no id.
     */
    abstract fun confirmPay(paymentId: String?)
    abstract fun cancelPay(paymentId: String?)
    /**
     * Takes a Float progress value; motionTransitionState exposes a Float stream for observers.
     */
    abstract fun setTransitionState(progressState: Float)
    abstract val motionTransitionState: LiveData<Float>
    abstract fun checkPhone(phone: String)

    abstract fun checkPhoneValidation(phone: String)

    abstract val inputPhoneFailLiveData: LiveData<Unit>

    abstract val clearErrorInputPhoneLiveData: LiveData<Unit>

    abstract val getCommissionLiveData: LiveData<MobGetCommissionModel>

    /**
     * Takes the same inputs as sendPay except denominationId, plus a showProgress flag that lets a
     * caller ask for a quiet recalculation.
     */
    abstract fun getCommission(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
        paymentId: String?,
        showProgress: Boolean
    )

    abstract fun loadContacts(isJustGrunted: Boolean)

    abstract fun filterContacts(search: String)

    abstract val filteredContactsLiveData: LiveData<List<ToolsContact>>


    /**
     * Only type, dateStart, period and debitPan are required; the rest, including the extra
     * payment list, are optional.
     */
    abstract fun addRegularPayment(
        type: String,
        dateStart: String,
        period: String,
        debitPan: String,
        amount: String?,
        creditValue: String?,
        email: String?,
        alternativeHashPan: String?,
        additionalPayment: List<AddAdditionalPaymentModel>?
    )
}
