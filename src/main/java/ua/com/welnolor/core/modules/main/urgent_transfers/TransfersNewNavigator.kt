/*
 * Declares the navigation routes of the urgent transfers module as abstract methods on top of
 * BaseNavigator, together with the string keys under which route arguments travel. The signatures
 * outline three flows: sending, which covers system choice, fields, payment method, OTP and
 * success; payout, which covers fields, date selection, confirmation, OTP and success; and the
 * archive of past transfers with details, refunds and e-mail. Each route takes the domain models
 * produced by the step before it, so a screen passes what it already holds to the next one.
 * Nothing here has a body, so every transition is supplied by a concrete subclass.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import com.example.domain.business.accounts.model.AccountRequisitesDataModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.transfers.model.ArchiveData
import com.example.domain.transfers.model.GetArchive
import com.example.domain.transfers.model.GetFeesDataSend
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.SwiftMessageModel
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransferRefundPaymentMethod
import com.example.domain.transfers.model.TransfersCheckCSC
import com.example.domain.transfers.model.TransfersCheckSystemsSend
import com.example.domain.transfers.model.TransfersGetFeeSend
import com.example.domain.transfers.model.TransfersGetFieldsPayout
import com.example.domain.transfers.model.TransfersGetPayMetSend
import com.example.domain.transfers.model.TransfersSearch
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class TransfersNewNavigator : BaseNavigator() {

    /**
     * These are argument keys shared by the routes and the screens that read them. Only the string
     * values have to match on both sides, because the constant names never reach a bundle or map.
     */
    companion object {
        const val RESULT_MAP = "RESULT_MAP"

        const val SEARCH_DATA = "search_data"

        const val FEE_SEND = "fee_send"
        const val FEES_SEND = "fees"
        const val SYSTEMDATA_SEND = "send_sys_dat"
        const val PAY_MAT_SEND = "pay_met_send"
        const val CONFIRM_DATA = "confirm_data"
        const val FEE = "fee"
        const val SUM = "sum"
        const val CURRENCY = "currency"
        const val SYSTEMS = "check_systems"
        const val COUNTRY = "country"
        const val COUNTRY_NAME = "country_name"
        const val REFERENCE = "reference"
        const val BODY = "body"
        const val FIRST_SEND_DATA = "FIRST_SEND_DATA"
        /**
         * This key holds the same string as SYSTEMS, so any single bundle or map keeps only one
         * value for both keys. Whichever of the two is written last replaces the other.
         */
        const val NEED_SHOW_SEND = "check_systems"
        const val PROMO_SWITCH = "promo_switch"
        const val SELECTED_OPTION = "selected_option"
        const val IS_SECOND = "is_second"
        const val OLD_RESULT = "old_result"
        const val IS_SWIFT = "is_swift"

        const val SYSTEM_DATA_PAYOUT = "system_data_payout"
        const val FEE_DATA_PAYOUT = "fee_data_payout"
        const val IS_PAYOUT = "is_payout"
        const val FIRST_PAYOUT_DATA = "FIRST_PAYOUT_DATA"

        const val FEE_SEND_OK = "fee_send_ok"
        const val IS_ENTERING = "is_entering"
        const val ARCHIVE_DETAILS = "ARCHIVE_DETAILS"
        const val PAYMENT_DATA = "PAYMENT_DATA"
        const val REFUND_REASON = "REFUND_REASON"
        const val IS_MORE_INFO = "is_more_info"

    }

    abstract fun showSepa()

    abstract fun goToP2P()

    abstract fun goToSwift(country: String, currency: String, sum: String, countryName: String)

    abstract fun goToAMainTransfers()

    abstract fun goToTransfers()

    abstract fun goToSupport(channelsData: ChannelsData)

    /**
     * The model is nullable, so this overload and the two variants after it can open support
     * without any SWIFT message attached.
     */
    abstract fun goToSupport(channelsData: ChannelsData, model: SwiftMessageModel?)

    abstract fun goToSupportSend(channelsData: ChannelsData, model: SwiftMessageModel?)

    abstract fun goToSupportSwift(channelsData: ChannelsData, model: SwiftMessageModel?)

    abstract fun goToFirstSend(transfersCheckCSC: TransfersCheckCSC)

    abstract fun goToSystemsSend(
        systems: TransfersCheckSystemsSend, country: String,
        currency: String, sum: String,
        countryName: String
    )

    /**
     * This overload passes no previously entered values. The overload below is identical except
     * for the added resultMap.
     */
    abstract fun goToSendFields(
        fieldsData: TransfersGetFeeSend,
        systemData: ProviderCodeListSend,
        isNext: Boolean
    )

    abstract fun goToSendFields(
        fieldsData: TransfersGetFeeSend,
        systemData: ProviderCodeListSend,
        isNext: Boolean,
        resultMap: Map<String, String>
    )

    abstract fun goToSendFieldsMoneygramm(
        fieldsData: TransfersGetFeeSend,
        systemData: ProviderCodeListSend, isNext: Boolean
    )

    abstract fun goToSucces(reference: String)

    abstract fun goToSuccesPayout(reference: String)

    /**
     * The fees argument is nullable, so the payment-method step can open before any fee data
     * exists.
     */
    abstract fun goToPayMetSend(
        payData: TransfersGetPayMetSend,
        systemData: ProviderCodeListSend,
        fees: GetFeesDataSend?
    )

    /**
     * The send OTP route carries a fee and a ProviderCodeListSend. Its payout counterpart below
     * has no fee argument and takes a ProviderCodeList instead.
     */
    abstract fun goToOtp(
        confirmData: TransferConfirm,
        reference: String, body: String, fee: String,
        systemData: ProviderCodeListSend
    )

    abstract fun goToOtpPayout(
        confirmData: TransferConfirm,
        reference: String, body: String, systemData: ProviderCodeList
    )

    abstract fun goToPayoutFields(
        fieldsData: TransfersGetFieldsPayout,
        systemData: ProviderCodeList
    )

    /**
     * This route takes the same arguments as goToPayoutFields and differs only in its name.
     */
    abstract fun goToPayoutFieldsClearStack(
        fieldsData: TransfersGetFieldsPayout,
        systemData: ProviderCodeList
    )

    abstract fun goToArch()

    abstract fun goToArchDet(getArchive: GetArchive)

    abstract fun goToArchDetClearStack(getArchive: GetArchive)


    abstract fun goToSepaRequisites(requisitesData: AccountRequisitesDataModel)

    abstract fun goToSuccess(message: String, subMessage: String)

    abstract fun goToArchDetSwift(getArchive: GetArchive)

    /**
     * Compared with goToPayoutFields, the names and types are crossed: fieldsData is the
     * ProviderCodeList and systemData the TransfersGetFieldsPayout. Callers must therefore match
     * arguments by type, not by name. All three models may be null, but resultMap may not.
     */
    abstract fun goToBDateSelect(
        fieldsData: ProviderCodeList?,
        systemData: TransfersGetFieldsPayout?,
        transfersSearch: TransfersSearch?,
        resultMap: Map<String, String>
    )

    abstract fun goToPayoutConfirm(
        data: TransfersSearch,
        systemData: ProviderCodeList
    )

    /**
     * This overload of goToPayoutFields takes a TransfersSearch result in place of a
     * TransfersGetFieldsPayout.
     */
    abstract fun goToPayoutFields(
        data: TransfersSearch,
        systemData: ProviderCodeList
    )

    abstract fun goToSuccessEdit(reference: String)

    abstract fun goToRefundCards(
        data: TransferRefundPaymentMethod, archive: ArchiveData?,
        reason: String
    )

    abstract fun goToSuccessRefund(reference: String)

    /**
     * The isSwift flag lets one e-mail route serve both SWIFT and other transfers.
     */
    abstract fun goToSendEmail(reference: String, isSwift: Boolean)

    abstract fun goToTransferInfo(url: String)

    abstract fun goToFrame(url: String)

    abstract fun goToInfo(title: String?, text: String?)

    abstract fun goToPdfPreView(url: String, title: String)
}
