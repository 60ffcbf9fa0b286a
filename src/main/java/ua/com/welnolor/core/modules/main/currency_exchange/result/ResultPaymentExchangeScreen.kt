/*
 * Shows the result of a currency exchange payment and lets the user confirm or cancel it.
 * Arguments parsed in onReceiveParams fill the payment model, amount, currency and success model,
 * and init in onViewCreated turns them into rows of the inherited info adapter, so they must be
 * read before the view is created. Confirming, by the main-screen button or back press, and
 * cancelling both send the payment id to TransferToCardViewModel. The activity finishes when the
 * matching live data emits. Flags in the success model may also open a review or finance-ministry
 * feedback dialog.
 */
package ua.com.welnolor.core.modules.main.currency_exchange.result

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.domain.p2p.model.DestinationModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.feedback.FeedbackOnFinanceMinistryDialog
import ua.com.welnolor.apcore.dialogs.feedback.ReviewDialog
import ua.com.welnolor.core.models.CommonRow.Row
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeNavigator
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardViewModel
import ua.com.welnolor.core.modules.main.transferToCard.adapter.DestinationHolder
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard

class ResultPaymentExchangeScreen : BaseSuccessFragment() {

    /**
     * Bundle keys under which the caller passes the payment model, success model, amount, currency
     * and cross-exchange flag.
     */
    companion object {
        const val P2P_EXTRA_CE = "P2P_EXTRA_CE"
        const val P2P_SUCCESS_EXTRA_CE = "P2P_SUCCESS_EXTRA_CE"
        const val P2P_AMOUNT_CE = "P2P_AMOUNT_CE"
        const val P2P_CURRENCY_CE = "P2P_CURRENCY_CE"
        const val IS_CROSS_EXCHANGE_CE = "IS_CROSS_EXCHANGE_CE"
    }

    private var p2pSuccessModel: P2pSuccessModel? = null
    override val viewModel: TransferToCardViewModel by viewModel()
    override val navigator: CurrencyExchangeNavigator = get()
    private var p2p: P2pModel? = null
    private var amount: Double = 0.0
    /**
     * Currency shown for the sum, commission and total rows, and the default when no currency
     * argument is given.
     */
    private var amountCurrency: String = "UAH"
    /**
     * When true, the two currency labels in the rate row are swapped.
     */
    private var isCrossExchange: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

        // The market review dialog wins when its flag is set and ReviewDialog's date check passes.
        // Otherwise the finance-ministry dialog is shown only if its own flag is set. A null
        // success model shows neither.
        if (p2pSuccessModel?.showLeaveACommentMarket == true && ReviewDialog.isCommentShowByDate(sharedPrefsProvider)) {
            showFeedbackDialog()
        } else if (p2pSuccessModel?.showLeaveACommentMinfin == true) {
            showMinFinCommentDialog()
        }

        // Without a payment id, a tap on cancel does nothing.
        binding.tvCancel.clickWithDebounce { p2p?.paymentId?.let { viewModel.cancelPay(it) } }
        // The cancel option fades over the server-given timer; see getDurationInMillis.
        startCancelFadeAnimation(getDurationInMillis())
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Null arguments leave every field at its default, so init builds no payment rows.
        if (arguments == null) return

