/*
 * Shows the current card's horizontal image, masked number and payment-system icons, with a back
 * button and a card design area. Tapping the design area asks CardSettingsViewModel for designs
 * for the card's hashPan and the current day or night theme. The skin data comes back through
 * getCardSkinLiveData and goes to navigator.goToCardDesign. currentCard and isNightMode are not
 * declared in this class.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.ReissueCardIconHelper
import ua.com.welnolor.databinding.FragmentGPayResultBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import com.example.domain.cardList.model.Card
import com.example.domain.clientCabinet.model.ThemeClientSettingType

class GPayResultFragment : BaseViewBindingFragment<FragmentGPayResultBinding>() {

    override val layoutRes: Int = R.layout.fragment_g_pay_result

    override val viewModel: CardSettingsViewModel by viewModel()

    override val navigator: CardSettingsNavigator = getKoinScope().get()

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Every emission of the skin data opens the card design screen. The subscription is set up
        // here, before the user can tap the design area.
        bindDataTo(viewModel.getCardSkinLiveData(), navigator::goToCardDesign)
    }

    override fun initViews() {
        super.initViews()
        with(binding) {
            ivBack.setOnClickListener {
                CoreManager.coreBack()
            }

            // The design area is hidden only for ATB partner cards. With no current card, null !=
            // ATB is true, so the area stays visible.
            designLay.visibleIfOrGone { currentCard?.partnerProduct != Card.PartnerProduct.ATB }
            designLay.setOnClickListener {
                // hashPan is null when there is no current card.
                viewModel.getCardDesigns(
                    hashPan = currentCard?.hashPan,
                    theme = (if (isNightMode) {
                        ThemeClientSettingType.DARK
                    } else {
                        ThemeClientSettingType.LIGHT
                    })()
                )
            }

            // The card container is hidden, and the horizontal image view shows the card instead.
            cardCont.invisible()
            imageViewHorizontal.visible()

            // The image is set only when a card exists. Otherwise the view keeps its layout
            // default.
            currentCard?.let {
                ReissueCardIconHelper.setCardImage(it, imageViewHorizontal)
            }
            panTvTxt.text = currentCard?.maskNumberIfFull

            // Any card that is not VISA gets the Mastercard icons. This includes a null card,
            // because null == VISA is false.
            if (currentCard?.mps == Card.CardType.VISA) {
                imageView63.setImageResource(R.drawable.ic_visas)
                imageView78.setImageResource(R.drawable.ic_choose_design_visa)
            } else {
                imageView63.setImageResource(R.drawable.ic_mastercard)
                imageView78.setImageResource(R.drawable.ic_choose_design_master)
            }
        }
    }
}
