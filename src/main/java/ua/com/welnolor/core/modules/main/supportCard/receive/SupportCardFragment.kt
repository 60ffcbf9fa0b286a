/*
 * Shows a support card screen built from fragment arguments: the card image, an HTML description
 * and a decline button whose label and action depend on a remind-later flag. Arguments are re-read
 * on demand in initViews and customOnBackPressed rather than cached. The view model's LiveData
 * streams drive all other behaviour: going back, opening the contract preview sheet, and
 * navigating to the success or warning screens.
 */
package ua.com.welnolor.core.modules.main.supportCard.receive

import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import coil.load
import coil.transform.RoundedCornersTransformation
import com.example.domain.virtualCard.models.StateSupportCardDocument
import com.example.domain.virtualCard.models.StateSupportCardInfo
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.supportCard.SupportCardNavigator
import ua.com.welnolor.core.modules.main.supportCard.SupportCardViewModel
import ua.com.welnolor.databinding.FragmentSupportCardBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class SupportCardFragment : BaseViewBindingFragment<FragmentSupportCardBinding>() {

    override val viewModel: SupportCardViewModel by viewModel()
    override val navigator: SupportCardNavigator = get()
    override val layoutRes: Int = R.layout.fragment_support_card

    companion object {
        const val CARD_INFO_KEY = "CARD_INFO_KEY"
        const val REMIND_LATER_KEY = "REMIND_LATER_KEY"
    }

    /**
     * Gives null when there are no arguments, the key is absent, the stored parcelable is of
     * another type, or reading throws; callers treat every such case as missing card info.
     */
    private fun getCardInfo() : StateSupportCardInfo? {
        return arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CARD_INFO_KEY, StateSupportCardInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    val p = it.getParcelable<Parcelable>(CARD_INFO_KEY)
                    p as? StateSupportCardInfo
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun isRemindLater() : Boolean {
        // A missing key reads as false through getBoolean's default, and null arguments also give
        // false.
        return arguments?.getBoolean(REMIND_LATER_KEY) ?: false
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The emitted value is ignored; any emission simply navigates back.
        bindDataTo(viewModel.getCardRemindLaterLiveData()) { setCardRemindLater() }
        bindDataTo(viewModel.getCardDocumentLiveData(), ::setCardDocument)
        bindDataTo(viewModel.getCardOpenLiveData(), navigator::goToSuccess)
        bindDataTo(viewModel.getWarningLiveData()) {
            navigator.goWarning(getString(R.string.vc_is_support), it)
        }
    }

    // Back press is consumed only in the "remind later" mode
    override fun customOnBackPressed(): Boolean {
        return isRemindLater()
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            // A missing or blank image URL falls back to the bundled drawable, e.g. an image of "
            // " becomes null through ifBlank and runs the run block; real URLs get 30-pixel
            // rounded corners.
            getCardInfo()?.cardImage?.ifBlank { null }?.let { image ->
                ivCard.load(image) {
                    transformations(RoundedCornersTransformation(radius = 30f))
                }
            } ?: kotlin.run {
                ivCard.setImageResource(R.drawable.im_support_card)
            }
            // Without this movement method, links in the HTML description would render but not
            // respond to taps.
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            // Arguments are parsed again here; missing text leaves the description empty.
            tvDescription.text = getCardInfo()?.text?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(it)
                }
            }
            // Only the main-menu branch attaches a click listener in this method.
            if (isRemindLater()) {
                tvDecline.setText(R.string.vc_calls_later)
            } else {
                tvDecline.setText(R.string.vc_main_menu)
                tvDecline.setOnClickListener { navigator.back() }
            }
        }
    }

    private fun setCardDocument(cardDocument: StateSupportCardDocument) {
        // If the fragment is detached, activity is null and a null fragment manager is passed on.
        PreviewContractBottomSheetDialog.show(
            fragmentManager = activity?.supportFragmentManager,
            contractInfo = PreviewContractBottomSheetDialog.ContractInfo(
                contractUrl = cardDocument.url,
                btnNameRes = R.string.vc_save,
                titleRes = R.string.vc_contract
            )
        )
    }

    private fun setCardRemindLater() {
        navigator.back()
    }

}
