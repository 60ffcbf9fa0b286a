/*
 * Shows the failure screen after an attempt to open a virtual card fails. It displays the card
 * image from an argument path, plus a title and message taken from a SetPinText argument. The
 * toolbar start button and the to-main-screen text both close the host activity. The view model is
 * built by Koin from the same arguments bundle that the property getters read.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.fail

import android.os.Build
import android.os.Parcelable
import com.example.domain.virtualCard.models.SetPinText
import com.example.domain.virtualCard.models.VirtualCardInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.OpenVirtualCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.VirtualCardTariffsViewModel
import ua.com.welnolor.databinding.FragmentFailedOpenVirtualCardBinding
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.views.motion.ToolbarInfo

class FailedOpenCardFragment : BaseViewBindingFragment<FragmentFailedOpenVirtualCardBinding>() {

    companion object {
        private const val KDV = "KDV"
        /**
         * This key is public so the code that builds the arguments can store the error message
         * under the same key.
         */
        const val MESSAGE_ERROR = "MESSAGE_ERROR"
    }

    override val layoutRes: Int = R.layout.fragment_failed_open_virtual_card

    /**
     * requireArguments throws if the fragment has no arguments bundle.
     */
    override val viewModel: VirtualCardTariffsViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: OpenVirtualCardNavigator = getKoinScope().get()

    override val toolbarViewRes: Int? = R.id.toolbarView

    private val cardImagePath: String? get() = arguments?.getString("CARD_IMAGE_PATH")

    // Typed getParcelable is only available from API 33; older versions fall back to a checked cast.
    private val virtualCardInfo: VirtualCardInfo?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("virtual_card_info", VirtualCardInfo::class.java)
                } else {
                    it.getParcelable<Parcelable>("virtual_card_info") as? VirtualCardInfo
                }
            } catch (e: Exception) {
                null
            }
        }
    private val message: SetPinText?
        get() = arguments?.let {
            try {
                // This uses the same API 33 split as the other parcelable getters, and an
                // exception here also gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(MESSAGE_ERROR, SetPinText::class.java)
                } else {
                    it.getParcelable<Parcelable>(MESSAGE_ERROR) as? SetPinText
                }
            } catch (e: Exception) {
                null
            }
        }

    override fun initToolbar(): ToolbarInfo {
        // The title is empty and only the start button is shown.
        return ToolbarInfo(
            "",
            startIsVisible = true,
            onStartClick = {
                activity?.finish()
            })
    }

    override fun initViews() {
        super.initViews()

        binding.tvToMainScreen.setOnClickListener {
            activity?.finish()
        }

        cardImagePath?.let {
            binding.ivCard.loadImage(it, null)
        }

        // Each use of message unparcels the argument again, and a missing or unreadable message
        // leaves both texts empty.
        binding.textView130.text = message?.title ?: ""
        binding.tvMessage.text = message?.text ?: ""
    }
}
