/*
 * Shows the result screen for a reissued card whose data comes entirely from fragment arguments: a
 * CardCreate under "create_data", a Card under "card_to_design", a payment-system string and a
 * real-card flag. onViewCreated fills texts, icons and the masked PAN from those arguments and
 * wires two clicks. The design-layout click asks the view model for card designs. The main-screen
 * click reloads cards before restarting the main activity. Designs requested by the click reach
 * the design screen only through the cardSkinLiveData observer set up in subscribeViewModel.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.clientCabinet.model.ThemeClientSettingType

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.NoTokenFragmentReissueBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class CardNoTokenFragment :
    BaseViewBindingFragment<NoTokenFragmentReissueBinding>() {
    override val layoutRes: Int
        get() = R.layout.no_token_fragment_reissue
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = get()

    /**
     * Re-read on every access. API 33 and up use the typed getParcelable, older versions use the
     * untyped call plus a safe cast. Missing arguments, a wrong type or any thrown exception all
     * give null.
     */
    private val data get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("create_data", CardCreate::class.java)
            } else {
                it.getParcelable<Parcelable>("create_data") as? CardCreate
            }
        } catch (e: Exception) {
            null
        }
    }

    private val dataCheck get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("check_data", CardReissueCheck::class.java)
            } else {
                it.getParcelable<Parcelable>("check_data") as? CardReissueCheck
            }
        } catch (e: Exception) {
            null
        }
    }
    /**
     * Null when there are no arguments or no "system_data" key.
     */
    private val system get() = arguments?.let {
        it.getString("system_data")
    }


    /**
     * Same parsing pattern as data, but for the Card under "card_to_design".
     */
    private val card get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("card_to_design", Card::class.java)
            } else {
                it.getParcelable<Parcelable>("card_to_design") as? Card
            }
        } catch (e: Exception){
            null
        }
    }

    /**
     * getBoolean returns false for an absent key and the whole value is null without arguments, so
     * only a stored true counts as a real card.
     */
    private val isReal get() = arguments?.getBoolean("IS_REAL_CARD")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView133.gone()
        binding.textView131.gone()

        binding.textView130.text = if(isReal == true) {
            getString(R.string.real_card_reissue_uk) }
        else {
            getString(R.string.virtual_card_ressue_txt)
        }

        // Shown only when the create data says the card cannot be tokenized and the card is none
        // of the five listed partner products. Null data hides it. A null card passes every
        // partner check, because null differs from each constant.
        binding.designLay.visibleIfOrGone {
            data?.canTokenized == false
                    && card?.partnerProduct != Card.PartnerProduct.ATB
                    && card?.partnerProduct != Card.PartnerProduct.EV
                    && card?.partnerProduct != Card.PartnerProduct.EP
                    && card?.partnerProduct != Card.PartnerProduct.made_in_ukraine
                    && card?.partnerProduct != Card.PartnerProduct.diia_card
        }

        // Same five-product exclusion without the tokenize condition, so a null card leaves it
        // visible.
        binding.tvUnik.visibleIfOrGone {
            card?.partnerProduct != Card.PartnerProduct.ATB
                    && card?.partnerProduct != Card.PartnerProduct.EV
                    && card?.partnerProduct != Card.PartnerProduct.EP
                    && card?.partnerProduct != Card.PartnerProduct.made_in_ukraine
                    && card?.partnerProduct != Card.PartnerProduct.diia_card
        }

        // Does nothing without a card; the design theme follows isNightMode.
        binding.designLay.setOnClickListener {
            card?.let {viewModel.getCardDesigns(it, if(isNightMode) ThemeClientSettingType.DARK() else ThemeClientSettingType.LIGHT()) }
        }

        binding.imageView592.visible()
        binding.imageView591.gone()
        card?.let {card ->
            ReissueCardIconHelper.setCardImage(card, binding.imageView592)
        }

        // For EV, texts go into textView131 and textView133, which this method hid above. EV and
        // UR both change the main-screen button label.
        if (card?.partnerProduct == Card.PartnerProduct.EV) {
            binding.textView131.text = getString(R.string.reissue_g_pay_uk)
            binding.textView133.text = getString(R.string.enjoy_reissue_uk)
            binding.tvMainScreen1.text = getString(R.string.to_main_screen_ukl)
        } else if (card?.partnerProduct == Card.PartnerProduct.UR) {
            binding.tvMainScreen1.text = getString(R.string.to_main_screen_ukl)
        }

        // Keeps the last four characters, e.g. pan "1234567812345678" shows "**** 5678". With null
        // data, toString yields "null", which is shown instead.
        binding.panTvTxt.text = "**** " + data?.pan.toString().takeLast(4)
        // Case-sensitive exact match on "visa"; null or any other value selects the Mastercard
        // icons.
        if (system.equals("visa")) {
            binding.imageView78.setImageResource(R.drawable.ic_choose_design_visa)
            binding.imageView63.setImageResource(R.drawable.ic_visas)

        } else {
            binding.imageView78.setImageResource(R.drawable.ic_choose_design_master)
            binding.imageView63.setImageResource(R.drawable.ic_mastercard)
        }

        // Order matters: mark cards as updated locally, reload cards, then in the subscription
        // prune cached items, attach the hash PAN (empty when missing) and restart the main
        // activity on that card. The subscription goes through addDisposable.
        binding.tvMainScreen1.setOnClickListener {
            sharedPrefsProvider.putCardUpdated(UpdateCardType.LOCAL)
            viewModel.loadCards(true) {
                addDisposable(it.subscribe {list ->
                    viewModel.deleteCachedItemsSince(list)
                    sharedPrefsProvider.attachCardInPage(data?.hashPan.orEmpty())
                    MainActivity.startClearTaskShowNewCard(requireActivity(), data?.hashPan ?: "")
                })
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each emitted skin navigates to the design screen together with the current card, which
        // may be null.
        bindDataTo(viewModel.cardSkinLiveData) {
            navigator.goToCardDesign(it, card)
        }
    }
}
