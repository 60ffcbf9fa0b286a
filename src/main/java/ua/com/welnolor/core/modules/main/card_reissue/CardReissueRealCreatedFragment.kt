package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import android.os.Parcelable

import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.SendCvvModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentReissueRealCreatedBinding
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

/**
 * Result request codes. They must stay distinct so callbacks can be told apart.
 */
private const val REQUEST_CODE_PUSH_TOKENIZE : Int = 2
private const val REQUEST_CREATE_WALLET : Int = 4

/**
 * Shown when a physical reissued card was activated and can be tokenized. The arguments are those of
 * goToCardCreatedRealTok: "create_data" (SendCvvModel) and "card_to_design" (the card).
 */
class CardReissueRealCreatedFragment :
    BaseViewBindingFragment<FragmentReissueRealCreatedBinding>() {
    override val layoutRes = R.layout.fragment_reissue_real_created
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    private val data get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("create_data", SendCvvModel::class.java)
            } else {
                it.getParcelable<Parcelable>("create_data") as? SendCvvModel
            }
        } catch (e: Exception) {
            null
        }
    }

    private val card get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("card_to_design", Card::class.java)
            } else {
                it.getParcelable<Parcelable>("card_to_design") as? Card
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initViews() {
        super.initViews()
        binding.textView130.text = getString(R.string.real_card_reissue_uk)

        // Only the horizontal image stays visible, as on the other reissue result screens.
        binding.imageView59.invisible()
        binding.cardCont.invisible()
        binding.imageViewHorizontal.visible()
        ReissueCardIconHelper.setCardImage(card, binding.imageViewHorizontal)

        binding.panTv.text = "**** " + data?.pan.toString().takeLast(4)
        // A PAN starting with "4" is Visa; any other PAN, and null data, is Mastercard.
        binding.imageView64.setImageResource(
            if (data?.pan?.startsWith("4") == true) R.drawable.ic_visas else R.drawable.ic_mastercard
        )

        binding.addToGPay.setOnClickListener {
            card?.let { navigator.goToAddGPay(it) }
        }

        // Same order as on the non-tokenized screen: mark cards updated, reload them, prune cached
        // items, then restart the main screen showing the new card.
        binding.laterBtn.setOnClickListener {
            sharedPrefsProvider.putCardUpdated(UpdateCardType.LOCAL)
            viewModel.loadCards(true) {
                addDisposable(it.subscribe { list ->
                    viewModel.deleteCachedItemsSince(list)
                    sharedPrefsProvider.attachCardInPage(data?.hashPan.orEmpty())
                    MainActivity.startClearTaskShowNewCard(requireActivity(), data?.hashPan ?: "")
                })
            }
        }

        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
    }
}
