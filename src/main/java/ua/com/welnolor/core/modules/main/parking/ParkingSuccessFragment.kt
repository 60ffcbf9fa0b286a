/*
 * Shows the success screen after a parking payment and lets the user cancel the payment, reach
 * support or leave. initViews reads the payment and amount from the arguments, fills the info rows
 * and the support button, and wires the clicks. Each click only calls the view model, and the
 * LiveData bound in subscribeViewModel turns the results into navigation to support or closing the
 * activity.
 */
package ua.com.welnolor.core.modules.main.parking

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.example.domain.base.AnimationType
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.parking.ParkingPaymentModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.parking.viewModel.ParkingViewModel
import ua.com.welnolor.databinding.FragmentBaseSuccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone

class ParkingSuccessFragment : BaseSuccessFragment() {

    /**
     * Resolved once, when the fragment is constructed, from the fragment's Koin scope, like the
     * navigator below.
     */
    override val viewModel: ParkingViewModel = getKoinScope().get()

    override val navigator: ParkingNavigator = getKoinScope().get()

    /**
     * Lives only on this fragment instance and is not saved in state, so a repeated initViews on
     * the same instance does not restart the fade.
     */
    private var isCancelAnimationShow = false

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Null emissions are ignored; a non-null channel list comes back after the Support button
        // calls getChannels.
        bindDataTo(viewModel.channelsLiveData) { it?.let { channels -> navigator.goToSupport(channels) } }
        bindDataTo(viewModel.cancelPayLiveData) {
            // Launched in the view's lifecycle scope, so the delayed finish is dropped if the view
            // is destroyed within the 5000 ms.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(5000L)
                activity?.finish()
            }
        }
    }

    override fun initViews() {
        super.initViews()

        setAnimation(AnimationType.APPLE_CASH)

        // Null when there are no arguments. From API 33 the typed getParcelable is used; older
        // versions cast, so a wrong type also gives null. Any exception while reading gives null,
        // and the cancel click then does nothing.
        val paymentModel = arguments?.run {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("payment_model", ParkingPaymentModel::class.java)
                } else {
                    getParcelable<Parcelable>("payment_model") as? ParkingPaymentModel
                }
            } catch (e: Exception) {
                null
            }
        }
        val amountModel = arguments?.getString("amount_model")

        binding.run {
            tvTitleSuccess.text = getString(R.string.parking_payment_sent_txt)
            tvSubtitleSuccess.gone()
            tvSubTitleSuccess.gone()
            // The total row repeats the amount because the commission row is fixed at 0 UAH; the
            // total is highlighted with the accent color.
            infoAdapter.itemsLoaded(
                listOf(
                    CommonRow.Row(
                        getString(R.string.payement_amount_parking_txt),
                        amountModel?.getWithCurrency("UAH").toString()
                    ),
                    CommonRow.Row(
                        getString(R.string.parking_comission_txt),
                        "0".getWithCurrency("UAH").toString()
                    ),
                    CommonRow.Row(
                        getString(R.string.parking_total_amount_txt),
                        amountModel?.getWithCurrency("UAH").toString(),
                        R.color.token_text_accent_small_master
                    )
                )
            )
            buttonsAdapter.itemsLoaded(
                listOf(
                    SuccessButton(
                        getString(R.string.ask_a_question),
                        0,
                        ActionSuccessButton.Support,
                        icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
                    )
                )
            )
            if (!isCancelAnimationShow) {
                startCancelFadeAnimation(getDurationInMillis())
                isCancelAnimationShow = true
            }
            // A cancel is only requested when the payment model and its paymentId are present; the
            // activity closes later, through cancelPayLiveData.
            tvCancel.setOnClickListener { paymentModel?.paymentId?.let { viewModel.cancelPay(it) } }
            // Only Support has a handler; all other actions are ignored.
            onClickBtn = {
                when (it.action) {
                    ActionSuccessButton.Support -> viewModel.getChannels()
                    else -> {}
                }
            }
            tvMainScreen.setOnClickListener { activity?.finish() }
        }
    }

    /**
     * Passed to startCancelFadeAnimation; it matches the 5000 ms delay used before finishing after
     * a cancel.
     */
    private fun getDurationInMillis(): Long {
        return 5000L
    }

}