        // Parcelables are read from the fragment's own arguments
        p2p = this.arguments?.let {
            // Any exception while reading the parcelable yields null instead of crashing the
            // screen.
            try {
                // API 33 and later use the typed getParcelable. Older versions read an untyped
                // Parcelable and use a safe cast, so an object of the wrong type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(P2P_EXTRA_CE, P2pModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(P2P_EXTRA_CE) as? P2pModel
                }
            } catch (e: Exception) {
                null
            }
        }
        // getDouble returns 0.0 when the key is missing.
        amount = arguments.getDouble(P2P_AMOUNT_CE)
        amountCurrency = arguments.getString(P2P_CURRENCY_CE, "UAH")
        isCrossExchange = arguments.getBoolean(IS_CROSS_EXCHANGE_CE)
        p2pSuccessModel = this.arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(P2P_SUCCESS_EXTRA_CE, P2pSuccessModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(P2P_SUCCESS_EXTRA_CE) as? P2pSuccessModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Both confirming and cancelling end in the same way, by closing the activity.
        bindDataTo(viewModel.confirmPayLiveData) { confirmPaySuccess() }
        bindDataTo(viewModel.cancelPayLiveData) { cancelPaySuccess() }
    }

    private fun hideKeyboard() = activity?.hideKeyboard()

    private fun init() {

        val holder = DestinationHolder(sharedPrefsProvider, this::currentCard)
        // Register the destination view type in the info adapter
        infoAdapter.apply {
            // The new view type index is the current map size. For example, with 3 registered
            // types, DestinationModel maps to 3 and item_destination_data is registered under 3.
            val size = entities.size
            if (!entities.containsKey(DestinationModel::class.java)) {
                entities[DestinationModel::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_destination_data, holder)
            itemTypes.add(size)
        }
        binding.tvSubTitleSuccess.gone()

        setAnimation(p2pSuccessModel?.animationType)

        // Without a payment model the adapter gets no rows at all.
        p2p?.let { data ->

            val comission = data.comissA.orZero() + data.comissB.orZero()

            // Rows appear in this order: destination if present, sum, rate if present, commission
            // and total.
            infoAdapter.itemsLoaded(ArrayList<Any>().apply {
                data.destination?.let {
                    add(it)
                }
                add(Row(getString(R.string.sum_payment), amount.getWithCurrency(amountCurrency)))

                // A rate of exactly 1.0 is printed with no decimals and any other rate with four.
                // So rateA 1.0 and rateB 41.5 show as a whole 1 and 41.5000.
                data.rates?.let { rates ->
                    this.add(
                        Row(
                            title = getString(R.string.p2p_rate),
                            value = "${
                                rates.rateA.getWithCurrency(
                                    currency = if (isCrossExchange) rates.ccyB else rates.ccyA,
                                    numAfterPoint = if (rates.rateA == 1.0) 0 else 4
                                )
                            } = ${
                                rates.rateB.getWithCurrency(
                                    currency = if (isCrossExchange) rates.ccyA else rates.ccyB,
                                    numAfterPoint = if (rates.rateB == 1.0) 0 else 4
                                )
                            }"
                        )
                    )
                }

                // The commission row adds comissA and comissB after orZero. For example, 10 plus a
                // null gives 10.
                add(
                    Row(
                        getString(R.string.depo__comission),
                        comission.getWithCurrency(amountCurrency)
                    )
                )
                // Total is amount plus commission in the payment currency. For example, 1000 plus
                // 10 plus 5 gives 1015.
                add(
                    Row(getString(R.string.total_be_plaid),
                        (amount + comission).getWithCurrency(amountCurrency),
                        R.color.token_text_accent_small_master
                    )
                )
            })
        }

        // The main-screen button confirms the payment rather than navigating. Leaving the screen
        // waits for confirmPayLiveData.
        binding.tvMainScreen.setOnClickListener { goToMainScreen() }
    }

    private fun goToMainScreen() {
        p2p?.paymentId?.let {
            viewModel.confirmPay(it)
        }
    }

    /**
     * Back press also confirms the payment and returns true, so default back handling is skipped.
     */
    override fun customOnBackPressed(): Boolean {
        goToMainScreen()
        return true
    }

    private fun confirmPaySuccess() {
        hideKeyboard()
        activity?.finish()
    }

    private fun cancelPaySuccess() {
        hideKeyboard()
        activity?.finish()
    }

    private fun showFeedbackDialog() {
        ReviewDialog.showDialog(activity, sharedPrefsProvider)
    }

    private fun showMinFinCommentDialog() {
        activity?.supportFragmentManager?.let {
            FeedbackOnFinanceMinistryDialog.showDialog(it)
        }
    }

    /**
     * cancelTimer is a seconds string. A null or non-numeric value falls back to 5 s, and "12"
     * gives 12000 ms.
     */
    private fun getDurationInMillis() = (p2pSuccessModel?.cancelTimer?.toLongOrNull() ?: 5L) * 1000
}
