/*
 * Shows the result screen after a card reissue request. It reads a CardCreate parcel and a card id
 * from the fragment arguments, shows the parcel's error text, and draws the looked-up card's
 * image. For EV partner cards it then replaces all three texts with fixed strings. Both the back
 * icon and the main-screen button finish the host activity.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.domain.cardList.model.Card
import com.example.domain.card_reissure.model.CardCreate
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentReissueProcessBinding
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

class ReissueProcessFragment : BaseViewBindingFragment<FragmentReissueProcessBinding>() {

    override val layoutRes: Int = R.layout.fragment_reissue_process

    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = get()

    /**
     * Reads the parcelable stored under "create_data". On Android 13+ it uses the typed getter,
     * and below that the deprecated untyped one with a safe cast. A missing bundle, a missing or
     * wrong-typed value, or any exception yields null.
     */
    private fun getData(): CardCreate? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                        "create_data",
                        CardCreate::class.java
                )
            } else {
                @Suppress("DEPRECATION") (arguments?.getParcelable<Parcelable>("create_data") as? CardCreate)
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getCardId(): String? {
        return arguments?.getString("card_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When getData returns null, the message text is set to null.
        binding.textMessage.text = getData()?.error_text

        binding.toMainScreen.setOnClickListener {
            activity?.finish()
        }

        // A null result here skips both the card image and the EV branch below.
        val cardByID = CardFilterUtilsKt.getCardByID(getCardId())

        // The horizontal image view is made visible whether or not a card is found.
        binding.imageView591.invisible()
        binding.imageViewHorizontal.visible()

        cardByID?.let {
            ReissueCardIconHelper.setCardImage(cardByID, binding.imageViewHorizontal)
        }

        // This must run after the error text was set above, so that for EV cards these strings
        // overwrite the parcel's message rather than the reverse.
        if (cardByID?.partnerProduct == Card.PartnerProduct.EV) {
            binding.textView130.text = getString(R.string.in_process_reissue_ukr)
            binding.textMessage.text = getString(R.string.send_reissue_uk)
            binding.toMainScreen.text = getString(R.string.to_main_screen_ukl)
        }

        // Like the main-screen button, the back icon finishes the whole activity instead of
        // returning to a previous fragment.
        binding.ivBack.setOnClickListener { activity?.finish() }
    }
}
