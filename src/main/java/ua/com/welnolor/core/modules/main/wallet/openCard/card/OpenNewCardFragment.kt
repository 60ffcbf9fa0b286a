/*
 * Shows a new-card page whose card container shrinks and whose amount row slides up as a shared
 * transition percent grows from 0 to 1. The start height comes from the `CARD_HEIGHT` argument and
 * the minimum from a dimension. `initViews` reads the dimensions, then applies the activity
 * listener's current percent so the page matches a transition already underway.
 */
package ua.com.welnolor.core.modules.main.wallet.openCard.card

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardHeightListener
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentOpenNewCardPageBinding
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class OpenNewCardFragment :
    BaseViewBindingFragment<FragmentOpenNewCardPageBinding>(),
    ChangeCardHeightListener {

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_open_new_card_page

    override val viewModel: StubViewModel by viewModel()

    override val navigator: StubNavigator = get()

    private var minCardHeight = 0

    private var cardHeight = 0

    private var amountTranslationY = 0

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Missing argument gives 0.
        cardHeight = arguments?.getInt(CARD_HEIGHT).orZero()
    }

    override fun updateLayoutParams() {
    }

    override fun initViews() {
        super.initViews()
        context?.resources?.let { resources ->
            minCardHeight = resources.getDimensionPixelSize(R.dimen.wallet_min_сard_height)
            // Negative so the amount moves upward.
            amountTranslationY = -resources.getDimensionPixelSize(R.dimen._22sdp)
        }
        MainActivity.listener?.currentTransitionPercent.orZero().let { percent ->
            onChangeCardHeight(percent)
        }
    }

    override fun onChangeCardHeight(percent: Float) {
        if (!isVisible) return
        val amount: View = binding.llAmountContainer

        translateAmount(percent, amount)

        // Linear interpolation: cardHeight 600, min 200, percent 0.5 gives 600 - 400*0.5 = 400.
        // Percent 0 gives 600, 1 gives 200, and `toInt` truncates fractions.
        val newHeight = (cardHeight - (cardHeight - minCardHeight) * percent).toInt()
        val params = binding.cardContainer.layoutParams
        params!!.height = newHeight
        binding.cardContainer.layoutParams = params
    }

    /**
     * Each view gets `amountTranslationY * percent`, e.g. -44 px at 0.5 becomes -22 px.
     */
    private fun translateAmount(percent: Float, vararg amount: View) {
        amount.forEach { amount ->
            amount.translationY = amountTranslationY * percent
        }
    }

    companion object {
        const val CARD_HEIGHT = "CARD_HEIGHT"
    }
}
