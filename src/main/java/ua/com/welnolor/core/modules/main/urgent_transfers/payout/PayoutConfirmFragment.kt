/*
 * Shows the confirmation screen for receiving a money transfer onto one of the user's cards, then
 * runs a two-step confirmation through the activity-scoped TransfersViewModel. Transfer details
 * come from the "search_data" argument and provider details from "system_data_payout", and both
 * are read again from the arguments on every access. Pressing the get button sends the first
 * payout request with an empty confirmRef. Its result arrives in goToConfirm, which stores
 * confirmData and starts the EDS confirmation. A successful confirmation makes successState repeat
 * the request with the confirmRef from confirmData, and the final result opens the success screen.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.os.Build
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.domain.cardList.model.Card
import com.example.domain.transfers.model.FeePayMetSend
import com.example.domain.transfers.model.ProviderCode
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransfersSearch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.utils.analytics.models.MoneyTransferAnalytics
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.databinding.FragmentPayoutConfirmBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.glide_svg_helper.GlideApp

class PayoutConfirmFragment : BaseViewBindingFragment<FragmentPayoutConfirmBinding>() {

    override val layoutRes = R.layout.fragment_payout_confirm

    override val navigator: TransfersNewNavigator = get()
    override val viewModel: TransfersViewModel by activityViewModel()

    /**
     * Cards the payout can go to, built in initViews from the body of the search data. It is
     * lateinit, so it must be filled before any method that reads it runs.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Index of the selected card in globalCardList, starting at the first card. setBlockSum also
     * uses it as an index into rpc_dat.body.
     */
    private var currentItemFrom = 0

    /**
     * Result of the first payout request, stored by goToConfirm. successState reads it, so it must
     * be set before a confirmation success arrives.
     */
    lateinit var confirmData: TransferConfirm

    /**
     * Uses the class-typed getParcelable from API 33 and an untyped read with a safe cast below
     * it. A missing argument, a wrong type or any exception gives null.
     */
    private fun getData(): TransfersSearch? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "search_data",
                TransfersSearch::class.java
            ) else arguments?.getParcelable<Parcelable>(
                "search_data"
            ) as? TransfersSearch
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the provider entry the same way getData reads the search data; it supplies the icon,
     * the name and the provider code.
     */
    private fun getSystemData(): ProviderCodeList? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "system_data_payout",
                ProviderCodeList::class.java
            ) else arguments?.getParcelable<Parcelable>(
                "system_data_payout"
            ) as? ProviderCodeList
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.confirmPayoutLiveData, ::goToConfirm)
        bindDataTo(viewModel.confirmOkPayoutLiveData, ::goToOtpSucces)
        bindDataTo(
            viewModel.errorConfirmationLiveData,
            {
                InAppFragmentDialog.showError(it, requireActivity())
                // An error both shows the dialog and leaves this screen, so no retry happens from
                // here.
                navigator.back()
            }
        )
        bindDataTo(
            viewModel.successConfirmationLiveData,
            { successState() }
        )
    }

    fun goToConfirm(data: TransferConfirm) {
        confirmData = data
        // The confirmation step starts only when the response carries eds_data; without it the
        // screen stays as it is.
        confirmData.rpc_data?.eds_data?.let {
            viewModel.confirmationRequiredEds(
                confirmData = it
            )
        }
    }

    fun goToOtpSucces(data: TransferConfirm) {
        // The reference is taken from the search arguments, and the data parameter is not read. A
        // null reference throws at the !!.
        navigator.goToSuccesPayout(getData()?.rpc_dat?.reference!!)
    }

    override fun initViews() {
        super.initViews()
        // The body is cast to ArrayList<FeePayMetSend>. The resulting list is what the bottom
        // sheet offers and what currentItemFrom indexes.
        globalCardList =
            CardFilterUtilsKt.getCardsByNumberPay(
                getData()?.rpc_dat?.body as ArrayList<FeePayMetSend>
            )
        binding.apply {
            ivBack.setOnClickListener {
                CoreManager.coreBack()
            }
            buttonInfoComiss.gone()
            // Disk and memory caching are both off, so the provider icon is loaded fresh each time
            // the view is built.
            GlideApp
                .with(this@PayoutConfirmFragment)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(getSystemData()?.icon)
                .circleCrop()
                .into(imageView522)
            titleSystem2.text = getSystemData()?.name
            // Only Western Union and MoneyGram get their own agreement text with clickable links;
            // other providers keep the layout's text.
            if (getSystemData()?.providerCode == ProviderCode.WESTERN_UNION.code) {
                checkDogText.setHtmlText(getString(R.string.check_box_text_ws_update))
                binding.checkDogText.movementMethod = LinkMovementMethod.getInstance()
            } else if (getSystemData()?.providerCode == ProviderCode.MONEY_GRAM.code) {
                checkDogText.setHtmlText(getString(R.string.moneygram_text))
                binding.checkDogText.movementMethod = LinkMovementMethod.getInstance()
            }

            cardFromView.card = globalCardList.firstOrNull()
            cardFromView.setTitleText(getString(R.string.to_the_card_transf))
            cardFromView.setCardFromClickListener {
                // A null pick does nothing. A card whose id is not in globalCardList still sends
                // the analytics event but leaves the selection unchanged. A found card updates
                // currentItemFrom, then refreshes the amounts and the card view.
                SelectCardBottomSheet { card ->
                    card?.let {
                        sendSelectCardAnalytics()
                        globalCardList.indexOfFirst { it.id == card.id }.takeIf {
                            it != -1
                        }?.run {
                            currentItemFrom = this
                            setBlockSum()
                            initCardFromAdapter()
                        }
                    }
                }.apply {
                    arguments = bundleOf(
                        "ITEMS" to globalCardList
                    )
                }.show(
                    activity?.supportFragmentManager ?: return@setCardFromClickListener,
                    SelectCardBottomSheet::class.java.name
                )
            }
            transferNumber.text = getData()?.rpc_dat?.MTCN
            transferSum.text =
                "${getData()?.rpc_dat?.receiveSum} ${getData()?.rpc_dat?.receiveCurrency}"
            countrySend.text = getData()?.rpc_dat?.senderCountry
            senderName.text = getData()?.rpc_dat?.sender

            // Fills the amounts for the first card before the user picks any card.
            setBlockSum()
            buttonGetPay.setOnClickListener {
                sendGetAnalytics()
                // confirmRef is empty on this first request; successState sends the real one
                // later. When no PAN matches the selected card, the analytics event is still sent
                // but no request is made.
                viewModel.confirmTransfersPayout(
                    providerCode = getSystemData()?.providerCode ?: "",
                    referense = getData()?.rpc_dat?.reference!!,
                    body = getCurrentCardNumber() ?: return@setOnClickListener,
                    confirmRef = ""
                )
            }
            // The get button is shown only while the agreement box is checked; its visibility
            // before the first toggle comes from the layout.
            checkBox3.setOnCheckedChangeListener{ _, isChecked ->
                if (isChecked) {
                    sendAgreeAnalytics()
                    binding.buttonGetPay.visibility = View.VISIBLE
                } else {
                    binding.buttonGetPay.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Maps the provider code to a provider-specific event. Any other code, including null, falls
     * back to the urgent-transfers event tagged "transfers".
     */
    private fun sendSelectCardAnalytics(){
        when(getSystemData()?.providerCode){
            ProviderCode.RIA.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_CARD_RIA)
            }
            ProviderCode.INTEL_EXPRESS.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_CARD_IE)
            }
            ProviderCode.WESTERN_UNION.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_CARD_WU)
            }
            ProviderCode.MONEY_GRAM.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_CARD_MG)
            }
            else -> abAnalytics.urgentTransfers.sendClientEvent(UrgentTransferAnalytics.EventType.GET_TRANSFER_CARD, "transfers")
        }
    }

    /**
     * Same provider mapping as sendSelectCardAnalytics, for ticking the agreement box.
     */
    private fun sendAgreeAnalytics(){
        when(getSystemData()?.providerCode){
            ProviderCode.RIA.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_AGREE_RIA)
            }
            ProviderCode.INTEL_EXPRESS.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_AGREE_IE)
            }
            ProviderCode.WESTERN_UNION.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_AGREE_WU)
            }
            ProviderCode.MONEY_GRAM.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_AGREE_MG)
            }
            else -> abAnalytics.urgentTransfers.sendClientEvent(UrgentTransferAnalytics.EventType.GET_TRANSFER_AGREE, "transfers")
        }
    }
    /**
     * Same provider mapping, for pressing the get button.
     */
    private fun sendGetAnalytics(){
        when(getSystemData()?.providerCode){
            ProviderCode.RIA.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_GET_RIA)
            }
            ProviderCode.INTEL_EXPRESS.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_GET_IE)
            }
            ProviderCode.WESTERN_UNION.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_GET_WU)
            }
            ProviderCode.MONEY_GRAM.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.GET_TRANSFER_GET_MG)
            }
            else -> abAnalytics.urgentTransfers.sendClientEvent(UrgentTransferAnalytics.EventType.GET_TRANSFERS_GET, "transfers")
        }
    }

    /**
     * Returns the full PAN of the first body entry whose PAN ends with the same four characters as
     * the selected card's number. For example, a card number ending in 4821 matches the first pan
     * ending in 4821. No match, or an empty card list, gives null. An entry with a null pan
     * throws.
     */
    private fun getCurrentCardNumber(): String? {
        if (globalCardList.isEmpty()) return null
        return getData()?.rpc_dat?.body?.firstOrNull { get ->
            get.pan!!.substring(
                get.pan!!.length - 4
            ) == globalCardList[currentItemFrom].number.substring(
                globalCardList[currentItemFrom].number.length - 4
            )
        }?.pan
    }

    /**
     * Shows the selected card in the card view and does nothing when the list is empty.
     */
    protected fun initCardFromAdapter() {
        if (globalCardList.isEmpty()) return
        val card = globalCardList[currentItemFrom]
        binding.cardFromView.card = card
    }

    /**
     * Shows the receive amount and the amount in the selected entry's currency. Entry i of
     * globalCardList is read together with entry i of rpc_dat.body.
     */
    private fun setBlockSum(){
        binding.sumTransf.text = "${getData()?.rpc_dat?.receiveSum} ${getData()?.rpc_dat?.receiveCurrency}"
        var blockSum = "${getData()?.rpc_dat?.body!![currentItemFrom].amount} ${getData()?.rpc_dat?.body!![currentItemFrom].currency}"
        // When the receive currency equals the entry currency, the receive-sum row is hidden and
        // only sumReq remains. For example, receiving USD onto a USD entry hides the row, while
        // receiving it onto a UAH entry shows both amounts.
        if (getData()?.rpc_dat?.receiveCurrency == getData()?.rpc_dat?.body!![currentItemFrom].currency.toString()){
            binding.sumTransf.visibility = View.GONE
            binding.textView1161.visibility = View.GONE
        } else {
            binding.sumTransf.visibility = View.VISIBLE
            binding.textView1161.visibility = View.VISIBLE
        }
        binding.sumReq.text = blockSum
        binding.exchangeRate.text =
            getData()?.rpc_dat?.body!![currentItemFrom].exchangeRate
        // The rate label and its value are hidden when the entry has no exchange rate text.
        if (binding.exchangeRate.text.isEmpty()){
            binding.textView1181.visibility = View.GONE
            binding.exchangeRate.visibility = View.GONE
        } else {
            binding.textView1181.visibility = View.VISIBLE
            binding.exchangeRate.visibility = View.VISIBLE
            binding.exchangeRate.text =
                getData()?.rpc_dat?.body!![currentItemFrom].exchangeRate
        }
    }

    /**
     * Runs only when confirmData carries eds_data. It sends the same provider, reference and card
     * PAN as the first request, now with that data's confirmRef. getCurrentCardNumber must find a
     * PAN here, or the !! throws.
     */
    private fun successState() {
        confirmData.rpc_data?.eds_data?.let {
            viewModel.confirmTransfersPayoutOk(
                providerCode = getSystemData()?.providerCode ?: "",
                referense = getData()?.rpc_dat?.reference!!,
                body = getCurrentCardNumber()!!,
                confirmRef = it.confirmRef
            )
        }
    }

}
