/*
 * Success screen shown after a Vygoda cashback payout, built on BaseSuccessFragment with a stub
 * view model and navigator. On view creation it sets the title and button text and hides the
 * subtitle. It then fills infoAdapter with three rows, payout amount, summed taxes and credited
 * amount, all read from a CashbackPayoutModel stored in the arguments under SUCCESS_MODEL. The
 * main-screen button finishes the host activity.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.success

import android.os.Build
import android.os.Bundle
import android.view.View

import com.example.domain.base.AnimationType
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.orEmpty
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class VygodaPayoutSuccessFragment: BaseSuccessFragment() {
    override val viewModel: StubViewModel by viewModel<StubViewModel>()
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Reads the model again on each call; returns null when arguments are absent, the value has
     * another type, or reading throws.
     */
    private fun getCashbackPayout(): CashbackPayoutModel? {
        val args = arguments
        val result: Any? = if (args != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(SUCCESS_MODEL, CashbackPayoutModel::class.java)
                } else {
                    args.getParcelable(SUCCESS_MODEL) as? CashbackPayoutModel
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        return result as? CashbackPayoutModel
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitleSuccess.text = getString(R.string.lp_vygoda_payout_title)
            tvSubTitleSuccess.gone()
            // Finishing the activity closes the whole host screen rather than returning to an
            // earlier step inside it.
            tvMainScreen.setOnClickListener {
                activity?.finish()
            }
            tvMainScreen.setText(R.string.lp_vygoda_payout_main_screen)
        }
        infoAdapter.itemsLoaded(
            mutableListOf(
                CommonRow.Row(
                    title = getString(R.string.lp_vygoda_payout_cashback),
                    value = getCashbackPayout()?.possiblePayoutAmount.orZero().run {
                        this.getWithCurrency(UAH)
                    },
                ),
                CommonRow.Row(
                    title = getString(R.string.lp_vygoda_payout_tax),
                    value = (getCashbackPayout()?.taxMilitary.orZero() + getCashbackPayout()?.taxPdfo.orZero())
                        .run { this.getWithCurrency(UAH) },
                ),
                CommonRow.Row(
                    title = getString(R.string.lp_vygoda_payout_credited),
                    value = getCashbackPayout()
                        ?.run {
                            amountCharge.getWithCurrency(UAH)
                        }
                        .orEmpty(),
                    textColor = R.color.token_text_accent_small_master,
                ),
            ),
        )
        setAnimation(AnimationType.APPLE_CASH)
    }

    /**
     * Returns true for every back press.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }

    companion object {
        const val SUCCESS_MODEL = "SUCCESS_MODEL"
        private const val UAH = "UAH"
    }
}
