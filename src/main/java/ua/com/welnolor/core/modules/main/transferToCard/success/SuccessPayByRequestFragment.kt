/*
 * Shows the result screen of a pay-by-request transfer and lets the user either confirm the
 * payment or cancel it. Three models arrive as bundle extras in onReceiveParams and are then used
 * by init to fill the title, animation and a four-row summary. Both the confirm path (main-screen
 * button or back press) and the cancel link call the shared TransferToCardViewModel with the
 * payment id and request reference. The view model's live data then drives confirmPaySuccess or
 * cancelPaySuccess, and each of them closes the host activity.
 */
package ua.com.welnolor.core.modules.main.transferToCard.success

import android.os.Build
import android.os.Bundle
import android.view.View
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardNavigator
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardViewModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard

class SuccessPayByRequestFragment : BaseSuccessFragment() {

    companion object {

        /**
         * Fallback cancel-link fade time in seconds, used when the success model has no numeric
         * timer.
         */
        const val DURATION = 5L
    }

    override val viewModel: TransferToCardViewModel by viewModel()
    override val navigator: TransferToCardNavigator =
        getKoinScope().get()

    /**
     * Supplies the payment id for confirm and cancel and the commission shown in the summary.
     */
    private var r2pConstructor: R2pConstructorModel? = null
    /**
     * Supplies the request reference sent with confirm and cancel, and the requested amount.
     */
    private var r2pModel: GetR2pModel? = null
    /**
     * Must be assigned in onReceiveParams before onViewCreated runs init, or reading it throws.
     */
    private lateinit var r2pSuccessModel: R2pSuccessModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

        // With no payment id the tap does nothing and the screen stays open.
        binding.tvCancel.setOnClickListener {
            r2pConstructor?.paymentId?.let {
                viewModel.cancelR2pPay(it, r2pModel?.reference)
            }
        }
        // Fades the cancel link over the server-given timer, for example 5000 ms by default.
        startCancelFadeAnimation(getDurationInMillis())
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Without arguments none of the models are set, so init will fail on the lateinit success
        // model.
        if (arguments == null) return

        // API 33+ uses the typed lookup, older versions a deprecated lookup plus safe cast, and
        // any exception yields null.
        r2pConstructor = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(
                    "p2p_model_extra",
                    R2pConstructorModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("p2p_model_extra") as? R2pConstructorModel
            }
        } catch (_: Exception) {
            null
        })

        r2pModel = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("template_extra", GetR2pModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("template_extra") as? GetR2pModel
            }
        } catch (_: Exception) {
            null
        })

        // The final cast turns a missing or unreadable extra into an exception, so this extra is
        // required.
        r2pSuccessModel = (try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(
                    "p2p_success_model_extra",
                    R2pSuccessModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable("p2p_success_model_extra") as? R2pSuccessModel
            }
        } catch (_: Exception) {
            null
        }) as R2pSuccessModel
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Both outcomes end in the same way, by closing the activity.
        bindDataTo(viewModel.confirmPayLiveData, ::confirmPaySuccess)
        bindDataTo(viewModel.cancelPayLiveData, ::cancelPaySuccess)
    }

    private fun hideKeyboard(){
        activity?.let { activity ->
            activity.hideKeyboard()
        }
    }

    private fun init() {
        binding.tvSubTitleSuccess.gone()
        binding.tvSubtitleSuccess.gone()
        binding.tvTitleSuccess.text = r2pSuccessModel.message
        setAnimation(r2pSuccessModel.showAnimation)

        // A missing commission or amount counts as 0 in the total below.
        val comission = r2pConstructor?.comissA?.toDouble().orZero()
        val sum = r2pModel?.requestAmount?.toDouble().orZero()
        val infoAdapter = infoAdapter
        val data = mutableListOf<CommonRow>()
        data.add(
            CommonRow.Row(
                getString(R.string.recepient_r2p_txt),
                r2pSuccessModel.destination.orEmpty()
            )
        )
        data.add(
            CommonRow.Row(
                getString(R.string.payment_for_one_new),
                (r2pModel?.requestAmount.toString()).getWithCurrency("UAH")
            )
        )
        data.add(
            CommonRow.Row(
                getString(R.string.comiss_archive_details_txt),
                comission.getWithCurrency("UAH")
            )
        )
        // With an amount of 200 and a commission of 10, the total row shows 210 formatted with
        // UAH.
        val allSum = (sum + comission).getWithCurrency("UAH")
        // Only the total row gets the accent text color.
        data.add(
            CommonRow.Row(
                getString(R.string.total_be_plaid_new),
                allSum,
                R.color.token_text_accent_small_master
            )
        )

        infoAdapter.itemsLoaded(data)
        binding.tvMainScreen.setOnClickListener {
            goToMainScreen()
        }
    }

    private fun goToMainScreen() {
        // Confirms the request, and the screen closes only when confirmPayLiveData emits.
        r2pConstructor?.paymentId?.let {
            viewModel.confirmR2pPay(it, r2pModel?.reference)
        }
    }

    /**
     * Back press confirms the payment in the same way as the main-screen button.
     */
    override fun customOnBackPressed(): Boolean {
        goToMainScreen()
        return true
    }

    // region ... Binding
    fun confirmPaySuccess(any: Any) {
        hideKeyboard()
        activity?.finish()
    }

    fun cancelPaySuccess(any: Any) {
        hideKeyboard()
        activity?.finish()
    }
    // endregion

    // Cancel timer is given in seconds; falls back to DURATION when missing or not a number
    private fun getDurationInMillis(): Long {
        // A timer of "3" gives 3000 ms, while null or "abc" gives 5 × 1000 = 5000 ms.
        return (r2pSuccessModel.cancelTimer?.toLongOrNull() ?: DURATION) * 1000
    }
}
