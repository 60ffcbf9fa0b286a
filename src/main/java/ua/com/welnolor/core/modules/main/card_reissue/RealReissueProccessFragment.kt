/*
 * Shows the result of a card reissue request. The message text and card id come from the fragment
 * arguments; the card is looked up by that id and its icon is drawn in the horizontal image view.
 * Both the main-screen and back buttons finish the host activity instead of navigating within it.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentRealReissueProccessBinding
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

class RealReissueProccessFragment() :
    BaseViewBindingFragment<FragmentRealReissueProccessBinding>() {
    override val layoutRes = R.layout.fragment_real_reissue_proccess
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    private fun getData() = arguments?.getString("create_data")
    private fun getCardId() = arguments?.getString("card_id")

    override fun initViews() {
        super.initViews()
        binding.textMessage.text = getData()

        binding.toMainScreen.setOnClickListener {
            activity?.finish()
        }

        // If the lookup yields no card, setCardImage still runs and falls back to the default
        // green icon.
        val card = CardFilterUtilsKt.getCardByID(getCardId())
        binding.imageView591.invisible()
        binding.cardCont.invisible()
        binding.imageViewHorizontal.visible()
        ReissueCardIconHelper.setCardImage(card, binding.imageViewHorizontal)

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
    }
}
