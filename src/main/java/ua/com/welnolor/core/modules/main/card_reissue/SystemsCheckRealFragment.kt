/*
 * Shows a card being reissued and lets the user pick Mastercard or Visa, then asks the view model
 * to create the real card and moves on when it answers. Input comes from the arguments bundle: the
 * check data, the card id and the card number, with the card itself looked up by id in initViews.
 * The Next button stays hidden until a system tile is tapped, and that tap also stores the choice
 * in currentSystem. Tapping Next sends the request, and the emission on createRealLiveData calls
 * createRealResult, which navigates.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import android.os.Parcelable
import com.example.domain.card_reissure.model.CardReissueCheck
import com.example.domain.card_reissure.model.SuccessModel
import com.example.domain.cardList.model.Card
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentSystemsCheckBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

class SystemsCheckRealFragment : BaseViewBindingFragment<FragmentSystemsCheckBinding>() {

    /**
     * Stays empty until a tile is tapped, and Next is only shown after such a tap, so a Next tap
     * always sends a chosen system.
     */
    private var currentSystem = ""
    private var card: Card? = null

    override val layoutRes: Int = R.layout.fragment_systems_check
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    /**
     * Yields null when there are no arguments, the key is absent or the value is not a
     * CardReissueCheck; any exception while reading is swallowed, leaving null.
     */
    private fun getData(): CardReissueCheck? {
        var data: CardReissueCheck? = null
        arguments?.apply {
            try {
                // The typed Parcelable lookup exists only from API 33 on
                data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getParcelable("check_data", CardReissueCheck::class.java)
                else
                    getParcelable<Parcelable>("check_data") as? CardReissueCheck
            } catch (e: Exception) { }
        }
        return data
    }

    private fun getCardNumb(): String? {
        return arguments?.getString("card_number")
    }

    private fun getCardId(): String? {
        return arguments?.getString("card_id")
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.createRealLiveData, ::createRealResult)
    }

    /**
     * The returned list is not read; navigation only happens when the check data can be read from
     * the arguments, otherwise the result is silently dropped.
     */
    fun createRealResult(cardCreate: List<SuccessModel>) {
        getData()?.let { cardReissueCheck -> navigator.goToCardCreatedReal(cardReissueCheck, getCardId(), "", card, getCardNumb()) }
    }

    override fun initViews() {
        super.initViews()
        // Null when card_id is missing or no card matches, and the label below then falls back to
        // empty strings.
        card = CardFilterUtilsKt.getCardByID(getCardId())
        // Builds three lines, for example the reissue caption, then "Gold UAH", then the card
        // number; with no card the last two lines are " " and "".
        binding.tvLabel.setText(getString(R.string.card_riiis) + "\n" + (card?.name ?: "") + " " + (card?.currency ?: "") + "\n" + (card?.number ?: ""))

        binding.ivBack.setOnClickListener { CoreManager.coreBack() }
        binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)

        binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        binding.nexBtn1.gone()

        binding.mastercardLay.setOnClickListener {
            binding.nexBtn1.visible()
            currentSystem = Card.CardType.MASTERCARD()
            binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_selected)
            binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }

        binding.visaLay.setOnClickListener {
            binding.nexBtn1.visible()
            currentSystem = Card.CardType.VISA()
            binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_selected)
            binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }

        // Only the horizontal image is left visible, and it gets a picture only when a card was
        // found.
        binding.imageView58.invisible()
        binding.cardCont.invisible()
        binding.imageViewHorizontal.visible()

        card?.let { ReissueCardIconHelper.setCardImage(it, binding.imageViewHorizontal) }

        binding.nexBtn1.setOnClickListener {
            // No request is made when card_id is missing; the card's cardTypeMsb is passed as null
            // if the card was not found.
            getCardId()?.let { cardId -> viewModel.cardCreateReal(cardId, currentSystem, card?.cardTypeMsb) }
        }
    }
}
