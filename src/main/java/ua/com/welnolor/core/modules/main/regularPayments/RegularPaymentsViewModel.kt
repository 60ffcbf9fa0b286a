/*
 * Declares the contract that regular-payment screens program against: request methods with no
 * return value and LiveData properties the screens observe for results. Every member is abstract,
 * so a concrete subclass decides which property a request updates and when; nothing here ties
 * getRegularPayments to getRegularPaymentsLiveData. Among the methods, only phoneValidation
 * returns a value to its caller.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo
import com.example.domain.communal.model.HouseholdInfoService
import com.example.domain.communal.model.ServiceInfo
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.payments.model.PaymentTemplateGet
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.regularPayments.model.AddAdditionalPaymentModel
import com.example.domain.regularPayments.model.AdditionalRegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentHistoryModel
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.example.domain.tools.models.BankNameModel
import com.example.domain.tools.models.ToolsLogin

import kotlin.Pair

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.transferToCard.adapter.TemplatesWrapper
import ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models.BaseForm
import ua.com.welnolor.utils.SingleLiveEvent

abstract class RegularPaymentsViewModel : BaseViewModel() {

    abstract fun checkEmail(email: String)

    /**
     * Only type, dateStart, period and debitPan are required; amount, creditValue, email,
     * alternativeHashPan and additionalPayment may be null, so an implementation has to accept a
     * call that omits any of them.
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

    abstract fun updateDest(list: List<BaseForm>)
    abstract val showPropertyLiveData: LiveData<List<BaseForm>>
    abstract fun updateTemplateData(
        householdInfoService: HouseholdInfoService,
        isNeedUpdate: Boolean,
        householdInfo: HouseholdInfo?
    )
    /**
     * Declared as SingleLiveEvent rather than LiveData, so screens can depend on that concrete
     * type, and its value may be null.
     */
    abstract val goToFindCompanyLiveData: SingleLiveEvent<AddressContent?>
    abstract fun goServiceInfo(
        householdInfoService: HouseholdInfoService,
        householdInfo: HouseholdInfo?
    )
    abstract fun saveHousehold(
        householdInfo: HouseholdInfo,
        isNeedUpdate: Boolean
    )
    /**
     * The pair mirrors the two arguments of saveHousehold: a household plus a Boolean flag.
     */
    abstract val houeholdInfoLiveData: LiveData<Pair<HouseholdInfo, Boolean>>
    abstract val goToTemplateInfoServiceLiveData: LiveData<HouseholdInfoService>
    abstract val goToTemplateInfoLiveData: LiveData<ServiceInfo>
    abstract val userInfoData: LiveData<ToolsLogin>
    abstract fun getUserInfo()
    abstract fun getCorrectProperties(pattern: ServiceInfo?, hos: AddressContent?)
    abstract fun getServiceInfo(
        householdInfoService: HouseholdInfoService,
        householdInfo: HouseholdInfo?
    )
    /**
     * Carries the same address and household pair that RegularPaymentsNavigator.goToTemplates
     * requires, both non-null.
     */
    abstract val onGoTemplates: LiveData<Pair<AddressContent, HouseholdInfo>>
    abstract fun onWantToGoPatterns(address: AddressContent)
    /**
     * Both the list and the emitted value are nullable, so observers must handle null separately
     * from an empty list.
     */
    abstract val addressesLiveData: LiveData<List<AddressContent>?>
    abstract fun getAddresses()
    abstract fun onChanged(
        list: MutableList<out BaseForm>,
        form: BaseForm
    )
    abstract fun getTemplates(pageNumber: Int, pageSize: Int)
    /**
     * Pages are requested through getTemplates(pageNumber, pageSize), and each value pairs the
     * wrapper with a Boolean.
     */
    abstract val templatesLiveData: LiveData<Pair<TemplatesWrapper, Boolean>>
    abstract val currentEmailLiveData: LiveData<String>
    abstract val selectedTemplateLiveData: LiveData<PaymentTemplateInfo>
    abstract val onItemChanged: LiveData<BaseForm>
    abstract fun selectTemplate(
        fragmentManager: FragmentManager,
        templateGet: PaymentTemplateGet
    )
    abstract val isEmailCorrectLiveData: LiveData<Boolean>
    abstract val validInputDataLiveData: LiveData<Boolean>
    abstract fun setValidation(isValid: Boolean)
    /**
     * Returns nothing, unlike phoneValidation, so its result can only be observed through
     * properties such as inputPhoneFailLiveData, not read from the call.
     */
    abstract fun checkPhoneValidation(phone: String)
    /**
     * Unit payload: only the fact that a value was emitted matters, not its content.
     */
    abstract val inputPhoneFailLiveData: LiveData<Unit>
    abstract val clearErrorInputPhoneLiveData: LiveData<Unit>
    abstract fun phoneValidation(phone: String): Boolean
    abstract fun getServiceInfoForSelectAll(
        householdInfoService: HouseholdInfoService,
        householdInfo: HouseholdInfo?
    )

    /**
     * Only type and paymentId are required; every other argument may be null, so a caller can pass
     * null for whatever it does not supply.
     */
    abstract fun editRegularPayment( type: String,
                            paymentId: String,
                            dateStart: String?,
                            period: String?,
                            hashPan: String?,
                            amount: String?,
                            additional: AdditionalRegularPaymentInfoModel?)

    abstract fun getServiceInfoFromDetails(templateId: String)
    /**
     * dateFrom is optional; the result type matches the statement that
     * RegularPaymentsNavigator.goToStatement forwards.
     */
    abstract fun getRegularPaymentStatement(paymentId: String, dateFrom: String?)

    abstract val regularPaymentStatementLiveData: LiveData<RegularPaymentHistoryModel>
    abstract val regularPaymentInfoLiveData: LiveData<RegularPaymentInfoModel>
    /**
     * Like deleteRegularPaymentLiveData, this carries Unit, so observers react to the emission
     * itself rather than to any data.
     */
    abstract val addRegularPaymentLiveData: LiveData<Unit>

    abstract fun getRegularPaymentInfo(paymentId: String)
    abstract fun deleteRegularPayment(paymentId: String)
    abstract val deleteRegularPaymentLiveData: LiveData<Unit>
    abstract fun getRegularPayments()
    abstract val getRegularPaymentsLiveData: LiveData<RegularPaymentsCalendarModel>
    abstract fun getBankName(pan: String)
    abstract val getBankNameLiveData: LiveData<BankNameModel>
    abstract fun loadContactsRegular(isJustGrunted: Boolean)
    abstract fun getRecentTopups()
    abstract val recentTopupsLiveData: LiveData<List<RecentTopupModel>>
    abstract val p2pTemplatesListLiveData: LiveData<PaymentTemplateGet>
}
