/*
 * Shows an activation info screen for a card. It reads the card number, id and reference from the
 * fragment arguments and looks up the card to show its design image and last four digits. From
 * there the user either goes on to card scanning or goes back. The number is saved once in
 * onReceiveParams, while cardId and ref are read from the arguments on every access, so initViews
 * relies on onReceiveParams having run first.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Bundle

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentActivationInfoBinding
import ua.com.welnolor.utils.extensions.loadMini

class ActivationInfoFragment : BaseViewBindingFragment<FragmentActivationInfoBinding>() {
    override val layoutRes: Int = R.layout.fragment_activation_info
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = getKoinScope().get()
    private var cardNumb: String? = null

    private val cardId: String? get() = arguments?.getString("card_id")
    private val ref: String? get() = arguments?.getString("REF_SCS")

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        cardNumb = arguments?.getString("card_number")
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            ivBack.setOnClickListener {
                CoreManager.coreBack()
            }

            laterTxt.setOnClickListener {
                CoreManager.coreBack()
            }

            // The lookup tries the card number first and falls back to the id; if both miss, card
            // is null and no image is loaded.
            val card = CardFilterUtilsKt.getCardsByNumberPay(cardNumb) ?: CardFilterUtilsKt.getCardByID(cardId)
            card?.design?.let { it.loadMini(imageView63, 0) }

            // For the number "1234567812345678" the label shows "**** 5678".
            cardNumb?.takeLast(4).apply {
                binding.panTvTxt.text = "**** $this"
            }
            nexBtn1.setOnClickListener {
                // Without a card number the continue button does nothing; the card id may still be
                // null when passed on.
                cardNumb?.let { navigator.goToCardScan(it, card?.id, ref) }
            }
        }
    }
}
