/*
 * Shows a confirmation screen after a reissued card is sent to an address. It reads the card from
 * the fragment arguments, draws its icon in the horizontal image view and prints the delivery
 * address after a localized prefix. onReceiveParams must fill card before initViews reads it.
 * Tapping the main-screen button finishes the host activity.
 */
package ua.com.welnolor.core.modules.main.card_reissue

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.example.domain.cardList.model.Card
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentNpAdressInfoBinding
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

class NpAdressInfoFragment() :
    BaseViewBindingFragment<FragmentNpAdressInfoBinding>() {
    private var card: Card? = null
    /**
     * Read from the arguments bundle under the key address on each call, so it returns whatever
     * the bundle holds at call time.
     */
    private fun getAdress() = arguments?.getString("address")
    override val layoutRes = R.layout.fragment_np_adress_info
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Any exception during unparcelling leaves card null, so the screen still opens, only
        // without an icon.
        card = try {
            arguments?.let {
                // On API 33 and up the typed getParcelable overload is used. Older versions use
                // the untyped call with a safe cast, so a value of another type becomes null
                // instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "card_to_design",
                        Card::class.java
                    )
                } else {
                    it.getParcelable<Parcelable>("card_to_design") as? Card
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    override fun initViews() {
        super.initViews()
        binding.imageViewHorizontal.visible()
        // The horizontal image takes the place of the card container. When card is null,
        // setCardImage is skipped and the image view stays as laid out.
        binding.cardCont.invisible()
        card?.let { ReissueCardIconHelper.setCardImage(it, binding.imageViewHorizontal) }

        binding.tvMainScreen1.setOnClickListener {
            activity?.finish()
        }

        binding.textView131.text = getString(R.string.card_send_to) + " " + getAdress()

    }
}
