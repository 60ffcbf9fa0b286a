/*
 * Shows the result screen of a card payment, styled from a PaymentStatuses value read from the
 * fragment arguments under "status". initViews adds a single support button. It then sets the
 * title, text, images and animation for the Error or SuccessInfo case and changes neither for any
 * other value. Tapping support asks the activity-scoped view model for channels, and
 * subscribeViewModel passes each loaded ChannelsData to the navigator's support screen. The bottom
 * button finishes the hosting activity.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus

import android.os.Build
import android.os.Parcelable
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class PaymentWarningFragment : BaseInfoFragment() {

    /**
     * Scoped to the activity, so this instance and its channelsLiveData are shared with other
     * fragments of that activity.
     */
    override val viewModel: PaymentStatusViewModel  by activityViewModel()
    override val navigator: PaymentStatusNavigator = getKoinScope().get()

    /**
     * Read again from the arguments on each access. It is null when there are no arguments, no
     * matching parcelable or the read throws. API 33 and higher uses the typed getParcelable, and
     * older versions read an untyped Parcelable and cast it safely.
     */
    private val status: PaymentStatuses?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("status", PaymentStatuses::class.java)
                } else {
                    it.getParcelable<Parcelable>("status") as? PaymentStatuses
                }
            } catch (ex: Exception) {
                null
            }
        }

    override fun initViews() {
        super.initViews()
        buttonsAdapter.itemsLoaded(
            arrayListOf(
                SuccessButton(
                    CoreManager.getString(R.string.ask_a_question),
                    0,
                    ActionSuccessButton.Support,
                    icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()),
                )
            )
        )
        // For Error the title is shown only when it is non-null, while the message view is made
        // visible even if the message is null.
        if (status is PaymentStatuses.Error) {
            (status as? PaymentStatuses.Error)?.title?.let {
                binding.tvTitle.text = it
                binding.tvTitle.visible()
            }
            binding.tvText.text = (status as? PaymentStatuses.Error)?.message
            binding.tvText.visible()
        } else if (status is PaymentStatuses.SuccessInfo) {
            binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
            binding.ivWarning.setImageResource(R.drawable.ic_new_ok)
            binding.tvTitle.text = (status as? PaymentStatuses.SuccessInfo)?.header
            binding.tvText.text = (status as? PaymentStatuses.SuccessInfo)?.message
            binding.tvText.visible()
            setAnimation((status as? PaymentStatuses.SuccessInfo)?.showAnimation)
        }
        binding.tvAction.text = getString(R.string.to_main_screen)
        binding.ivBack.gone()
        onClickBottomBtn = {
            activity?.finish()
        }
        onClickBtn = {
            if (it.action == ActionSuccessButton.Support) {
                // The analytics event is sent only for Error statuses, but channels are requested
                // for every status.
                if (status is PaymentStatuses.Error) {
                    abAnalytics.other.sendClientEvent(
                        OtherAnalytics.EventType.SupportButtonError
                    )
                }
                viewModel.getChannels()
            }
        }
    }

    override fun customOnBackPressed() = true

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each ChannelsData value delivered opens support through the navigator.
        bindDataTo(viewModel.channelsLiveData, navigator::goToSupport)
    }
}
