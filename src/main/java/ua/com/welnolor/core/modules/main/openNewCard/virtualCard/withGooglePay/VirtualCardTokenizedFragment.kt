package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.withGooglePay

import android.os.Build
import android.os.Parcelable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.example.domain.cardList.model.Card
import com.example.domain.virtualCard.models.SetPinModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.OpenVirtualCardNavigator
import ua.com.welnolor.databinding.FragmentCardReissueCreatedBinding
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubViewModel

/**
 * Shown when a newly opened card can be tokenized: it offers to add the card to Google Pay, the
 * way SuccessFragment closes the flow for cards that cannot. It shares the layout of the reissued
 * card screen. The arguments are those of goToCardTokenized: "CARD" (SetPinModel, absent for
 * Platinum), "MAIN_CARD" (the card) and "SYSTEM_DATA" (the payment system).
 */
class VirtualCardTokenizedFragment : BaseViewBindingFragment<FragmentCardReissueCreatedBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_reissue_created

    override val viewModel by viewModel<StubViewModel>()
    override val navigator: OpenVirtualCardNavigator = get()

    private fun getCard(): Card? = arguments?.let { args ->
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("MAIN_CARD", Card::class.java)
            } else {
                @Suppress("DEPRECATION") args.getParcelable<Parcelable>("MAIN_CARD") as? Card
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getSetPinModel(): SetPinModel? = arguments?.let { args ->
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("CARD", SetPinModel::class.java)
            } else {
                @Suppress("DEPRECATION") args.getParcelable<Parcelable>("CARD") as? SetPinModel
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getSystem() = arguments?.getString("SYSTEM_DATA")

    override fun initViews() {
        super.initViews()
        removeLoader()

        binding.textView130.setText(R.string.virtual_card_ready_uk)
        binding.panTv.text = getCard()?.number

        binding.imageView59.invisible()
        binding.cardCont.invisible()
        binding.imageViewHorizontal.visible()
        getSetPinModel()?.cardImage?.let { binding.imageViewHorizontal.loadImage(it, null) }

        // Lowercased so any casing of "visa" matches; any other or missing system shows the
        // Mastercard logo.
        binding.imageView64.setImageResource(
            if (getSystem()?.lowercase() == VISA) R.drawable.ic_visas else R.drawable.ic_mastercard
        )

        binding.addToGPay.setOnClickListener { getCard()?.let { navigator.goToAddGPay(it) } }
        binding.laterBtn.setOnClickListener { reStartApp() }
        binding.ivBack.setOnClickListener { reStartApp() }
    }

    /**
     * Back restarts into MainActivity instead of returning to earlier steps, as on SuccessFragment.
     */
    override fun customOnBackPressed() = true.apply { reStartApp() }

    private fun reStartApp() {
        activity?.run {
            MainActivity.startClearTaskShowNewCard(
                act = this,
                hashPan = getCard()?.hashPan ?: ""
            )
            finish()
        }
    }

    companion object {
        private const val VISA = "visa"
    }
}
