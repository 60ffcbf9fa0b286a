/*
 * Opens the urgent-transfer screens (sending, payout, refund, archive, support chat, SEPA
 * requisites and a PDF preview) by packing arguments into a Bundle under string keys and passing
 * it to CoreManager.showFragment. Each method stands alone and shares no state apart from the
 * activity reference inherited from the base navigator. The receiving fragment must read back the
 * same keys and types that are written here. Most calls pass true, slide, false, true, false after
 * the bundle. goToTransfers, the three reference-only success methods and the two ClearStack
 * variants pass false, slide, true, true, false instead. goToPdfPreView alone bypasses CoreManager
 * and shows a dialog on the activity's support fragment manager.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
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
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.business.inquiry.ui.dialog.PreviewContractDialog
import ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites.AccountSepaRequisitesErrorFragment
import ua.com.welnolor.core.modules.main.business.statements.fragments.sepa.requisites.AccountSepaRequisitesFragment
import ua.com.welnolor.core.modules.main.sepa.SepaFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoneerErrorFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoneerFrameFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoneerSuccessFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutConfirmFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutInputDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutOtpFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.SendBDateFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.TransferPayoutSuccesFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.RefundSuccessFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.RefundTransferFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendConfirmFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDataMoneygramFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendOtpFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendSwiftFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendSystemsFragment

/**
 * Every method returns without navigating when activity.get() is null, and the Bundle built before
 * that point is discarded.
 */
class TransfersNewNavigatorImpl : TransfersNewNavigator() {


