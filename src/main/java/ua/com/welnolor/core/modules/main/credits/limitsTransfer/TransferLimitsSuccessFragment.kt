/*
 * Shows the result screen after new transfer limits are applied. It reads an ApplyLimitsModel from
 * the arguments under "transfer_success_data". When the model's timeout flag is true, it shows the
 * model's message and sub-message. Otherwise it shows a fixed title and two rows: the final card
 * limit and the final part-payment limit, each formatted with the price pattern. The tvMainScreen
 * button leaves the screen through CoreManager.coreBack().
 */
package ua.com.welnolor.core.modules.main.credits.limitsTransfer

import android.os.Build
import android.os.Parcelable
import com.example.domain.base.AnimationType
import com.example.domain.loans.model.ApplyLimitsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.CommonRow
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class TransferLimitsSuccessFragment : BaseSuccessFragment() {

    /**
     * activityViewModel returns the CreditsViewModel owned by the host activity, so this screen
     * shares it with other fragments of that activity.
     */
    override val viewModel: CreditsViewModel by activityViewModel()

    override val navigator: CreditsNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        // Read the result model; any failure while unparcelling leaves it null
        val data: ApplyLimitsModel? = arguments?.let { args ->
            try {
                // From API 33 (TIRAMISU) the type-checked getParcelable overload is used. Older
                // versions use the untyped call with a safe cast, so a value of another type
                // yields null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("transfer_success_data", ApplyLimitsModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("transfer_success_data") as? ApplyLimitsModel
                }
            } catch (e: Exception) {
                null
            }
        }

        binding.tvSubTitleSuccess.gone()
        setNoCheckBack()
        // When no model was read, getByName receives null.
        setAnimation(AnimationType.getByName((data?.showAnimation)))
        // A missing model also takes the else branch, so both rows are still built and the price
        // pattern receives null limits.
        if (data?.timeout == true) {
            binding.tvTitleSuccess.text = data.message
            binding.tvSubtitleSuccess.text = data.subMessage
            binding.tvSubtitleSuccess.visible()
        } else {
            binding.tvTitleSuccess.text = getString(R.string.new_limits_was_apply_txt)
            infoAdapter.itemsLoaded(
                arrayListOf(
                    CommonRow.Row(
                        getString(R.string.credit_card_transfer_limit_success_txt),
                        String.format(getString(R.string.pattern_price), data?.finalLimitCard)
                    ),
                    CommonRow.Row(
                        getString(R.string.installmetn_limit_transfer_success_txt),
                        String.format(
                            getString(R.string.pattern_price),
                            data?.finalLimitPartPayment
                        )
                    )
                )
            )
        }
        binding.tvMainScreen.setOnClickListener {
            CoreManager.coreBack()
        }
    }
}
