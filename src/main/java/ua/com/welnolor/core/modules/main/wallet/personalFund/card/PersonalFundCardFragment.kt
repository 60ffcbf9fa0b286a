/*
 * Shows one personal fund as a wallet card: its balance, fundraising name, goal and remaining
 * amount, and, when there are several funds, a strip of thumbnails plus a reorderable selector for
 * switching between them. Data comes from the view model: fundsList builds the whole page around
 * the fund saved in shared preferences (or the first one), and animateBalance rebuilds one fund's
 * views and counts its balance from the old value to the new one. The host drives collapsing
 * through onChangeCardHeight, which shrinks the card from cardHeight towards minCardHeight and
 * fades or moves parts of it. initViews must create the lateinit itemDecorator before
 * initCardsSelector runs.
 */
package ua.com.welnolor.core.modules.main.wallet.personalFund.card

import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import androidx.core.view.children
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.core.utils.LogUtils
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import kotlin.math.abs
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.wallet.cards.CardFragmentNew
import ua.com.welnolor.core.modules.main.wallet.cards.model.CardSelectModel
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeCardHeightListener
import ua.com.welnolor.core.modules.main.wallet.listeners.ChangeFundBalanceListener
import ua.com.welnolor.core.modules.main.wallet.personalFund.PersonalFundCardNavigator
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.recycler.DragRecyclerAdapter
import ua.com.welnolor.core.utils.recycler.SimpleItemTouchHelperCallback
import ua.com.welnolor.databinding.FragmentCardPageNewBinding
import ua.com.welnolor.databinding.ItemSelectCardButtonBinding
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.safeLet
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class PersonalFundCardFragment : BaseViewBindingFragment<FragmentCardPageNewBinding>(),
    ChangeCardHeightListener, ChangeFundBalanceListener {

    override val layoutRes: Int = R.layout.fragment_card_page_new

    /**
     * The fragment arguments are passed to the view model as its Koin parameter; requireArguments
     * throws if the fragment has none.
     */
    override val viewModel: PersonalFundCardViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: PersonalFundCardNavigator = get()

    /**
     * Kept so that the previous layout listener can be removed before setGoalAndCollected
     * registers a new one.
     */
    private var onGlobalListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var fundDragAdapter: DragRecyclerAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    /**
     * Height the card reaches when fully collapsed (percent 1); cardHeight is the fully expanded
     * height.
     */
    private var minCardHeight: Int = 0
    private var cardHeight: Int = 0
    /**
     * Offsets applied in proportion to the collapse percent; they are negative, so the views move
     * up and left as the card collapses.
     */
    private var amountTranslationY: Int = 0
    private var amountTranslationX: Int = 0
    private lateinit var itemDecorator: OffsetItemDecoration
    private var balanceAnimator: ValueAnimator? = null

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // A missing key reads as 0, and orZero also covers a null bundle, so cardHeight stays 0
        // without arguments.
        cardHeight = arguments?.getInt("CARD_HEIGHT").orZero()
    }

    override fun initViews() {
        super.initViews()
        context?.let {
            val offset = it.resources.getDimensionPixelOffset(R.dimen._2sdp)
            itemDecorator = OffsetItemDecoration(offset, offset)
            minCardHeight = it.resources.getDimensionPixelSize(R.dimen.wallet_min_сard_height)
            amountTranslationX = -it.resources.getDimensionPixelSize(R.dimen._50sdp)
            amountTranslationY = -it.resources.getDimensionPixelSize(R.dimen._25sdp)
        }
    }

    override fun updateLayoutParams() {
        // NO-OP
    }

    override fun onChangeCardHeight(percent: Float) {
        if (!isVisible) {
            return
        }
        translateAmount(percent, binding.llAmountContainer)
        // Linear blend between the two heights, e.g. cardHeight 600, minCardHeight 200 and percent
        // 0.5 give 600 - 400 * 0.5 = 400.
        val newHeight = (cardHeight - (cardHeight - minCardHeight) * percent).toInt()
        binding.cardContainer.apply {
            val layoutParams = layoutParams
            layoutParams.height = newHeight
            setLayoutParams(layoutParams)
        }

        (1.0f - 2 * percent).coerceAtLeast(0.0f).let {
            // Alpha is 1 - 2 * percent clamped at 0, so these views fade twice as fast: percent
            // 0.25 gives 0.5, and from percent 0.5 on they are fully transparent.
            setTranslucentAlphaValue(it, binding.tvCardName, binding.ivServices, binding.flCreditLimitContainer, binding.flSelectCardsContainer)
        }

        percent.coerceAtMost(1.0f).let {
            // The small card fades in as the large details fade out, its alpha equal to the
            // percent capped at 1.
            setTranslucentAlphaValue(it, binding.animatableContainerSmallCard)
        }

        // Once fully expanded again, the selector items are rebound; a null adapter also passes
        // the check, but the safe call then does nothing.
        if (percent == 0f && binding.dragButton.adapter?.itemCount != 0) {
            binding.dragButton.adapter?.notifyDataSetChanged()
        }
        translateIcon(percent, binding.animatableContainerSmallCard)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.fundsList, ::initFundPageItem)
        // Receives the fund as it was before the change, together with the refreshed list of
        // funds.
        bindDataTo(viewModel.animateBalance) { (oldFund, newFunds) ->
            updateBalanceWithAnimation(oldFund, newFunds)
        }
    }

    private fun updateBalanceWithAnimation(oldFund: PersonalFundCard, newFunds: List<PersonalFundCard>) {
        // The fund is matched by hashPan; if it is no longer in the list, nothing is updated.
        val newFund = newFunds.firstOrNull { it.hashPan == oldFund.hashPan }
        if (newFund != null) {
            initCardsSelector(newFunds, newFund)
            setGoalAndCollected(newFund)
            animateBalance(newFund.balance.toFloat(), oldFund.balance.toFloat())
            // Writes the exact Double balance once the Float animation ends; this also runs when a
            // newer animation cancels this one, because cancel ends the animator.
            balanceAnimator?.doOnEnd { setBalance(newFund.balance) }
        }
    }

    internal fun initFundPageItem(fundList: List<PersonalFundCard>) {
        initUI(fundList)
        // Runs after initUI, so this full height replaces the height that onChangeCardHeight set
        // inside initUI.
        binding.cardContainer.layoutParams?.apply {
            height = cardHeight
            binding.cardContainer.layoutParams = this
        }
    }

    private fun initUI(fundList: List<PersonalFundCard>) {
        val attachedFundInPage = sharedPrefsProvider.getAttachedFundInPage()
        // The list must not be empty: first() throws on an empty list, and this line is outside
        // the try below.
        val cardListModel = fundList.firstOrNull { it.hashPan == attachedFundInPage } ?: fundList.first()
        // View setup errors are only logged, so the collapse state below is still applied.
        try {
            initCardsSelector(fundList, cardListModel)
            binding.ivServices.gone()
            initCardInfo(cardListModel, fundList)
        } catch (e: Exception) {
            LogUtils.log(e)
        }

        // Applies the activity's current transition percent, or 0 when there is no listener, so a
        // page built mid-collapse matches the other views.
        onChangeCardHeight(MainActivity.listener?.currentTransitionPercent.orZero())
    }

    private fun setSelection(position: Int) {
        // Unselected thumbnails are drawn at 30% saturation and 0.6 alpha; the selected one has no
        // filter and full alpha.
        val matrix = ColorMatrix().apply { setSaturation(0.3f) }
        val filter = ColorMatrixColorFilter(matrix)
        binding.llSelectCards.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        // Child indexes line up with fundList indexes because initCardsSelector inflates one
        // thumbnail per fund in list order.
        binding.llSelectCards.children.forEachIndexed { index, view ->
            val ivCard = view.findViewById<ImageView>(R.id.ivCard)
            val isSelected = index == position
            ivCard.colorFilter = if (isSelected) null else filter
            ivCard.alpha = if (isSelected) 1f else 0.6f
        }
    }

    private fun initCardsSelector(fundList: List<PersonalFundCard>, fundListModel: PersonalFundCard) {
        // Cleared on every rebuild so that thumbnails do not pile up.
        binding.llSelectCards.removeAllViews()
        // With a single fund the selector views are hidden, keeping their space, and no adapter or
        // touch helper is set up.
        if (fundList.size == 1) {
            binding.llSelectCards.invisible()
            binding.dragButton.invisible()
            return
        }
        binding.llSelectCards.visible()
        binding.dragButton.visible()
        fundList.forEach { card ->
            val cardView = ItemSelectCardButtonBinding.inflate(
                LayoutInflater.from(context),
                binding.llSelectCards,
                true
            )
            card.design.loadMini(cardView.ivCard)
        }
        val dragStartListener = object : DragRecyclerAdapter.OnDragStartListener {
            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
                // Uses whichever helper is current when the drag starts, so it follows the helper
                // rebuilt on each call.
                safeLet(viewHolder, mItemTouchHelper) { vh, helper ->
                    helper.startDrag(vh)
                }
            }
        }
        // The tap callback gets an index into the fundList captured here; it saves the choice,
        // passes it to the first fragment implementing SelectCardListener, updates the highlight
        // and redraws the card info.
        val adapter = DragRecyclerAdapter(dragStartListener) { index ->
            val fund = fundList[index]
            sharedPrefsProvider.attachFundInPage(fund.hashPan)
            val cardFragmentNew = navigator.activity.get()?.supportFragmentManager?.fragments?.firstOrNull {
                it is CardFragmentNew.SelectCardListener
            } as? CardFragmentNew.SelectCardListener
            cardFragmentNew?.updateCurrentCard(fund)
            setSelection(index)
            initCardInfo(fund, fundList)
        }
        fundDragAdapter = adapter
        // The old helper is detached first so that it stops handling touches on the recycler
        // before the new one is attached.
        mItemTouchHelper?.attachToRecyclerView(null)
        mItemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
        binding.dragButton.setHasFixedSize(true)
        binding.dragButton.adapter = fundDragAdapter
        var isSelected = 0
        binding.dragButton.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Removing before adding keeps repeated rebuilds from stacking the same offsets.
        binding.dragButton.removeItemDecoration(itemDecorator)
        binding.dragButton.addItemDecoration(itemDecorator)
        mItemTouchHelper?.attachToRecyclerView(binding.dragButton)
        // Marks the fund whose hashPan matches as selected and records its index; with funds A, B,
        // C and B chosen, isSelected becomes 1, and it stays 0 if nothing matches.
        fundDragAdapter?.itemsLoaded(fundList.mapIndexed { index, card ->
            val select = card.hashPan == fundListModel.hashPan
            if (select) {
                isSelected = index
            }
            CardSelectModel(card.hashPan, select, card.name)
        })
        setSelection(isSelected)
    }

    private fun initCardInfo(fundListModel: PersonalFundCard, fundList: List<PersonalFundCard>) {
        binding.tvAmount.text = fundListModel.balance.makeBalance()
        binding.tvCardNumber.gone()
        binding.ivPaymentSystem.gone()
        val fund = fundListModel.name
        val textFund = getString(R.string.personal_fund_card_fundraising, fund)
        binding.tvCardName.text = textFund

        // The small card images are shown only when there is exactly one fund.
        binding.ivSmallCard.visibleIfOrGone { fundList.size == 1 }
        binding.ivSmallCardAnimation.visibleIfOrGone { fundList.size == 1 }
        if (fundList.size == 1) {
            fundListModel.design.loadMini(binding.ivSmallCard)
            fundListModel.design.loadMini(binding.ivSmallCardAnimation)
        }

        setGoalAndCollected(fundListModel)
    }

    private fun setGoalAndCollected(fundListModel: PersonalFundCard) {
        val goal = fundListModel.purpose.getWithCurrency("UAH", true).toString()
        // remainingPurpose must not be null here, since the non-null assertion throws otherwise.
        var left = fundListModel.remainingPurpose!!
        // A negative remainder, such as -150.0 after the goal is exceeded, is shown as 0.0.
        left = if (left >= 0) left else 0.0
        val collected = left.getWithCurrency("UAH", true).toString()

        val textOne = getString(R.string.personal_fund_card_goal) + " " + goal
        val textThree = getString(R.string.personal_fund_card_left) + " " + collected
        val textMiddle = "$textOne | $textThree"

        binding.flCreditLimitContainer.visible()
        // The fake view is invisible but still laid out, so its lineCount is known after the next
        // layout pass.
        binding.tvCreditLimitFake.invisible()
        // The hidden fake view is measured first to decide between one-line and two-line layout
        onGlobalListener?.let { binding.tvCreditLimitFake.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Removes itself on its first call, so it runs once per registration; it reads
        // bindingNullable because the view may already be destroyed. If the combined text wraps to
        // more than one line, goal and remainder go on separate top and bottom lines, otherwise
        // the one-line text is used.
        onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            bindingNullable?.tvCreditLimitFake?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalListener)
            bindingNullable?.tvCreditLimitTop?.apply {
                visible()
                text = textOne.makeDescriptionText(goal, null)
            }
            if (bindingNullable?.tvCreditLimitFake?.lineCount.orZero() > 1) {
                bindingNullable?.tvCreditLimitTop?.apply {
                    visible()
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    text = textOne.makeDescriptionText(goal, null)
                }
                bindingNullable?.tvCreditLimitBottom?.apply {
                    visible()
                    text = textThree.makeDescriptionText(null, collected)
                }
            } else {
                bindingNullable?.tvCreditLimitTop?.apply {
                    visible()
                    text = textMiddle.makeDescriptionText(goal, collected)
                }
                bindingNullable?.tvCreditLimitBottom?.gone()
            }

            // Replaces the vertical amount offset from initViews once this layout has been
            // measured.
            amountTranslationY = -context?.resources?.getDimensionPixelSize(R.dimen._17sdp).orZero()
        }
        binding.tvCreditLimitFake.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        // The text is set after the listener is registered, so the layout this change triggers is
        // the one the listener observes.
        binding.tvCreditLimitFake.text = textMiddle.makeDescriptionText(goal, collected)
    }

    /**
     * Colours the part of the formatted balance up to the first '.', or up to the last space if
     * there is no dot; for a text such as "1250.50 UAH" this colours "1250".
     */
    private fun Double.makeBalance(): SpannableString {
        val color = requireContext().resolveColorFromAttr(R.attr.color_text_fixed_light)
        val balance = this.toString().getWithCurrency(true, "UAH")
        var pos = balance.indexOf(".")
        if (-1 == pos) {
            pos = balance.lastIndexOf(" ")
        }
        balance.setSpan(ForegroundColorSpan(color), 0, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return balance
    }

    /**
     * Colours the first occurrence of each given substring, so if goal and collected are the same
     * string, both spans land on the first one.
     */
    private fun String.makeDescriptionText(goal: String?, collected: String?): SpannableString {
        val color = requireContext().resolveColorFromAttr(R.attr.color_text_fixed_light)
        val text = SpannableString(this)
        goal?.let {
            val pos = indexOf(it)
            if (pos != -1) {
                text.setSpan(ForegroundColorSpan(color), pos, pos + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        collected?.let {
            val pos = indexOf(it)
            if (pos != -1) {
                text.setSpan(ForegroundColorSpan(color), pos, pos + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    private fun translateAmount(percent: Float, vararg views: View) {
        views.forEach {
            it.translationY = amountTranslationY * percent
        }
    }

    private fun translateIcon(percent: Float, vararg views: View) {
        views.forEach {
            it.translationX = amountTranslationX * percent
        }
    }

    private fun setTranslucentAlphaValue(alphaValue: Float, vararg views: View) {
        views.forEach {
            it.alpha = alphaValue
        }
    }

    /**
     * Passes the changed fund to the view model.
     */
    override fun onFundBalanceChanged(fund: PersonalFundCard) {
        viewModel.updateBalance(fund)
    }

    private fun cancelAnimateBalance() {
        balanceAnimator?.cancel()
        balanceAnimator = null
    }

    private fun animateBalance(balance: Float, oldBalance: Float) {
        cancelAnimateBalance()
        // The duration depends on the size of the change, see getAnimateBalanceDuration.
        balanceAnimator = ValueAnimator.ofFloat(oldBalance, balance).setDuration(getAnimateBalanceDuration(abs(balance - oldBalance)))
        balanceAnimator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Each frame formats the interpolated value as a full balance.
            setBalance(value.toDouble())
        }
        balanceAnimator?.start()
    }

    private fun setBalance(balance: Double) {
        // Uses bindingNullable so that animation frames arriving after the view is destroyed do
        // nothing.
        bindingNullable?.tvAmount?.text = balance.makeBalance()
    }

    /**
     * Maps the absolute balance change to a duration: 50 gives 1000 ms, 500 gives 2000 ms, and 999
     * or more gives 3000 ms.
     */
    private fun getAnimateBalanceDuration(step: Float): Long {
        return when {
            step <= 99 -> 1000
            step < 999 -> 2000
            else -> 3000
        }
    }

    companion object {
        const val MY_FUNDS = "MY_FUNDS"
    }

}