    /**
     * Opens SendSystemsFragment with the TransfersCheckSystemsSend result under check_systems,
     * plus the country, currency, sum and country name strings. goToSwift writes the same four
     * string keys but omits check_systems.
     */
    override fun goToSystemsSend(systems: TransfersCheckSystemsSend,country:String,currency:String,sum:String,countryName:String) {
        val bundle = Bundle()
        bundle.putParcelable("check_systems", systems)
        bundle.putString("country",country)
        bundle.putString("currency",currency)
        bundle.putString("sum",sum)
        bundle.putString("country_name",countryName)
        // This eight-argument call is the default pattern in this navigator. Across all methods
        // only the fourth and sixth arguments vary, switching between the pairs true/false and
        // false/true; the slide animation and the last two flags never change.
        CoreManager.showFragment(
            activity.get() ?: return,
            SendSystemsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Opens MainTransfersFragment with check_systems set to the Boolean true, a different type
     * from the Parcelable that goToSystemsSend stores under the same key. It uses the false/true
     * flag pair, unlike goToAMainTransfers, which reaches the same fragment with the default
     * flags.
     */
    override fun goToTransfers() {
        val bundle = Bundle()
        bundle.putBoolean("check_systems", true)
        CoreManager.showFragment(
            activity.get() ?: return,
            MainTransfersFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    /**
     * Takes the same four string arguments as goToSystemsSend but carries no systems result, and
     * the destination is SendSwiftFragment.
     */
    override fun goToSwift(country:String,currency:String,sum:String,countryName:String) {
        val bundle = Bundle()
        bundle.putString("country",country)
        bundle.putString("currency",currency)
        bundle.putString("sum",sum)
        bundle.putString("country_name",countryName)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendSwiftFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Passes null instead of a Bundle, so SepaFragment receives no arguments from this navigator.
     */
    override fun showSepa() {
        CoreManager.showFragment(
            activity.get() ?: return,
            SepaFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * bundleOf chooses the Bundle putter from the runtime type of channelsData. ChannelsData must
     * therefore be Parcelable or Serializable, otherwise bundleOf throws IllegalArgumentException
     * before any navigation happens.
     */
    override fun goToSupport(channelsData: ChannelsData) {
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Starts from initBundle() rather than a fresh Bundle, so any entries that helper supplies
     * travel along with URL_KEY.
     */
    override fun goToFrame(url: String) {
        val bundle = initBundle()
        bundle.putString("URL_KEY",url)
        CoreManager.showFragment(
            activity.get() ?: return,
            PayoneerFrameFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * A null title or text becomes an empty string, so PayoneerErrorFragment always finds String
     * values under TITLE and TEXT. For example, goToInfo(null, "Timeout") stores "" and "Timeout".
     */
    override fun goToInfo(title: String?, text: String?) {
        val bundle = bundleOf("TITLE" to (title ?: ""), "TEXT" to (text ?: ""))
        CoreManager.showFragment(activity.get() ?: return,
            PayoneerErrorFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Passes an empty Bundle rather than null, so CoreManager receives a non-null argument object
     * with no keys, unlike showSepa.
     */
    override fun goToArch() {
        val bundle = Bundle()
        CoreManager.showFragment(
            activity.get() ?: return,
            TransfersArchiveFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Both strings are non-null parameters here, so no defaulting is needed, unlike the nullable
     * input handled by goToInfo.
     */
    override fun goToSuccess(message:String,subMessage:String) {
        val bundle = bundleOf("MESSAGE" to message, "SUB_MESSAGE" to subMessage)
        CoreManager.showFragment(
            activity.get() ?: return,
            PayoneerSuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Opens DetailTransferFragment with the archive entry under ARCHIVE_DETAILS.
     * goToArchDetClearStack builds the identical bundle and differs only in passing the false/true
     * flag pair.
     */
    override fun goToArchDet(getArchive: GetArchive) {
        val bundle = Bundle()
        bundle.putParcelable("ARCHIVE_DETAILS", getArchive)
        CoreManager.showFragment(
            activity.get() ?: return,
            DetailTransferFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Uses the same ARCHIVE_DETAILS payload as goToArchDet but opens SendSwiftDetailsFragment, so
     * the caller picks the detail screen by choosing which method to call.
     */
    override fun goToArchDetSwift(getArchive: GetArchive) {
        val bundle = Bundle()
        bundle.putParcelable("ARCHIVE_DETAILS", getArchive)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendSwiftDetailsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToArchDetClearStack(getArchive: GetArchive) {
        val bundle = Bundle()
        bundle.putParcelable("ARCHIVE_DETAILS", getArchive)
        CoreManager.showFragment(
            activity.get() ?: return,
            DetailTransferFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    /**
     * Reuses DetailTransferFragment but stores the TransfersCheckCSC under FIRST_SEND_DATA instead
     * of ARCHIVE_DETAILS. That fragment's arguments therefore hold one key or the other, depending
     * on the entry point.
     */
    override fun goToFirstSend(transfersCheckCSC: TransfersCheckCSC) {
        val bundle = Bundle()
        bundle.putParcelable("FIRST_SEND_DATA", transfersCheckCSC)
        CoreManager.showFragment(
            activity.get() ?: return,
            DetailTransferFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * goToSucces, goToSuccessEdit and goToSuccessRefund each store only the reference string and
     * use the false/true flag pair. They differ solely in the destination fragment.
     */
    override fun goToSucces(reference: String) {
        val bundle = Bundle()
        bundle.putString("reference", reference)
        CoreManager.showFragment(
            activity.get() ?: return,
            UrgentTransferSuccesFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    override fun goToSuccessEdit(reference: String) {
        val bundle = Bundle()
        bundle.putString("reference", reference)
        CoreManager.showFragment(
            activity.get() ?: return,
            EditSuccessFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    override fun goToSuccessRefund(reference: String) {
        val bundle = Bundle()
        bundle.putString("reference", reference)
        CoreManager.showFragment(
            activity.get() ?: return,
            RefundSuccessFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    /**
     * archive may be null. putParcelable still records the key with a null value, so
     * ARCHIVE_DETAILS is present even when there is no archive entry, next to PAYMENT_DATA and
     * REFUND_REASON.
     */
    override fun goToRefundCards(
        data: TransferRefundPaymentMethod,
        archive: ArchiveData?,
        reason: String
    ) {
        val bundle = Bundle()
        bundle.putParcelable("PAYMENT_DATA", data)
        bundle.putParcelable("ARCHIVE_DETAILS", archive)
        bundle.putString("REFUND_REASON", reason)
        CoreManager.showFragment(
            activity.get() ?: return,
            RefundTransferFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )

    }

    /**
     * The caller's isSwift flag travels as a plain Boolean under is_swift, alongside the
     * reference, to SendMailByTransferFragment.
     */
    override fun goToSendEmail(reference: String,isSwift:Boolean) {
        val bundle = Bundle()
        bundle.putString("reference",reference)
        bundle.putBoolean("is_swift",isSwift)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendMailByTransferFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Always sets is_payout to true. Unlike goToSucces and its siblings, it uses the default flag
     * pair and opens TransferPayoutSuccesFragment.
     */
    override fun goToSuccesPayout(reference: String) {
        val bundle = Bundle()
        bundle.putString("reference",reference)
        bundle.putBoolean("is_payout",true)
        CoreManager.showFragment(
            activity.get() ?: return,
            TransferPayoutSuccesFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Reaches the same MainTransfersFragment as goToTransfers, but with an empty bundle that has
     * no check_systems key, and with the default flags.
     */
    override fun goToAMainTransfers() {
        val bundle = Bundle()
        CoreManager.showFragment(
            activity.get() ?: return,
            MainTransfersFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Puts the fields description under fee_data_payout and the chosen system under
     * system_data_payout. goToPayoutFieldsClearStack writes the same two keys and differs only in
     * the flag pair.
     */
    override fun goToPayoutFields(
        fieldsData: TransfersGetFieldsPayout,
        systemData: ProviderCodeList
    ) {
        val bundle = Bundle()
        bundle.putParcelable("fee_data_payout", fieldsData)
        bundle.putParcelable("system_data_payout", systemData)
        CoreManager.showFragment(
            activity.get() ?: return,
            PayoutInputDataFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToPayoutFieldsClearStack(
        fieldsData: TransfersGetFieldsPayout,
        systemData: ProviderCodeList
    ) {
        val bundle = Bundle()
        bundle.putParcelable("fee_data_payout", fieldsData)
        bundle.putParcelable("system_data_payout", systemData)
        CoreManager.showFragment(
            activity.get() ?: return,
            PayoutInputDataFragment::class.java,
            bundle,
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    /**
     * Carries the confirmation, the send-side system data and the reference, body and fee strings
     * to SendOtpFragment. goToOtpPayout uses system_data_payout for its system data and has no fee
     * entry.
     */
    override fun goToOtp(confirmData: TransferConfirm,reference:String,body:String,fee:String,systemData: ProviderCodeListSend) {
        val bundle = Bundle()
        bundle.putParcelable("confirm_data", confirmData)
        bundle.putParcelable("send_sys_dat", systemData)
        bundle.putString("reference", reference)
        bundle.putString("body", body)
        bundle.putString("fee", fee)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendOtpFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Three methods open ChooseSupportFragment with CHANNELS_DATA and the possibly null model
     * under SWIFT. They differ only in the prefilled TEXT_MESSAGE, which this one builds with
     * textForChat.
     */
    override fun goToSupport(channelsData: ChannelsData, model: SwiftMessageModel?) {
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData,
            "TEXT_MESSAGE" to textForChat(model),
            "SWIFT" to model
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Builds the same bundle shape as the two-argument goToSupport overload, but TEXT_MESSAGE
     * comes from textForChatSwiftTicket.
     */
    override fun goToSupportSend(channelsData: ChannelsData, model: SwiftMessageModel?) {
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData,
            "TEXT_MESSAGE" to textForChatSwiftTicket(model),
            "SWIFT" to model
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * The model is still passed under SWIFT, but TEXT_MESSAGE is a fixed resource string that does
     * not depend on it.
     */
    override fun goToSupportSwift(channelsData: ChannelsData, model: SwiftMessageModel?) {
        val bundle = bundleOf(
            "CHANNELS_DATA" to channelsData,
            "TEXT_MESSAGE" to textForChatSwiftSend(),
            "SWIFT" to model
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseSupportFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Concatenates txt_1, a space, the country name, then txt_2 with no space on either side, the
     * amount, a space and the currency. With country Poland, amount 100 and currency EUR, the
     * pieces read txt_1, " Poland", txt_2, "100 EUR" in sequence.
     */
    private fun textForChat(model: SwiftMessageModel?) =
        CoreManager.getString(R.string.swift_support_message_txt_1) + " " +
                model?.countryName + CoreManager.getString(R.string.swift_support_message_txt_2) + model?.amount + " " + model?.currency

    /**
     * Puts the country name on the first line and, after a newline, txt_2, a space and the amount,
     * with no currency. For Poland and 100 it yields txt_1 + " Poland\n" + txt_2 + " 100".
     */
    private fun textForChatSwiftTicket(model: SwiftMessageModel?) =
        CoreManager.getString(R.string.swift_send_message_txt_1) + " " + model?.countryName + "\n" + CoreManager.getString(
            R.string.swift_send_message_txt_2
        ) + " " + model?.amount

    private fun textForChatSwiftSend(): String =
        CoreManager.getString(R.string.swift_support_send_message)

    /**
     * Payout counterpart of goToOtp. It uses the same confirm_data, reference and body keys, puts
     * the ProviderCodeList under system_data_payout and has no fee entry.
     */
    override fun goToOtpPayout(confirmData: TransferConfirm,reference:String,body:String,systemData: ProviderCodeList) {
        val bundle = Bundle()
        bundle.putParcelable("confirm_data", confirmData)
        bundle.putParcelable("system_data_payout", systemData)
        bundle.putString("reference", reference)
        bundle.putString("body", body)
        CoreManager.showFragment(
            activity.get() ?: return,
            PayoutOtpFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * fees is nullable and is stored even when null, so SendConfirmFragment always finds the fees
     * key next to pay_met_send and send_sys_dat.
     */
    override fun goToPayMetSend(
        payData: TransfersGetPayMetSend,
        systemData: ProviderCodeListSend,
        fees: GetFeesDataSend?
    ) {
        val bundle = Bundle()
        bundle.putParcelable("pay_met_send", payData)
        bundle.putParcelable("send_sys_dat", systemData)
        bundle.putParcelable("fees", fees)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendConfirmFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * is_second carries the caller's isNext flag. This overload sends no old_result; the
     * four-argument overload adds the previously entered values.
     */
    override fun goToSendFields(
        fieldsData: TransfersGetFeeSend,
        systemData: ProviderCodeListSend,
        isNext: Boolean
    ) {
        val bundle = Bundle()
        bundle.putParcelable("fee_send", fieldsData)
        bundle.putParcelable("send_sys_dat", systemData)
        bundle.putBoolean("is_second", isNext)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendDataFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
    /**
     * Writes exactly the same three keys as goToSendFields but targets SendDataMoneygramFragment.
     */
    override fun goToSendFieldsMoneygramm(
        fieldsData: TransfersGetFeeSend,
        systemData: ProviderCodeListSend,
        isNext: Boolean
    ) {
        val bundle = Bundle()
        bundle.putParcelable("fee_send", fieldsData)
        bundle.putParcelable("send_sys_dat", systemData)
        bundle.putBoolean("is_second", isNext)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendDataMoneygramFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSendFields(
        fieldsData: TransfersGetFeeSend,
        systemData: ProviderCodeListSend,
        isNext: Boolean,
        resultMap: Map<String, String>
    ) {
        val bundle = Bundle()
        bundle.putParcelable("fee_send", fieldsData)
        bundle.putParcelable("send_sys_dat", systemData)
        // The cast requires resultMap to be a HashMap at runtime. A LinkedHashMap from
        // mutableMapOf qualifies because it extends HashMap, but the map returned by mapOf(a to b)
        // does not, and the cast then throws ClassCastException before navigation. putSerializable
        // needs a Serializable, which the Map interface is not.
        bundle.putSerializable("old_result", resultMap as HashMap<String, String>?)
        bundle.putBoolean("is_second", isNext)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendDataFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * All three parcelables are nullable and are stored even when null. resultMap must meet the
     * same HashMap requirement as in the four-argument goToSendFields overload.
     */
    override fun goToBDateSelect(
        fieldsData: ProviderCodeList?,
        systemData: TransfersGetFieldsPayout?,
        transfersSearch: TransfersSearch?,
        resultMap: Map<String, String>
    ) {
        val bundle = Bundle()
        bundle.putParcelable("system_data_payout", systemData)
        bundle.putParcelable("fee_data_payout", fieldsData)
        bundle.putParcelable("search_data", transfersSearch)
        bundle.putSerializable("old_result", resultMap as HashMap<String, String>?)
        CoreManager.showFragment(
            activity.get() ?: return,
            SendBDateFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Passes the search result under search_data and the payout system under system_data_payout to
     * PayoutConfirmFragment.
     */
    override fun goToPayoutConfirm(data: TransfersSearch, systemData: ProviderCodeList) {
        val bundle = Bundle()
        bundle.putParcelable("search_data", data)
        bundle.putParcelable("system_data_payout", systemData)
        CoreManager.showFragment(
            activity.get() ?: return,
            PayoutConfirmFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Stores the TransfersSearch under fee_send and the ProviderCodeList under send_sys_dat. The
     * send methods use these same key names for TransfersGetFeeSend and ProviderCodeListSend, so
     * PayoutDataFragment must read them as these payout types.
     */
    override fun goToPayoutFields(data: TransfersSearch, systemData: ProviderCodeList) {
        val bundle = Bundle()
        bundle.putParcelable("fee_send", data)
        bundle.putParcelable("send_sys_dat", systemData)
        CoreManager.showFragment(
            activity.get() ?: return,
            PayoutDataFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Like goToFrame, starts from initBundle(), but adds no entries of its own.
     */
    override fun goToP2P() {
        val bundle = initBundle()
        CoreManager.showFragment(
            activity.get() ?: return,
            TransferToCardFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSepaRequisites(requisitesData: AccountRequisitesDataModel) {
        // Shows the error screen only when noAccounts is true and openAccount is non-null. With
        // noAccounts true and openAccount null, the regular requisites fragment opens. Both
        // branches pass the whole model under account_sepa_requisites.
        if (requisitesData.noAccounts && requisitesData.openAccount != null){
            val bundle = bundleOf("account_sepa_requisites" to requisitesData)
            CoreManager.showFragment(
                activity.get() ?: return,
                AccountSepaRequisitesErrorFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }else{
            val bundle = bundleOf("account_sepa_requisites" to requisitesData)
            CoreManager.showFragment(
                activity.get() ?: return,
                AccountSepaRequisitesFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToPdfPreView(url: String, title: String) {
        // Uses the activity's supportFragmentManager directly instead of CoreManager. When the
        // activity is gone, manager is null and nothing is shown.
        val manager: FragmentManager? = activity.get()?.supportFragmentManager
        if (manager != null) {
            // The arguments are attached inside apply before show, so the dialog has URL_PDF,
            // NEXT_BUTTON set to false and TITLE_DIALOG when it is created. The tag
            // "PreviewContractDialog" names it in the fragment manager.
            PreviewContractDialog().apply {
                val args = Bundle()
                args.putString("URL_PDF", url)
                args.putBoolean("NEXT_BUTTON",false)
                args.putString("TITLE_DIALOG", title)
                arguments = args
            }.show(manager, "PreviewContractDialog")
        }
    }

    /**
     * Passes the information page URL under ABOUT_TRANSFER_URL to MainTransferInfoFragment with
     * the default flags.
     */
    override fun goToTransferInfo(url: String) {
        val bundle = bundleOf(
            "ABOUT_TRANSFER_URL" to url
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            MainTransferInfoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
