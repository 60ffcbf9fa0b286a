/*
 * Defines the contract of a transfers view model: request methods that take user input or a
 * reference, and LiveData outputs that screens observe. The types line up with the navigator, for
 * example checkSystemsSend with checkSystemsLiveData of TransfersCheckSystemsSend, which
 * goToSystemsSend accepts. The outputs are split between SingleLiveEvent and plain LiveData, and
 * the SingleLiveEvent ones are exposed under their concrete type. The constructor forwards
 * ConfirmUseCase, EdsUseCase and SecurityManager unchanged to BaseConfirmViewModel, so a subclass
 * has to supply all three.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.transfers.model.ArchiveData
import com.example.domain.transfers.model.EmailSend
import com.example.domain.transfers.model.GetArchive
import com.example.domain.transfers.model.GetTransferModel
import com.example.domain.transfers.model.PayoneerUrlModel
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.SharingSend
import com.example.domain.transfers.model.SwiftReceiptModel
import com.example.domain.transfers.model.SwiftStatus
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransferRefundPaymentMethod
import com.example.domain.transfers.model.TransfersCheckCSC
import com.example.domain.transfers.model.TransfersCheckSystems
import com.example.domain.transfers.model.TransfersCheckSystemsSend
import com.example.domain.transfers.model.TransfersEditSearch
import com.example.domain.transfers.model.TransfersGetFeeSend
import com.example.domain.transfers.model.TransfersGetFieldsPayout
import com.example.domain.transfers.model.TransfersGetPayMetSend
import com.example.domain.transfers.model.TransfersRefundSearch
import com.example.domain.transfers.model.TransfersSearch
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class TransfersViewModel(confirmUseCase: ConfirmUseCase, edsUseCase: EdsUseCase, securityManager: SecurityManager) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {


    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val searchLiveData: SingleLiveEvent<TransfersSearch>
    abstract val refundSearchLiveData: LiveData<TransfersRefundSearch>
    abstract val getConfrimRefundLiveData: SingleLiveEvent<TransferConfirm>
    abstract val refundPaymentLiveData: LiveData<TransferRefundPaymentMethod>
    abstract val checkCSCLiveData: LiveData<TransfersCheckCSC>
    abstract val checkSystemsLiveData: LiveData<TransfersCheckSystemsSend>
    abstract val checkSystemsPayoutLiveData: LiveData<TransfersCheckSystems>
    abstract val getFieldsSendLiveData: LiveData<TransfersGetFeeSend>
    abstract val getFieldsSendLiveDataNext: LiveData<TransfersGetFeeSend>
    abstract val getFieldsPayoutLiveData: LiveData<TransfersGetFieldsPayout>
    abstract val getPayMetSendLiveData: SingleLiveEvent<TransfersGetPayMetSend>
    abstract val getPayMetSendPromoLiveData: LiveData<TransfersGetPayMetSend>
    abstract val confirmSendLiveData: SingleLiveEvent<TransferConfirm>
    abstract val confirmPayoutLiveData: SingleLiveEvent<TransferConfirm>
    abstract val getConfrimEditLiveData: SingleLiveEvent<TransferConfirm>
    /**
     * This error output carries a String and is separate from errorMessageLiveData, which is plain
     * LiveData.
     */
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val confirmOkSendLiveData: LiveData<TransferConfirm>
    abstract val confirmOkPayoutLiveData: LiveData<TransferConfirm>
    abstract val getArchiveLiveData: SingleLiveEvent<GetArchive>
    abstract val errorMessageLiveData: LiveData<String>
    abstract val checkCSCError: LiveData<Unit>
    abstract val getArchiveDetLiveData: LiveData<GetArchive>
    abstract val getArchiveDetSwiftLiveData: LiveData<GetArchive>
    abstract val editSearchLiveData: LiveData<TransfersEditSearch>
    abstract val sendMailLiveData: LiveData<EmailSend>
    abstract val payoneerUrlLiveData: SingleLiveEvent<PayoneerUrlModel>
    abstract val swiftReceiptLiveData: SingleLiveEvent<SwiftReceiptModel>
    abstract val swiftStatusListLiveData: LiveData<List<SwiftStatus>>
    abstract val getTransfersLiveData: LiveData<GetTransferModel>
    /**
     * Two separate outputs both carry ChannelsData, which is the type every goToSupport route
     * needs. A screen must observe the one its request fills.
     */
    abstract val channelsLD: LiveData<ChannelsData>
    abstract val channelsLiveData: LiveData<ChannelsData>
    abstract val checkShowOnboardingLiveData: LiveData<Unit>
    abstract val infoTransfer: LiveData<String>
    abstract val userInfoDataLiveData: LiveData<ToolsLogin>
    abstract val goToSepaRequisitesLiveData: LiveData<AccountRequisitesDataModel>
    abstract val shareLiveData: SingleLiveEvent<SharingSend>


    /**
     * The search result arrives as TransfersSearch on searchLiveData, the same type that
     * goToPayoutConfirm and the TransfersSearch overload of goToPayoutFields accept.
     */
    abstract fun search(dataMap: Map<String, String>)
    /**
     * This first field request takes country, currency and sum directly. Its output type,
     * TransfersGetFeeSend, matches the fieldsData argument of goToSendFields.
     */
    abstract fun getFieldsSend(
        action: String,
        actClient: String,
        providerCode: String,
        countryCodeISO2: String,
        currency: String,
        sum: String,
        opereationType: String
    )

    /**
     * This follow-up request replaces the country, currency and sum arguments with a dataMap of
     * values. Its output, getFieldsSendLiveDataNext, has the same type as getFieldsSendLiveData,
     * so the two streams can only be told apart by which one fires.
     */
    abstract fun getFieldsSendNext(
        action: String,
        actClient: String,
        providerCode: String,
        opereationType: String,
        dataMap: Map<String, String>
    )

    abstract fun getTransfer(referense: String)
    abstract fun checkCSC()

    abstract fun checkSystemsPayout()

    abstract fun getFieldsPayout(systemData: ProviderCodeList)

    abstract fun getConfirmRefund(dataMap: Map<String, String>)

    abstract fun getPayMetSend(
        action: String,
        actClient: String,
        providerCode: String,
        dataMap: Map<String, String>
    )
    /**
     * This method has exactly the same parameters as confirmTransfersSend below. The two are
     * paired with confirmOkSendLiveData and confirmSendLiveData, which both carry TransferConfirm.
     */
    abstract fun confirmTransfersSendOk(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String
    )

    abstract fun confirmTransfersSend(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String
    )

    /**
     * The payout confirmations mirror the send pair but take no fee, just as goToOtpPayout does.
     */
    abstract fun confirmTransfersPayoutOk(
        providerCode: String,
        referense: String,
        body: String,
        confirmRef: String
    )

    abstract fun confirmTransfersPayout(
        providerCode: String,
        referense: String,
        body: String,
        confirmRef: String
    )

    /**
     * This request has the same parameters as getPayMetSend, but its output is plain LiveData
     * rather than the SingleLiveEvent that getPayMetSend uses.
     */
    abstract fun getPayMetSendPromo(
        action: String,
        actClient: String,
        providerCode: String,
        dataMap: Map<String, String>
    )

    abstract fun getArchive()
    abstract fun getArchiveDetailes(referense: String)
    /**
     * This SWIFT lookup takes the same reference as getArchiveDetailes. Its output has the same
     * GetArchive type but travels on its own stream, which matches the separate goToArchDetSwift
     * route.
     */
    abstract fun getArchiveDetailesSwift(referense: String)
    abstract fun editSearch(providerCode: String, reference: String)
    abstract fun getConfirmEdit(dataMap: Map<String, String>)
    abstract fun refundSearch(providerCode: String, reference: String)
    abstract fun checkSystemsSend(countryCodeISO2: String, currency: String, sum: String)
    /**
     * This request takes an already loaded ArchiveData rather than a reference. Its output is a
     * list on swiftStatusListLiveData.
     */
    abstract fun getStatusList(archiveDetails: ArchiveData)
    abstract fun getTransferRefundPayment(dataMap: Map<String, String>)
    abstract fun getUrlPayoneer(providerCode: String)
    abstract fun getSwiftReceipt(referense: String)
    /**
     * The plain and SWIFT e-mail requests share one parameter list, just as goToSendEmail
     * separates the two cases only by its isSwift flag.
     */
    abstract fun sendEmail(referense: String, email: String)
    abstract fun sendEmailSwift(referense: String, email: String)
    abstract fun getChannels()
    abstract fun aboutTransfers(isNightMode: Boolean)
    abstract fun getUserInfo()
    abstract fun requestSepaRequisites()
    /**
     * The share request needs both the reference and the provider code, and its output is
     * SharingSend on shareLiveData.
     */
    abstract fun share(referense: String, providerCode: String)
}
