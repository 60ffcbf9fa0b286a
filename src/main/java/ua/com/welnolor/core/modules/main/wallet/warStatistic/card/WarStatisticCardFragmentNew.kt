/*
 * Shows an enemy-losses card page whose height, fades and offsets follow a collapse percent.
 * Arguments give a card hash, which starts loading in WarCardViewModel, and a full card height.
 * When the view model's LiveData emits, initUI reads the collapse dimensions, fills the texts and
 * applies the current transition percent. After that, onChangeCardHeight maps each percent to a
 * height, alphas and translations. The collapse fields stay 0 until initUI runs, so earlier calls
 * shrink toward zero height and move nothing.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.card

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.updateLayoutParams
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardHeightListener
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentWarStatisticCardPageNewBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.stub.StubNavigator

class WarStatisticCardFragmentNew : BaseViewBindingFragment<FragmentWarStatisticCardPageNewBinding>(),
    ChangeCardHeightListener {

    companion object {
        const val MIN_ALPHA = 0F
        const val MAX_ALPHA = 1F

        const val CARD_HASH_PAN = "CARD_HASH_PAN"
        const val CARD_HEIGHT = "CARD_HEIGHT"

        /**
         * Wraps the formatted increase, e.g. 12 becomes "(+12)".
         */
        private const val ADDED_COUNT_PATTERN = "(+%s)"
    }

    /**
     * Set in initUI from dimensions; 0 until then.
     */
    private var minCardHeight = 0
    private var cardHeight = 0
    private var amountTranslationX = 0
    private var amountTranslationY = 0

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_war_statistic_card_page_new

    override val viewModel: WarCardViewModel by viewModel<WarCardViewModel>()
    override val navigator: StubNavigator = getKoinScope().get()

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // Without a hash nothing is requested, so initUI never runs.
        arguments?.getString(CARD_HASH_PAN)?.let { viewModel.getEnemyLosses(it) }
        // A missing Bundle or key leaves the full height at 0.
        cardHeight = arguments?.getInt(CARD_HEIGHT).orZero()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            bindDataTo(initialWarStatisticsLiveData, ::initUI)
        }
    }

    /**
     * A percent of 0 gives the full card and 1 the collapsed card; hidden pages are not updated.
     */
    override fun onChangeCardHeight(percent: Float) {
        if (!isVisible) return

        translateAmount(percent, binding.llAmountContainer, binding.ivSmallCardAnimation)
        // Linear interpolation: cardHeight 400, minCardHeight 100, percent 0.5 gives 400 - 300 *
        // 0.5 = 250.
        val cardHeightValue = (cardHeight - (cardHeight - minCardHeight) * percent).toInt()
        binding.cardContainer.updateLayoutParams {
            height = cardHeightValue
        }

        // The name fades twice as fast: percent 0.25 gives alpha 0.5, and from 0.5 upward alpha is
        // 0.
        val separatorViewHeightAlphaValue = (1 - 2 * percent).coerceAtLeast(MIN_ALPHA)
        setTranslucentAlphaValue(separatorViewHeightAlphaValue, binding.tvCardName)

        // The small image fades in one to one with percent, capped at 1.
        val cardImageAlphaValue = percent.coerceAtMost(MAX_ALPHA)
        setTranslucentAlphaValue(cardImageAlphaValue, binding.ivSmallCardAnimation)
        translateIcon(percent, binding.ivSmallCardAnimation)
    }

    /**
     * Only an alpha of exactly MIN_ALPHA passes the gone branch of visibleIfOrGone; any other
     * alpha takes the visible branch.
     */
    private fun setTranslucentAlphaValue(alpha: Float, vararg views: View) {
        views.forEach {
            it.alpha = alpha
            it.visibleIfOrGone { alpha != MIN_ALPHA }
        }
    }

    /**
     * The offset is negative, so views move up in proportion to percent; at 0.5 they move half of
     * it.
     */
    private fun translateAmount(percent: Float, vararg views: View) {
        views.forEach {
            it.translationY = amountTranslationY * percent
        }
    }

    /**
     * Negative offset moves views left, scaled by percent the same way.
     */
    private fun translateIcon(percent: Float, vararg views: View) {
        views.forEach {
            it.translationX = amountTranslationX * percent
        }
    }

    private fun initUI(card: EnemyLossesModel) {
        card.design.loadMini(binding.ivSmallCard, 0)
        card.design.loadMini(binding.ivSmallCardAnimation, 0)
        // When detached from a context the collapse values stay unchanged.
        context?.let {
            minCardHeight = it.resources.getDimensionPixelSize(R.dimen.wallet_min_сard_height)
            amountTranslationX = - it.resources.getDimensionPixelSize(R.dimen._40sdp)
            amountTranslationY = - it.resources.getDimensionPixelSize(R.dimen._17sdp)
        }

        val personnelUnits = card.personnelUnits

        val spannableAmount = personnelUnits?.stats
            ?.let { AmountFormatter.format(it.toString(), null, 0) }

        binding.tvCount.text = spannableAmount

        with(binding.tvCountDescription) {
            text = personnelUnits?.title
        }

        val addedSpannableAmount = personnelUnits?.increase
            ?.let { AmountFormatter.format(it.toString(), null, 0) }

        with(binding.tvAddedCount) {
            // A missing or zero increase clears the text instead of showing "(+0)".
            text = if (addedSpannableAmount != null && addedSpannableAmount.toString() != "0") {
                String.format(ADDED_COUNT_PATTERN, addedSpannableAmount)
            } else {
                ""
            }
        }

        binding.tvCardName.text = card.message
        // Brings the newly bound page into the current collapse state; a missing listener counts
        // as fully expanded.
        onChangeCardHeight(MainActivity.listener?.currentTransitionPercent.orZero())
    }

    /**
     * The height here follows onChangeCardHeight alone.
     */
    override fun updateLayoutParams() {
        // Intentionally empty: the card height is managed in onChangeCardHeight
    }
}
