/*
 * Shows the result screen of a currency exchange. It reads a parcelled pay model from the fragment
 * arguments and fills the inherited info adapter with masked accounts, amounts, rate and
 * commission. It also starts a countdown that hides the cancel button. When the countdown ends
 * without a cancel tap, the exchange is confirmed through the view model. A cancel tap asks the
 * view model to cancel, and its cancel result navigates back. The confirmed and cancelRequested
 * flags are shared between the countdown callbacks and the click listeners to decide which path
 * sends the confirm.
 */
package ua.com.welnolor.core.modules.main.business.currencyExchange.fragments

import android.os.Build
import android.os.Parcelable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeNavigator
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeViewModel
import ua.com.welnolor.core.modules.main.business.currencyExchange.adapter.CurrencyHolders
import ua.com.welnolor.core.modules.main.business.currencyExchange.model.PayAccountInfoModel
import ua.com.welnolor.core.modules.main.business.currencyExchange.model.SuccessCurrencyExchangePayModel
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.visible

class SuccessCurrencyExchangePayFragment : BaseSuccessFragment() {

    companion object {
        /**
         * Argument key under which the pay model is parcelled.
         */
        const val PAY_MODEL_INFO = "account_info"

        private const val IBAN_MASK = "****"
        /**
         * Fallback countdown of 6000 ms, used only when no pay model can be read.
         */
        private const val CANCEL_BTN_DURATION = 6 * 1000L
    }

    /**
     * The view model receives the fragment arguments as its parameter; requireArguments throws if
     * none were set.
     */
    override val viewModel by viewModel<MsbCurrencyExchangeViewModel> {
        parametersOf(requireArguments())
    }
    override val navigator: MsbCurrencyExchangeNavigator = getKoinScope().get()

    /**
     * Set once the countdown has sent the confirm, so the home button does not send it a second
     * time.
     */
    private var confirmed = false

    /** Set when the user taps cancel, so the automatic confirm does not run afterwards. */
    private var cancelRequested = false

    /**
     * Yields null when there are no arguments, no value under the key, a value of another type, or
     * an exception during the read. The bundle is read again on every call.
     */
    private fun getPayModel(): SuccessCurrencyExchangePayModel? =
        arguments?.let {
            runCatching {
                // API 33 and above use the typed lookup; older versions read an untyped Parcelable
                // and cast it with as?.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        PAY_MODEL_INFO,
                        SuccessCurrencyExchangePayModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(PAY_MODEL_INFO) as? SuccessCurrencyExchangePayModel
                }
            }.getOrNull()
        }

    override fun initViews() {
        super.initViews()
        initAdapter()
        with(binding) {
            tvCancel.visible()
            getPayModel()?.let {
                // The timer is in seconds: a timer of 30 hides the button after 30000 ms and then
                // confirms with the payment id, or with an empty id if the model reads as null.
                tvCancel.goneWithAnimation(it.timer * 1000L) {
                    // A cancel tap before the countdown ends suppresses the automatic confirm.
                    if (cancelRequested) return@goneWithAnimation
                    viewModel.confirmExchange(getPayModel()?.paymentId.orEmpty())
                    confirmed = true
                }
            } ?: tvCancel.goneWithAnimation(CANCEL_BTN_DURATION) {
                if (cancelRequested) return@goneWithAnimation
                viewModel.confirmExchange(getPayModel()?.paymentId.orEmpty())
                confirmed = true
            }

            tvTitleSuccess.text = getString(R.string.msb_currency_ex_success_title)
            tvSubTitleSuccess.text = getString(R.string.msb_currency_ex_success_desc)
            tvCancel.text = getString(R.string.msb_currency_ex_success_cancel_btn)
            tvMainScreen.text = getString(R.string.msb_currency_ex_success_home_screen_btn)

            // Sends the cancel request only; the screen closes when cancelPayLiveData emits.
            tvCancel.setOnClickListener {
                cancelRequested = true
                viewModel.cancelConfirm(getPayModel()?.paymentId.orEmpty())
            }

            tvMainScreen.setOnClickListener {
                // Confirms only if the countdown has not already done so; the activity is finished
                // either way.
                if (!confirmed) {
                    viewModel.confirmExchange(getPayModel()?.paymentId.orEmpty())
                }
                activity?.finish()
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.cancelPayLiveData) {
            navigator.back()
        }
    }

    private fun initAdapter() {
        // Register the account info holder under the next free view type
        val holder = CurrencyHolders.AccountInfoViewHolder()
        // The current count of registered entity types becomes the new view type, so with 2 types
        // registered the holder gets type 2.
        val size = infoAdapter.entities.size
        // Only a class not yet registered is mapped; an existing mapping is left unchanged.
        if (!infoAdapter.entities.containsKey(PayAccountInfoModel::class.java)) {
            infoAdapter.entities[PayAccountInfoModel::class.java] = size
        }
        infoAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_account_data, holder)
        infoAdapter.itemTypes.add(size)
        // The write-off amount uses the source currency name; the rate, commission and credited
        // amount use the target one.
        val fromAccCcy = CardsUtils.getRuNameCcy(getPayModel()?.fromAcc?.currency.toString())
        val toAccCcy = CardsUtils.getRuNameCcy(getPayModel()?.toAcc?.currency.toString())
        // Six rows in order: the source and target accounts with masked IBANs, then write-off,
        // rate, commission, and the credited amount in the accent colour. A missing value becomes
        // an empty string before the currency is appended.
        infoAdapter.itemsLoaded(
            listOf(
                PayAccountInfoModel(
                    getString(R.string.msb_currency_ex_success_from_acc_title),
                    MsbCurrencyExchangeFragment.setIbanMask(getPayModel()?.fromAcc?.iban.orEmpty(), IBAN_MASK),
                    getPayModel()?.fromAcc?.image
                ),
                PayAccountInfoModel(
                    getString(R.string.msb_currency_ex_success_to_acc_title),
                    MsbCurrencyExchangeFragment.setIbanMask(getPayModel()?.toAcc?.iban.orEmpty(), IBAN_MASK),
                    getPayModel()?.toAcc?.image
                ),
                CommonRow.Row(
                    getString(R.string.msb_currency_ex_success_amount_write_off_title),
                    getPayModel()?.amountWriteOff?.toString().orEmpty().getWithCurrency(fromAccCcy)
                ),
                CommonRow.Row(
                    getString(R.string.msb_currency_ex_success_currency_rate),
                    "1 $fromAccCcy = ${getPayModel()?.rate.orEmpty().getWithCurrency(toAccCcy)}"
                ),
                CommonRow.Row(
                    getString(R.string.msb_currency_ex_success_commission_title),
                    getPayModel()?.commission?.toString().orEmpty().getWithCurrency(toAccCcy)
                ),
                CommonRow.Row(
                    getString(R.string.msb_currency_ex_success_amount_credited_title),
                    getPayModel()?.amountCreated?.toString().orEmpty().getWithCurrency(toAccCcy),
                    R.color.token_text_accent_small_master
                )
            )
        )
    }

    override fun customOnBackPressed(): Boolean = true

}
