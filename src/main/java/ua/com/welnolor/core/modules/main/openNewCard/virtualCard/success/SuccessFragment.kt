/*
 * Shows the success screen after a virtual card is opened, filling its texts and images from the
 * fragment arguments. Closing it, pressing back or tapping the main-screen button all hand the
 * card's hashPan to MainActivity and finish the current activity. The view model is built from the
 * same arguments, and its card-skin LiveData drives navigation to card design. In initViews, a
 * non-empty message title replaces the product-based ready text because it is applied later.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.success

import android.os.Build
import android.os.Parcelable
import kotlin.Pair
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.virtualCard.models.SetPinText
import ua.com.welnolor.R
import ua.com.welnolor.apcore.dialogs.feedback.ReviewDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.OpenVirtualCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.VirtualCardTariffsViewModel
import ua.com.welnolor.databinding.FragmentOpenVirtualCardSuccessBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.views.motion.ToolbarInfo

class SuccessFragment : BaseViewBindingFragment<FragmentOpenVirtualCardSuccessBinding>() {

    override val layoutRes: Int = R.layout.fragment_open_virtual_card_success

    override val viewModel: VirtualCardTariffsViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: OpenVirtualCardNavigator = get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Reads the card under "MAIN_CARD", using the typed getParcelable on API 33+ and a cast on
     * older versions; an exception or a wrong type yields null.
     */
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

    private fun getSystem() = arguments?.getString("SYSTEM_DATA")

    /**
     * Reads "MESSAGE_ERROR" the same way as getCard, returning null on a failure or a wrong type.
     */
    private fun getMessage(): SetPinText? = arguments?.let { args ->
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("MESSAGE_ERROR", SetPinText::class.java)
            } else {
                @Suppress("DEPRECATION") args.getParcelable<Parcelable>("MESSAGE_ERROR") as? SetPinText
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getCardImagePath() = arguments?.getString("CARD_IMAGE_PATH")

    override fun initToolbar() = ToolbarInfo(
        title = "",
        startIsVisible = true,
        endIcon = R.drawable.ic_close_neotoast,
        endIsVisible = true,
        onEndClick = { reStartApp() },
    )

    override fun initViews() {
        super.initViews()
        removeLoader()

        initListeners()

        binding.panTv1.text = getCard()?.number

        getCardImagePath()?.let { binding.ivCard.loadImage(it, null) }

        when {
            // Branches are checked in order, so a card matching both gets the first text; with no
            // match, the layout's default texts stay.
            getCard()?.product == "recovery" || getCard()?.partnerProduct == Card.PartnerProduct.EV -> {
                binding.textView130.setText(R.string.virtual_card_ready_ukr)
                binding.tvMainScreen.setText(R.string.to_main_screen_ukr)
            }

            getCard()?.product == "payment" || getCard()?.partnerProduct == Card.PartnerProduct.EVP -> {
                binding.textView130.setText(R.string.virtual_card_ready_uk)
                binding.tvMainScreen.setText(R.string.to_main_screen_ukr)
            }
        }

        // The value is lowercased before matching, so "VISA" or "Visa" shows the Visa logo, while
        // null or any other value shows Mastercard.
        when (getSystem()?.lowercase()) {
            VISA -> {
                binding.imageView641.setImageResource(R.drawable.ic_visas)
            }

            else -> {
                binding.imageView641.setImageResource(R.drawable.ic_mastercard)
            }
        }

        // The review dialog appears only for "KDV" cards, and only when ReviewDialog's date check
        // on the shared preferences passes.
        if (getCard()?.product == "KDV" && ReviewDialog.isCommentShowByDate(sharedPrefsProvider)) {
            showFeedbackDialog()
        }

        // Empty or null fields are skipped, so the texts set above stay in place.
        getMessage()?.let {
            it.text?.takeIf { it.isNotEmpty() }?.let { text ->
                binding.tvMessage.text = text
            }

            it.title?.takeIf { it.isNotEmpty() }?.let { title ->
                binding.textView130.text = title
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.cardSkinLiveData, ::setData)
    }

    /**
     * Always reports the back press as handled after restarting through MainActivity.
     */
    override fun customOnBackPressed() = true.apply { reStartApp() }

    private fun initListeners() {
        binding.tvMainScreen.setOnClickListener { reStartApp() }
    }

    /**
     * Null data passes null for both the design and the card to the navigator.
     */
    private fun setData(data: Pair<CardDesignModel, Card>?) {
        navigator.goToCardDesign(data?.first, data?.second)
    }

    private fun showFeedbackDialog() {
        ReviewDialog.showDialog(activity, sharedPrefsProvider)
    }

    /**
     * Passes an empty hashPan when there is no card; does nothing when the fragment has no
     * activity.
     */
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
