/*
 * Shows a newly opened virtual card's number, image and payment-system logo, all read from
 * fragment arguments, and lets the user ask for design options. A tap on the select-design text
 * sends the card and the current light or dark theme to VirtualCardTariffsViewModel. Results that
 * arrive on cardSkinLiveData are passed on to the navigator. The back press, the back icon and the
 * later button all flag the cards for a server update in shared preferences and then close the
 * host activity.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.cardDesign

import android.os.Build
import android.os.Parcelable
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardList.model.Card
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.OpenVirtualCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.VirtualCardTariffsViewModel
import ua.com.welnolor.databinding.FragmentVirtualCardWithDesignBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadImage

class VirtualCardDesignFragment :
    BaseViewBindingFragment<FragmentVirtualCardWithDesignBinding>() {

    companion object {
        private const val VISA = "visa"
    }

    override val layoutRes: Int = R.layout.fragment_virtual_card_with_design

    /**
     * The whole arguments bundle is passed to Koin as the view model parameter, and
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: VirtualCardTariffsViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: OpenVirtualCardNavigator = getKoinScope().get()

    // Typed getParcelable is only available from API 33; older versions fall back to a checked cast.
    private val card: Card?
        get() = arguments?.let {
            // Any exception while reading the parcelable becomes null, so the card number stays
            // empty and the design request is skipped.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("MAIN_CARD", Card::class.java)
                } else {
                    it.getParcelable<Parcelable>("MAIN_CARD") as? Card
                }
            } catch (e: Exception) {
                null
            }
        }
    private val system: String? get() = arguments?.getString("SYSTEM_DATA")
    private val cardImagePath: String? get() = arguments?.getString("CARD_IMAGE_PATH")


    override fun initViews() {
        super.initViews()
        initListeners()

        binding.panTv1.text = card?.number

        cardImagePath?.let {
            binding.horizontalCard.loadImage(it, null)
        }

        // A null system or any value other than the lowercase constant, including "VISA", shows
        // the Mastercard logo.
        binding.imageView641.setImageResource(if (system.equals(VISA)) R.drawable.ic_visas else R.drawable.ic_mastercard)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.cardSkinLiveData, ::setData)
    }

    override fun customOnBackPressed(): Boolean {
        // This runs the same exit path as the back icon and the later button.
        updateCards()
        return true
    }

    private fun initListeners() {
        binding.tvSelectDesign.setOnClickListener {
            // Without a card argument the tap does nothing.
            card?.let {
                // The design set depends on the current night mode, so a tap in dark mode asks for
                // the DARK designs.
                val cardDesign = if (isNightMode) ThemeClientSettingType.DARK() else ThemeClientSettingType.LIGHT()
                viewModel.getCardDesigns(it, cardDesign)
            }
        }
        binding.ivBack.setOnClickListener {
            updateCards()
        }
        binding.laterBtnGet.setOnClickListener {
            updateCards()
        }
    }

    private fun updateCards() {
        // The flag is stored before the activity is finished.
        sharedPrefsProvider.putCardUpdated(UpdateCardType.SERVER)
        activity?.finish()
    }

    private fun setData(data: Pair<CardDesignModel, Card>?) {
        // If the data is null, both nulls are still forwarded to the navigator.
        navigator.goToCardDesign(data?.first, data?.second)
    }
}
