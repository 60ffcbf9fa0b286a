/*
 * Shows the confirmation screen for receiving a money-transfer payout onto one of the user's
 * cards, reading the transfer, provider and fee data from fragment arguments. initViews builds the
 * card list from the payout body and fills the summary. Picking a card recomputes the amount block
 * through setBlockSum. Ticking the agreement checkbox reveals the pay button, which asks the
 * shared TransfersViewModel to confirm. Its LiveData results drive the rest: goToOtp stores the
 * response and starts EDS confirmation, successState sends the final confirmation, and
 * goToOtpSucces routes to success or back to data entry, so goToOtp must run before successState.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.domain.cardList.model.Card
import com.example.domain.transfers.model.FeePayMetSend
import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransfersGetFieldsPayout
import com.example.domain.transfers.model.TransfersGetPayMetSend
import com.example.domain.transfers.model.TransfersSearch
import com.example.domain.transfers.model.ProviderCodeList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.dialogs.info.CurrencyTransfersDialog
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.databinding.FragmentPayoutConfirmBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.glide_svg_helper.GlideApp

class PayoutConfirmMoneygramFragment: BaseViewBindingFragment<FragmentPayoutConfirmBinding>() {

    /**
     * Cards built from the payout body in initViews; lateinit, so every reader must run after
     * initViews.
     */
    private lateinit var globalCardList: ArrayList<Card>
    /**
     * Index into globalCardList of the selected card; starts at the first card and changes only
     * when the bottom sheet returns a card found in the list.
     */
    private var currentItemFrom = 0

    override val layoutRes: Int
        get() = R.layout.fragment_payout_confirm
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    /**
     * activityViewModel scopes the instance to the host activity, so its LiveData is shared with
     * other fragments of that activity.
     */
    override val viewModel: TransfersViewModel by activityViewModel()

    lateinit var confirmData: TransferConfirm
    private var successMessage: String? = null
    /**
     * Reads "search_data": on Android 13+ the typed getParcelable is tried first, and if that
     * yields null, or on older versions, the untyped call is used; any exception gives null. The
     * three getters below follow the same pattern with their own keys.
     */
    private fun getData(): TransfersGetPayMetSend? {
        return try {
            arguments?.takeIf {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            }?.getParcelable(
                "search_data",
                TransfersGetPayMetSend::class.java
            )
                ?: arguments?.getParcelable("search_data")
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Provider description (name, icon, providerCode) used for display and for every confirmation
     * request.
     */
    internal fun getSystemData(): ProviderCodeList? {
        return try {
            arguments?.takeIf {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            }?.getParcelable(
                "system_data_payout",
                ProviderCodeList::class.java
            )
                ?: arguments?.getParcelable("system_data_payout")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Holds the field list that goToOtpSucces filters when sending the user back to data entry.
     */
    private fun getDataSearch(): TransfersSearch? {
        return try {
            arguments?.takeIf {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            }?.getParcelable(
                "fee_send",
                TransfersSearch::class.java
            )
                ?: arguments?.getParcelable("fee_send")
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Passed with the provider data when returning to the fields screen after an SMS confirmation
     * error.
     */
    internal fun getFeeData(): TransfersGetFieldsPayout? {
        return try {
            arguments?.takeIf {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            }?.getParcelable(
                "fee_data_payout",
                TransfersGetFieldsPayout::class.java
            )
                ?: arguments?.getParcelable("fee_data_payout")
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // First confirmation response; goToOtp keeps it in confirmData for successState.
        bindDataTo(viewModel.confirmPayoutLiveData) {
            goToOtp(it)
        }
        bindDataTo(viewModel.confirmOkPayoutLiveData) {
            goToOtpSucces(it)
        }
        // After EDS confirmation succeeds, the payout is confirmed a second time with the
        // confirmation reference.
        bindDataTo(viewModel.successConfirmationLiveData) {
            successState()
        }
        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            // Runs in lifecycleScope, so the delayed navigation is cancelled if the fragment is
            // destroyed within the three seconds; it navigates only when both fee and provider
            // arguments are present.
            lifecycleScope.launch {
                delay(3000L)
                safeLet(getFeeData(), getSystemData()) { sendData, sysData ->
                    navigator.goToPayoutFieldsClearStack(
                        sendData,
                        sysData
                    )
                }
            }
        }

    }

    /**
     * confirmData is set even when the response has no eds_data, in which case no confirmation is
     * started.
     */
    internal fun goToOtp(data: TransferConfirm) {
        confirmData = data
        confirmData.rpc_data?.eds_data?.let {
            viewModel.confirmationRequiredEds(it, true)
        }
    }

    internal fun goToOtpSucces(data: TransferConfirm) {
        // When more input is required, only search fields whose name appears in rpc_data.info are
        // kept; for fields [a, b, c] and info [b], only b is passed on.
        if (data.rpc_data?.enteringInformation == true) {
            val bundle = Bundle()
            var newFields: MutableList<GetFieldsDataSend> = mutableListOf()
            getDataSearch()?.rpc_dat?.fields?.forEach { sendData ->
                if (data.rpc_data?.info?.firstOrNull {
                        it == sendData.name
                    } != null) {
                    newFields.add(sendData)
                }
            }

            var newData =  getDataSearch()?.rpc_dat?.copy(
                fields = newFields)

            // Copies the search object with the filtered data as its first positional property.
            var newHeader = newData?.let { getDataSearch()?.copy(it) }

            // Navigation waits until the error dialog is dismissed; the stack is cleared so
            // PayoutDataFragment opens as the root with is_entering set to true.
            InAppFragmentDialog.showError(data.rpc_data?.message, this.requireActivity(), object :
                InAppFragmentDialog.DismissListener {
            override fun onDismiss() {
                bundle.putParcelable("fee_send", newHeader)
                bundle.putParcelable("send_sys_dat", getSystemData())
                bundle.putBoolean("is_entering", true)
                CoreManager.clearStack()
                CoreManager.showFragment(activity, PayoutDataFragment::class.java, bundle)
            } })

        } else {
            // Otherwise the success screen opens with the transfer reference; the !! throws if the
            // search data or reference is missing.
            val navigationData = getData()
            navigator.goToSuccesPayout(navigationData?.rpc_data?.reference!!)
        }
    }

    override fun initViews() {
        super.initViews()
        // The payout body is cast to ArrayList<FeePayMetSend> and turned into Card objects by
        // CardFilterUtilsKt.
        globalCardList = CardFilterUtilsKt.getCardsByNumberPay(getData()?.rpc_data?.body as ArrayList<FeePayMetSend>)
        binding.apply {
            ivBack.setOnClickListener {
                CoreManager.coreBack()
            }

            // Body entries are matched to cards by hashed card number.
            val currentItem = globalCardList.getOrNull(currentItemFrom)
            val selectedBody = getData()?.rpc_data?.body?.find { it ->
                currentItem != null && it.hashPap == currentItem.hashPan
            }
            val valuta = getData()?.rpc_data?.receiveCurrency
            // For receiveCurrency USD and a matched entry with rate 41.2 in UAH this reads "1 USD
            // = 41.2 UAH"; with no match both parts read "null". setBlockSum later rewrites the
            // same value.
            this@PayoutConfirmMoneygramFragment.exchangeRate = "1 $valuta = ${selectedBody?.exchangeRate} ${selectedBody?.currency}"

            // Both disk and memory caches are skipped, so the provider icon is fetched on every
            // display.
            GlideApp.with(this@PayoutConfirmMoneygramFragment)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(getSystemData()?.icon)
                .circleCrop()
                .into(imageView522)

            titleSystem2.text = getSystemData()?.name
            // The agreement text depends on providerCode, with FROM_HTML_MODE_LEGACY on N and
            // later. LinkMovementMethod makes its links tappable. For any other code the layout's
            // text stays.
            if (getSystemData()?.providerCode == "WesternUnion") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkDogText.text =
                        Html.fromHtml(getString(R.string.check_box_text_ws), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    checkDogText.text = Html.fromHtml(getString(R.string.check_box_text_ws))
                }
                checkDogText.movementMethod = LinkMovementMethod.getInstance()
            } else  if (getSystemData()?.providerCode == "mg") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    checkDogText.text =
                        Html.fromHtml(getString(R.string.moneygram_text), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    checkDogText.text = Html.fromHtml(getString(R.string.moneygram_text))
                }
                checkDogText.movementMethod = LinkMovementMethod.getInstance()
            }
            // Shows the first card, matching the initial currentItemFrom of 0.
            cardFromView.card = globalCardList.firstOrNull()
            cardFromView.setTitleText(getString(R.string.to_the_card_transf))

            cardFromView.setCardFromClickListener {
                val dialog = SelectCardBottomSheet { card ->
                    card?.let { selectedCard ->
                        val index = globalCardList.indexOfFirst { it.id == selectedCard.id }
                        if (index != -1) {
                            currentItemFrom = index
                            setBlockSum()
                            initCardFromAdapter()
                        }
                    }
                }
                dialog.arguments = bundleOf("ITEMS" to globalCardList)
                activity?.supportFragmentManager?.let {
                    dialog.show(
                        it,
                        SelectCardBottomSheet::class.java.name
                    )
                }
            }

            transferSum.text = "${getData()?.rpc_data?.receiveSum} ${getData()?.rpc_data?.receiveCurrency}"
            transferNumber.text = getData()?.rpc_data?.MTCN
            countrySend.text = getData()?.rpc_data?.senderCountry
            senderName.text = getData()?.rpc_data?.sender


            setBlockSum()

            buttonInfoComiss.setOnClickListener {
                val dialog = CurrencyTransfersDialog(this@PayoutConfirmMoneygramFragment.exchangeRate, getString(R.string.payout_currency_info), null, requireContext())
                dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_dialog)
                dialog.show()
            }

            // Requires providerCode and reference (each !! throws otherwise). If no body pan
            // matches the selected card, the click does nothing. The empty last argument is the
            // confirmation reference, not yet known at this step.
            buttonGetPay.setOnClickListener {
                clickHere = true
                viewModel.confirmTransfersPayout(getSystemData()?.providerCode!!,
                    getData()?.rpc_data?.reference!!, getCurrentCardNumber() ?: return@setOnClickListener, "")
            }

            // The pay button is visible only while the box is checked; before the first toggle the
            // layout sets its visibility.
            checkBox3.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.buttonGetPay.visibility = View.VISIBLE
                } else {
                    binding.buttonGetPay.visibility = View.GONE
                }
            }

        }
    }

    private var clickHere = false
    private var exchangeRate = ""
    /**
     * Maps the selected card to the pan in the payout body by comparing the last four characters;
     * a card ending 1234 matches the first body pan ending 1234. Returns null for an empty list or
     * no match. Both numbers must be at least four characters long for substring.
     */
    private fun getCurrentCardNumber(): String? {
        if (globalCardList.isEmpty()) return null
        val card =
            getData()?.rpc_data?.body?.find {
                it.pan!!.substring(it.pan!!.length - 4) ==
                        globalCardList[currentItemFrom].number.substring(globalCardList[currentItemFrom].number.length - 4)
            }
        return card?.pan
    }

    /**
     * Shows the selected card in the card view; does nothing when the list is empty.
     */
    protected fun initCardFromAdapter() {
        if (globalCardList.isEmpty()) return
        val item = globalCardList[currentItemFrom]
        binding.cardFromView.card = item
    }
    /**
     * Recomputes the amount block for the selected card from the body entry with the same card
     * hash; does nothing when the list is empty.
     */
    private fun setBlockSum() {
        if (globalCardList.isEmpty()) return
        val item = globalCardList[currentItemFrom]
        val selectedBody = getData()?.rpc_data?.body?.find { it ->
            it.hashPap == item.hashPan
        }
        binding.sumTransf.text = "${getData()?.rpc_data?.receiveSum} ${getData()?.rpc_data?.receiveCurrency}"
        val valuta = getData()?.rpc_data?.receiveCurrency
        exchangeRate = "1 $valuta = ${selectedBody?.exchangeRate} ${selectedBody?.currency}"
        val reqSum = "${selectedBody?.amount} ${selectedBody?.currency}"
        // The converted-sum row is hidden only when the receive currency equals the card entry's
        // currency, so USD against UAH shows both rows. With no matched entry, toString gives
        // "null", so the rows normally stay visible.
        if (getData()?.rpc_data?.receiveCurrency == selectedBody?.currency.toString()) {
            binding.sumTransf.gone()
            binding.textView1161.gone()
        } else {
            binding.sumTransf.visible()
            binding.textView1161.visible()
        }
        binding.sumReq.text = reqSum
        binding.exchangeRate.text = selectedBody?.exchangeRate
        // Setting null text leaves the TextView empty, so a missing rate hides the rate row and
        // its info button.
        if (binding.exchangeRate.text.isEmpty()) {
            binding.textView1181.gone()
            binding.exchangeRate.gone()
            binding.buttonInfoComiss.gone()
        } else {
            binding.textView1181.visible()
            binding.exchangeRate.visible()
            binding.buttonInfoComiss.visible()
            binding.exchangeRate.text = selectedBody?.exchangeRate
        }
    }


    /**
     * Sends the second confirmation with the stored confirmRef, or an empty string if absent.
     * confirmData must already be set by goToOtp, and getCurrentCardNumber must find a match or !!
     * throws.
     */
    private fun successState() {
        if (confirmData.rpc_data?.eds_data != null) {
            viewModel.confirmTransfersPayoutOk(getSystemData()?.providerCode!!,
                getData()?.rpc_data?.reference!!, getCurrentCardNumber()!!,  confirmData.rpc_data?.eds_data?.confirmRef?:"")
            successMessage?.also {
                successMessage = null
            }
        }
    }
}
