/*
 * Connects the transfer screens to TransfersUseCase, BusinessRepository and the tools and profile
 * use cases it inherits, and gives each result its own LiveData field. Most methods take one of
 * two shapes. In the first, a use case call is chained to getInfo, whose first callback posts the
 * result and whose second callback, in most of them, posts onEndProgress. In the second, a call
 * runs inside executeRequest and posts the model it returns straight to its field. A screen starts
 * a request and observes the matching field, and this class holds no other state. getStatusList
 * alone builds data locally, turning one ArchiveData into an ordered SWIFT timeline with help from
 * the private formatDate.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import androidx.lifecycle.MutableLiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.tools.models.ToolsInfoType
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
import com.example.domain.transfers.usecase.TransfersUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * Only useCase, moreUseCase and businessRepository are kept as properties; the confirmation, EDS
 * and security dependencies go straight to the TransfersViewModel constructor.
 */
class TransfersViewModelImpl(
    private val useCase: TransfersUseCase,
    private val moreUseCase: MoreUseCase,
    private val businessRepository: BusinessRepository,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : TransfersViewModel(
    confirmUseCase,
    edsUseCase,
    securityManager
) {

    /**
     * checkCSC reports through this pair of fields: data on success, a bare Unit signal from its
     * second callback.
     */
    override val checkCSCLiveData = MutableLiveData<TransfersCheckCSC>()
    override val checkCSCError = MutableLiveData<Unit>()
    override val getArchiveLiveData = SingleLiveEvent<GetArchive>()
    override val userInfoDataLiveData = MutableLiveData<ToolsLogin>()
    /**
     * Regular and SWIFT archive details get separate fields, so a screen observing one is not
     * handed the other's result.
     */
    override val getArchiveDetLiveData = MutableLiveData<GetArchive>()
    override val getArchiveDetSwiftLiveData = MutableLiveData<GetArchive>()
    override val sendMailLiveData = MutableLiveData<EmailSend>()
    override val shareLiveData = SingleLiveEvent<SharingSend>()
    override val swiftStatusListLiveData = SingleLiveEvent<List<SwiftStatus>>()
    /**
     * The two payout confirmation stages have separate fields. The first is posted by
     * confirmTransfersPayout and the second by confirmTransfersPayoutOk.
     */
    override val confirmPayoutLiveData = SingleLiveEvent<TransferConfirm>()
    override val confirmOkPayoutLiveData = SingleLiveEvent<TransferConfirm>()
    override val channelsLiveData = MutableLiveData<ChannelsData>()
    override val checkSystemsLiveData = MutableLiveData<TransfersCheckSystemsSend>()
    override val checkSystemsPayoutLiveData = MutableLiveData<TransfersCheckSystems>()
    override val getFieldsSendLiveData = MutableLiveData<TransfersGetFeeSend>()
    override val confirmSendLiveData = SingleLiveEvent<TransferConfirm>()
    override val searchLiveData = SingleLiveEvent<TransfersSearch>()
    override val confirmOkSendLiveData = SingleLiveEvent<TransferConfirm>()
    /**
     * This field receives the second step of the send form from getFieldsSendNext and is kept
     * apart from getFieldsSendLiveData, which holds the first step.
     */
    override val getFieldsSendLiveDataNext = MutableLiveData<TransfersGetFeeSend>()
    override val getPayMetSendLiveData = SingleLiveEvent<TransfersGetPayMetSend>()
    override val getPayMetSendPromoLiveData = MutableLiveData<TransfersGetPayMetSend>()
    override val channelsLD = SingleLiveEvent<ChannelsData>()
    override val successConfirmationLiveData = SingleLiveEvent<Unit>()
    override val errorConfirmationLiveData = SingleLiveEvent<String>()
    override val goToSepaRequisitesLiveData = SingleLiveEvent<AccountRequisitesDataModel>()
    override val getTransfersLiveData = SingleLiveEvent<GetTransferModel>()
    override val getConfrimEditLiveData = SingleLiveEvent<TransferConfirm>()
    override val getConfrimRefundLiveData = SingleLiveEvent<TransferConfirm>()
    override val payoneerUrlLiveData = SingleLiveEvent<PayoneerUrlModel>()
    override val editSearchLiveData = SingleLiveEvent<TransfersEditSearch>()
    override val swiftReceiptLiveData = SingleLiveEvent<SwiftReceiptModel>()
    override val refundSearchLiveData = SingleLiveEvent<TransfersRefundSearch>()
    override val errorMessageLiveData = SingleLiveEvent<String>()
    override val refundPaymentLiveData = SingleLiveEvent<TransferRefundPaymentMethod>()
    /**
     * This field holds only the chosen page URL string from aboutTransfers, not the whole info
     * model.
     */
    override val infoTransfer = MutableLiveData<String>()
    override val checkShowOnboardingLiveData = MutableLiveData<Unit>()
    override val getFieldsPayoutLiveData = MutableLiveData<TransfersGetFieldsPayout>()

    /**
     * The message is ignored; observers only learn that confirmation succeeded. setValue notifies
     * at once and must be called on the main thread.
     */
    override fun confirmationEdsSuccess(message: String?) {
        successConfirmationLiveData.setValue(Unit)
    }

    /**
     * A null message becomes an empty string, so observers of errorConfirmationLiveData always
     * receive a non-null String.
     */
    override fun confirmationEdsError(message: String?) {
        errorConfirmationLiveData.setValue(message ?: "")
    }

    /**
     * First step of the send flow. All arguments pass through unchanged, opereationType spelled as
     * it stands. No showProgress is given, so getInfo's default applies.
     */
    override fun getFieldsSend(
        action: String,
        actClient: String,
        providerCode: String,
        countryCodeISO2: String,
        currency: String,
        sum: String,
        opereationType: String
    ) = useCase.getFieldsSend(
        action,
        actClient,
        providerCode,
        countryCodeISO2,
        currency,
        sum,
        opereationType
    ).getInfo(
        {
            getFieldsSendLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        }
    )

    /**
     * toolsUseCase comes from the base class. With no second callback and showProgress = false,
     * nothing here is posted unless a result arrives.
     */
    override fun getUserInfo(){
        toolsUseCase.getToolsLogin().getInfo(
            {
                userInfoDataLiveData.postValue(it)
            },
            showProgress = false
        )
    }

    override fun checkCSC() = useCase.checkCSC().getInfo(
        {
            checkCSCLiveData.postValue(it)
        },
        {
            // Unlike most methods here, this second callback signals checkCSCError instead of
            // onEndProgress, so the screen must clear its own loading state from that field.
            checkCSCError.postValue(Unit)
        },
        showProgress = true
    )

    /**
     * Follow-up step after getFieldsSend. dataMap carries the values collected so far, and the
     * result goes to getFieldsSendLiveDataNext.
     */
    override fun getFieldsSendNext(
        action: String,
        actClient: String,
        providerCode: String,
        opereationType: String,
        dataMap: Map<String, String>
    ) = useCase.getFieldsSendNext(
        action,
        actClient,
        providerCode,
        opereationType,
        dataMap
    ).getInfo(
        {
            getFieldsSendLiveDataNext.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = false
    )

    // Builds the SWIFT transfer timeline shown for the given archive entry
    override fun getStatusList(archiveDetails: ArchiveData) {
        // Entries are appended in display order. Only the last entry has isShowBottomStroke = false,
        // so the connecting line stops there.
        val statusList = mutableListOf<SwiftStatus>()

        // The first step's date is archiveDetails.date. It is yellow only while status is exactly
        // "PROCESSING" and green for every other status, including "DECLINED".
        statusList.add(
            SwiftStatus(
                title = CoreManager.getString(R.string.in_progress_swift_status_tv),
                date = formatDate(archiveDetails.date),
                color = if(archiveDetails.status == "PROCESSING") R.attr.color_bg_fixed_v3 else R.attr.color_bg_fixed_master,
                icon = if(archiveDetails.status == "PROCESSING") R.drawable.ic_status_yellow else R.drawable.ic_status_green,
                isShowBottomStroke = true
            )
        )

        // A "TICKET" status inserts a documents step and then falls into the non-declined branch
        // below, so the timeline has four entries: in progress, documents, sent, received.
        if (archiveDetails.status == "TICKET") {
            statusList.add(
                SwiftStatus(
                    title = CoreManager.getString(R.string.wait_more_info_status_tc),
                    date = "",
                    color = null,
                    icon = R.drawable.ic_status_docs,
                    isShowBottomStroke = true
                )
            )
        }

        // Status checks are exact, case-sensitive string comparisons; an unlisted status such as
        // "CONFIRMED" or "PROCESSING" takes the else branch and yields three entries.
        if (archiveDetails.status == "DECLINED") {
            // A null gpiCode makes the safe call yield null, which is not true, so it takes the
            // else branch. A declined transfer whose gpiCode contains "RJCT" gets two entries in
            // total, with no sent-to-bank step.
            if (archiveDetails.gpiCode?.contains("RJCT") == true) {
                statusList.add(
                    SwiftStatus(
                        title = CoreManager.getString(R.string.payment_rjct_txt),
                        date = "",
                        color = null,
                        icon = R.drawable.ic_new_decline,
                        isShowBottomStroke = false
                    )
                )
            } else {

                // Declined without "RJCT" gives three entries: in progress, sent (shown green with
                // the sending timestamp), then the closing declined step.
                statusList.add(
                    SwiftStatus(
                        title = CoreManager.getString(R.string.sent_to_bank_txt),
                        date = formatDate(archiveDetails.timestampSending),
                        color = R.attr.color_bg_fixed_master,
                        icon = R.drawable.ic_status_green,
                        isShowBottomStroke = true
                    )
                )
                statusList.add(
                    SwiftStatus(
                        title = CoreManager.getString(R.string.payment_declined_txt),
                        date = "",
                        color = null,
                        icon = R.drawable.ic_new_decline,
                        isShowBottomStroke = false
                    )
                )
            }

        } else {
            // In the non-declined branch, the sent step is green only for "CONFIRMED"; otherwise
            // it has a null color and a gray icon, marking it as not reached yet.
            statusList.add(
                SwiftStatus(
                    title = CoreManager.getString(R.string.sent_to_bank_txt),
                    date = formatDate(archiveDetails.timestampSending),
                    color = if (archiveDetails.status == "CONFIRMED") R.attr.color_bg_fixed_master else null,
                    icon = if (archiveDetails.status == "CONFIRMED") R.drawable.ic_status_green else R.drawable.ic_status_gray,
                    isShowBottomStroke = true
                )
            )

            statusList.add(
                SwiftStatus(
                    title = CoreManager.getString(R.string.received_by_bank_txt),
                    date = formatDate(archiveDetails.timestampReceipt),
                    color = if (archiveDetails.status == "CONFIRMED"
                        && archiveDetails.gpiCode == "ACCC"
                    ) {
                        R.attr.color_bg_fixed_master
                    } else null,
                    icon = if (archiveDetails.status == "CONFIRMED"
                        && archiveDetails.gpiCode == "ACCC"
                    ) {
                        R.drawable.ic_status_done_green
                    } else {
                        R.drawable.ic_status_done
                    },
                    isShowBottomStroke = false
                )
            )

        }

        // postValue hands the list over to the main thread, so this method can be called from any
        // thread.
        swiftStatusListLiveData.postValue(statusList)
    }

    /**
     * Converts a timestamp in the "yyyy-MM-dd HH:mm:ss" pattern to "dd.MM.yyyy". Null, blank or
     * unparseable input yields an empty string, which getStatusList shows as a step with no date.
     */
    private fun formatDate(input: String?): String {
        if (input.isNullOrBlank()) return ""
        return try {
            // New formatter instances are created on each call because SimpleDateFormat keeps
            // mutable state and is not thread-safe to share.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            // parse throws ParseException when the start of the text does not match the pattern,
            // for example a value with no time part; the catch below turns that into an empty
            // string.
            val date = inputFormat.parse(input)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * profileUseCase comes from the base class, and the result goes to channelsLD rather than
     * channelsLiveData.
     */
    override fun getChannels() {
        executeRequest {
            channelsLD.postValue(profileUseCase.getChannels())
        }
    }

    /**
     * The payment-methods step of the send flow, with dataMap carrying the fields filled in so
     * far.
     */
    override fun getPayMetSend(
        action: String,
        actClient: String,
        providerCode: String,
        dataMap: Map<String, String>
    ) = useCase.getPayMetSend(
        action,
        actClient,
        providerCode,
        dataMap,
    ).getInfo(
        {
            getPayMetSendLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = false
    )

    /**
     * This makes the same use case call as getPayMetSend but differs in two ways. It posts to
     * getPayMetSendPromoLiveData, a plain MutableLiveData that keeps its last value for new
     * observers, and it passes showProgress = true.
     */
    override fun getPayMetSendPromo(
        action: String,
        actClient: String,
        providerCode: String,
        dataMap: Map<String, String>
    ) = useCase.getPayMetSend(
        action,
        actClient,
        providerCode,
        dataMap,
    ).getInfo(
        {
            getPayMetSendPromoLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = true
    )

    /**
     * Loads the archive list without a progress indicator, and onEndProgress is posted from the
     * second callback.
     */
    override fun getArchive() = useCase.getArchive().getInfo(
        {
            getArchiveLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = false
    )

    /**
     * The referense argument selects the archive entry, and the result goes to
     * getArchiveDetLiveData.
     */
    override fun getArchiveDetailes(referense: String) = useCase.getArchiveDetailes(referense).getInfo(
        {
            getArchiveDetLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = false
    )

    /**
     * This is the SWIFT counterpart of getArchiveDetailes. It passes no showProgress, so getInfo's
     * default applies.
     */
    override fun getArchiveDetailesSwift(referense: String) = useCase.getArchiveDetailesSwift(referense).getInfo(
        {
            getArchiveDetSwiftLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        }
    )

    /**
     * From here the executeRequest methods post whatever model the use case call returns directly
     * to a single field, with no separate error callback in this class.
     */
    override fun getTransfer(referense: String) {
        executeRequest {
            getTransfersLiveData.postValue(useCase.getTransfer(referense))
        }
    }

    override fun getConfirmEdit(dataMap: Map<String, String>) {
        executeRequest {
            getConfrimEditLiveData.postValue(useCase.getConfrimEdit(dataMap))
        }
    }

    override fun getConfirmRefund(dataMap: Map<String, String>) {
        executeRequest {
            getConfrimRefundLiveData.postValue(useCase.getConfrimRefund(dataMap))
        }
    }

    /**
     * Only the URL matching the caller's theme is posted: darkUrl when isNightMode is true,
     * lightUrl otherwise. With no second callback, onEndProgress is not posted here.
     */
    override fun aboutTransfers(isNightMode: Boolean) {
        toolsUseCase.getInfo(type = ToolsInfoType.INTERNATIONAL_TRANSFERS).getInfo(
            {
                infoTransfer.postValue(
                    if (isNightMode) it.darkUrl
                    else it.lightUrl
                )
            }
        )
    }

    /**
     * Both email methods post to sendMailLiveData, so an observer cannot tell a regular receipt
     * email from a SWIFT one by the field alone.
     */
    override fun sendEmail(referense: String, email: String) = useCase.sendMail(
        referense,
        email
    ).getInfo(
        {
            sendMailLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = false
    )

    override fun sendEmailSwift(referense: String, email: String) = useCase.sendMailSwift(
        referense,
        email
    ).getInfo(
        {
            sendMailLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = false
    )

    /**
     * Requests share data for the transfer identified by referense and providerCode, posting it to
     * shareLiveData.
     */
    override fun share(referense: String, providerCode: String) = useCase.share(
        referense,
        providerCode
    ).getInfo(
        {
            shareLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = false
    )

    /**
     * Searches transfers using the criteria in dataMap, posting the result to searchLiveData.
     */
    override fun search(dataMap: Map<String, String>) = useCase.search(dataMap).getInfo(
        {
            searchLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = false
    )

    /**
     * First confirmation stage of a send. The final stage, confirmTransfersSendOk, takes the same
     * arguments but calls a separate use case method.
     */
    override fun confirmTransfersSend(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String
    ) = useCase.confirmTransfersSend(
        providerCode,
        referense,
        body,
        fee,
        confirmRef
    ).getInfo(
        {
            confirmSendLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = true
    )

    /**
     * This is the first payout confirmation stage; it leaves showProgress at getInfo's default,
     * whereas confirmTransfersPayoutOk passes true.
     */
    override fun confirmTransfersPayout(
        providerCode: String,
        referense: String,
        body: String,
        confirmRef: String
    ) = useCase.confirmTransfersPayout(
        providerCode,
        referense,
        body,
        confirmRef,
    ).getInfo(
        {
            confirmPayoutLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        }
    )

    /**
     * This makes the same use case call as confirmTransfersPayout. It differs only in the target
     * LiveData and in passing showProgress = true, so screens can tell the two confirmation stages
     * apart.
     */
    override fun confirmTransfersPayoutOk(
        providerCode: String,
        referense: String,
        body: String,
        confirmRef: String
    ) = useCase.confirmTransfersPayout(
        providerCode,
        referense,
        body,
        confirmRef,
    ).getInfo(
        {
            confirmOkPayoutLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = true
    )

    /**
     * Final send confirmation, using useCase.confirmTransfersSendOk and posting to
     * confirmOkSendLiveData.
     */
    override fun confirmTransfersSendOk(
        providerCode: String,
        referense: String,
        body: String,
        fee: String,
        confirmRef: String
    ) = useCase.confirmTransfersSendOk(
        providerCode,
        referense,
        body,
        fee,
        confirmRef
    ).getInfo(
        {
            confirmOkSendLiveData.postValue(it)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = true
    )

    /**
     * Both callbacks post onEndProgress, so the loading state ends whether or not data was
     * delivered.
     */
    override fun checkSystemsSend(countryCodeISO2: String, currency: String, sum: String) =
        useCase.checkSystemsSend(countryCodeISO2, currency, sum).getInfo(
            {
                checkSystemsLiveData.postValue(it)
                onEndProgress.postValue(Unit)
            },
            {
                onEndProgress.postValue(Unit)
            },
            showProgress = false
        )

    override fun checkSystemsPayout() = useCase.checkSystemsPayout().getInfo(
        {
            checkSystemsPayoutLiveData.postValue(it)
            // setValue notifies at once while postValue above is queued to the main thread, so
            // onboarding observers run before the payout systems arrive; this callback must run on
            // the main thread.
            checkShowOnboardingLiveData.setValue(Unit)
        },
        {
            onEndProgress.postValue(Unit)
        },
        showProgress = true
    )

    /**
     * This is the one request served by businessRepository instead of the transfers use case.
     */
    override fun requestSepaRequisites() {
        executeRequest {
            goToSepaRequisitesLiveData.postValue(businessRepository.getAccountSepaRequisites())
        }
    }

    /**
     * Fetches the Payoneer URL for the given providerCode and posts it to payoneerUrlLiveData.
     */
    override fun getUrlPayoneer(providerCode: String) {
        executeRequest {
            payoneerUrlLiveData.postValue(useCase.getPayoneerUrl(providerCode))
        }
    }

    /**
     * Looks up a transfer for editing by providerCode and reference, posting to
     * editSearchLiveData.
     */
    override fun editSearch(providerCode: String, reference: String) {
        executeRequest {
            editSearchLiveData.postValue(useCase.editSearch(providerCode, reference))
        }
    }

    /**
     * Fetches the SWIFT receipt for referense and posts it to swiftReceiptLiveData.
     */
    override fun getSwiftReceipt(referense: String) {
        executeRequest {
            swiftReceiptLiveData.postValue(useCase.getSwiftReceipt(referense))
        }
    }

    /**
     * Looks up a transfer for refund by providerCode and reference, posting to
     * refundSearchLiveData.
     */
    override fun refundSearch(providerCode: String, reference: String) {
        executeRequest {
            refundSearchLiveData.postValue(useCase.refundSearch(providerCode, reference))
        }
    }

    /**
     * Loads refund payment methods for the values in dataMap, posting to refundPaymentLiveData.
     */
    override fun getTransferRefundPayment(dataMap: Map<String, String>) {
        executeRequest {
            refundPaymentLiveData.postValue(useCase.getTransferRefundPayment(dataMap))
        }
    }

    /**
     * A null providerCode on the selected system is sent as an empty string rather than skipping
     * the call, and both callbacks post onEndProgress.
     */
    override fun getFieldsPayout(systemData: ProviderCodeList) = useCase.getFieldsPayout(systemData.providerCode ?: "").getInfo(
        {
            getFieldsPayoutLiveData.postValue(it)
            onEndProgress.postValue(Unit)
        },
        {
            onEndProgress.postValue(Unit)
        }
    )
}
