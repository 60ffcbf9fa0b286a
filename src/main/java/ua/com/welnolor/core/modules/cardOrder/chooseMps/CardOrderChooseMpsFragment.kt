/*
 * A card-order step where the user picks a payment system, Mastercard or Visa, and sends that
 * choice with the current order command to the shared delegate. Tapping either tile stores the
 * choice in currentSystem and swaps the selected and unselected backgrounds. The next button then
 * reports it as an Mps event. Back handling, from the toolbar or the system button, sends a
 * BackButton event only when the order allows going back.
 */
package ua.com.welnolor.core.modules.cardOrder.chooseMps

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.databinding.FragmentChooseMpsBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import ua.com.welnolor.views.motion.ToolbarInfo

class CardOrderChooseMpsFragment : BaseCardOrderFragment<FragmentChooseMpsBinding>() {

    companion object {
        private const val MC = "MC"
        private const val VISA = "VISA"
    }

    override val layoutRes: Int = R.layout.fragment_choose_mps
    override val toolbarViewRes = R.id.toolbarView
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()
    /**
     * Defaults to VISA, so pressing next without tapping either tile sends VISA.
     */
    private var currentSystem = VISA

    override fun initToolbar() = ToolbarInfo(
        title = getString(R.string.co_card_order),
        startIsVisible = cardOrder.backButton,
        onStartClick = {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
    )

    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        }
        // Always returns true, so system back is consumed even when backButton is false, and
        // nothing happens in that case.
        return true
    }

    override fun initViews() {
        super.initViews()
        binding.mastercardLay.setOnClickListener {
            currentSystem = MC
            binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_selected)
            binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }
        binding.visaLay.setOnClickListener {
            currentSystem = VISA
            binding.visaLay.setBackgroundResource(R.drawable.back_corner_all_selected)
            binding.mastercardLay.setBackgroundResource(R.drawable.back_corner_all_unselected)
        }

        // Debounced so that quick repeated taps do not send several Mps events.
        binding.btnNext.clickWithDebounce {
            goToNextStep()
        }
    }

    /**
     * Reads currentSystem when the button is tapped, so the tile tapped last decides the value
     * sent.
     */
    private fun goToNextStep() {
        delegate.onAuthEvent(
            CardOrderDelegateModel.Mps(
                cmd = cardOrder.cmd,
                mps = currentSystem
            )
        )
    }
}
