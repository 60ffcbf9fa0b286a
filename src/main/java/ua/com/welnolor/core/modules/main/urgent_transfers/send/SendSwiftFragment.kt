/*
 * Shows SWIFT sending information with a collapsible text block and a support entry point. The
 * arguments carry the country, currency, sum, country name and a parcelable provider code list.
 * Tapping the support layout logs an analytics event and requests channels from the shared
 * TransfersViewModel. When channelsLD emits, the fragment opens support with a SwiftMessageModel
 * built from those arguments. The roll button switches between expandView and rollUpView, and
 * isShowAll tracks the current state.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.example.domain.profile.model.ChannelsData
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.SwiftMessageModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.databinding.FragmentSendSwiftBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class SendSwiftFragment : BaseViewBindingFragment<FragmentSendSwiftBinding>() {

    override val layoutRes: Int = R.layout.fragment_send_swift

    override val viewModel: TransfersViewModel by activityViewModel()

    override val navigator: TransfersNewNavigator = getKoinScope().get()

    val country: String? get() = arguments?.getString("country")

    val currency: String? get() = arguments?.getString("currency")

    val sum: String? get() = arguments?.getString("sum")

    val countryName: String? get() = arguments?.getString("country_name")

    /**
     * Yields null when there are no arguments, the key is missing, the value is another type, or
     * getParcelable throws.
     */
    private val systemData: ProviderCodeListSend?
        get() = arguments?.let {
            try {
                // The typed getParcelable overload exists only from API 33
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("send_sys_dat", ProviderCodeListSend::class.java)
                } else {
                    it.getParcelable("send_sys_dat") as? ProviderCodeListSend
                }
            } catch (ex: Exception) {
                null
            }
        }

    /**
     * False means collapsed, so the first tap on the roll button calls expandView.
     */
    private var isShowAll = false

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.channelsLD, ::goToSupport)
    }

    private fun goToSupport(data: ChannelsData) {
        // The model is built when channels arrive, from the arguments as they are then, and any of
        // its four values may be null.
        navigator.goToSupport(data, SwiftMessageModel(sum, country, currency, countryName))
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }

        binding.goToSwiftLay.setOnClickListener {
            abAnalytics.urgentTransfers.sendClientEvent(
                event = UrgentTransferAnalytics.EventType.SUPPORT_BUTTON_SWIFT_SEND,
                process = "money_transfer",
            )
            viewModel.getChannels()
        }

        binding.rollBtn.setOnClickListener {
            if (!isShowAll) expandView() else rollUpView()

            // Flipped after the call, so the flag always names the state the tap just produced.
            isShowAll = !isShowAll
        }
    }

    private fun expandView() {
        // The cast requires expandedLay's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        val param = binding.expandedLay.layoutParams as ConstraintLayout.LayoutParams

        param.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

        // Assigning layoutParams back requests a new layout, which mutating the existing object
        // alone would not do.
        binding.expandedLay.layoutParams = param

        binding.rollTv.text = getString(R.string.roll_up_swift_txt)

        val constraintSet = ConstraintSet()

        constraintSet.clone(binding.expandedLay)

        // Sets a 16sdp margin between the top of the view with expandedLay's id and the bottom of
        // goToSwiftLay.
        constraintSet.connect(
            binding.expandedLay.id,
            ConstraintSet.TOP,
            R.id.goToSwiftLay,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelSize(R.dimen._16sdp),
        )

        constraintSet.applyTo(binding.expandedLay)

        // The rotation is relative, so an expand followed by a roll-up turns the arrow 360
        // degrees, back to where it started.
        binding.arrowIv.animate().rotationBy(180f).start()

        val param2 = binding.textLay.layoutParams as ConstraintLayout.LayoutParams

        param2.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

        binding.textLay.layoutParams = param2
    }

    private fun rollUpView() {
        binding.rollTv.text = getString(R.string.roll_down_swift_txt)

        val param = binding.expandedLay.layoutParams as ConstraintLayout.LayoutParams

        // Collapsing restores a fixed 250sdp height, whereas expanding uses WRAP_CONTENT.
        param.height = resources.getDimensionPixelSize(R.dimen._250sdp)

        binding.expandedLay.layoutParams = param

        binding.arrowIv.animate().rotationBy(180f).start()

        val param2 = binding.textLay.layoutParams as ConstraintLayout.LayoutParams

        // In a ConstraintLayout a height of 0 means MATCH_CONSTRAINT, so the text block is sized
        // by its constraints rather than reduced to zero pixels.
        param2.height = 0

        binding.textLay.layoutParams = param2
    }
}
