/*
 * A card-picker view that shows the chosen card's icon, masked number, name and balance, and
 * animates its own container between a title-only collapsed height and its full expanded height.
 * The binding is inflated in init, and initUI then records both heights after the first layout
 * pass. expandView and collapseView run a 300 ms animator whose progress resizes the container
 * through setExpandProgress. Tapping the chooser icon, or the whole view when the Activity
 * overload of setOnClickListener is used, opens SelectCardBottomSheet. The picked card is assigned
 * to card before the caller's callback runs.
 */
package ua.com.welnolor.views.motion

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.example.domain.cardList.model.Card
import java.util.ArrayList
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.databinding.CardFromViewNexBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class CardFromNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),MotionView {

    /**
     * -1 means not yet measured; setExpandProgress leaves the height alone until both this and
     * expandedHeight are positive.
     */
    private var originalHeight: Int = -1
    private var expandedHeight: Int = -1
    /**
     * Starts true because the view is inflated at its full height.
     */
    private var isExpanded: Boolean = true
    private var bindingNullable : CardFromViewNexBinding? = null
    private val binding get() = requireNotNull(bindingNullable)

    /**
     * The setter refreshes every bound text. A null card clears the texts but keeps the previous
     * icon, because loadMini only runs for a non-null design.
     */
    var card: Card? = null
        set(value) {
            field = value
            value?.design?.let {
                it.loadMini(binding.ivCardIcon, 0)
            }
            binding.tvCardNumber.text = value?.maskNumberIfFull
            binding.tvCardName.text = value?.name
            binding.tvCardNumberTitle.text = value?.number
            // The same formatted balance feeds both the description and the balance view; the
            // description is shown only while collapsed.
            val description = value?.let {
                it.balance.getWithCurrency(
                    CardsUtils.getRuSymbolCcy(it.currency) + " "
                )
            }
            binding.tvCardDescription.text = description
            binding.tvCardBalance.text = description
        }
    init {
        bindingNullable = CardFromViewNexBinding.inflate(LayoutInflater.from(context), this, true)

        initUI()
    }

    /**
     * The compact number title and description duplicate the content of clCardToExpand, so they
     * fade out while it grows.
     */
    override fun expandView() {
        isExpanded =  true
        expandItem(bindingNullable?.clCardToExpand, true)
        binding.tvCardNumberTitle.goneWithAnimation(200)
        binding.tvCardDescription.goneWithAnimation(200)
    }

    override fun collapseView() {
        isExpanded =  false
        expandItem(bindingNullable?.clCardToExpand, false)
        binding.tvCardNumberTitle.visibleWithAnimation(200)
        binding.tvCardDescription.visibleWithAnimation(200)
    }

    fun setCardFromClickListener(listener: () -> Unit){
        binding.ivChooseCard.setOnClickListener { listener.invoke() }
    }

    fun setTitleText(title: String){
        binding.tvTitle.text = title
    }

    fun getTitle() : TextView{
        return binding.tvTitle
    }

    fun hideTitle(){
        binding.tvTitle.visibility = GONE
    }

    fun isExpanded(): Boolean {
        return isExpanded
    }

    private fun initUI(){

        // Heights are known only after the first layout pass
        binding.mlCardFrom.post{
            // The collapsed height equals the title row's height, so a collapsed view shows only
            // the title.
            originalHeight = binding.tvTitle.height
            // This is measured once; if the card content later changes the container's natural
            // height, it is not re-measured.
            expandedHeight = binding.mlCardFrom.height
        }

    }

    /**
     * On expand, the target is made visible at animation start so it is there while the container
     * grows. On collapse, it is hidden only at animation end so it stays visible while the
     * container shrinks.
     */
    private fun expandItem(
        expandView: View?,
        expand: Boolean
    ) {
        val interpolator = LinearInterpolator()
        val animator =
            if (expand) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener {
            setExpandProgress(binding.mlCardFrom, it.animatedValue as Float)
        }
        animator.duration = 300
        animator.interpolator = interpolator
        if (expand) animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                expandView?.visible()
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        }) else animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                expandView?.gone()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })
        animator.start()
    }

    // Interpolates the container height between the collapsed and expanded sizes
    private fun setExpandProgress(cardContainer: View, progress: Float) {
        // With originalHeight 48 and expandedHeight 200, a progress of 0.5 gives 48 + 152 × 0.5 =
        // 124 px. requestLayout still runs when the heights are unknown.
        if (expandedHeight > 0 && originalHeight > 0) {
            val params = cardContainer.layoutParams
            params.height =
                (originalHeight + (expandedHeight - originalHeight) * progress).toInt()
        }
        cardContainer.requestLayout()
    }

    /**
     * The same handler goes on the chooser icon and on the whole view; the inner
     * setOnClickListener call is View's own single-argument version. The default cards list is
     * evaluated on each call to this method.
     */
    fun setOnClickListener(
        activity: Activity,
        cards: ArrayList<Card> = CardFilterUtilsKt.getPayAvailableCards("UAH"),
        titleRes: Int?= null,
        callback: (Card) -> Unit = {}
    ){
        binding.ivChooseCard.setOnClickListener {
            showCards(activity, cards, titleRes, callback)
        }
        setOnClickListener {
            showCards(activity, cards, titleRes, callback)
        }
    }

     fun showCards(
        activity: Activity,
        cards: ArrayList<Card> = CardFilterUtilsKt.getPayAvailableCards("UAH"),
        titleRes: Int? = null,
        callback: (Card) -> Unit = {}
    ) {
        // Dismisses the keyboard before the bottom sheet covers the screen.
        Tool.hideSoftKeyboard(activity)
        val cardFilterDialog = SelectCardBottomSheet {
            card = it
            callback.invoke(it)
        }
        // The sheet reads its title resource and card list from these keys; without titleRes the
        // title falls back to R.string.top_up_the_card.
        cardFilterDialog.arguments = bundleOf(
            "TITLE" to (titleRes ?: R.string.top_up_the_card),
            "ITEMS" to cards
        )
        (activity as? FragmentActivity)?.supportFragmentManager?.let {
            cardFilterDialog.show(it, SelectCardBottomSheet::class.java.name)
        }
    }

    /**
     * This has the same effect as hideChooser with the flag inverted.
     */
    fun setEnableSelectCard(enable: Boolean) {
        binding.ivChooseCard.visibleIfOrGone { enable }
    }

    fun hideChooser(hide: Boolean) {
        if (hide) {
            binding.ivChooseCard.gone()
        } else {
            binding.ivChooseCard.visible()
        }
    }

    fun hideTitle(hide: Boolean) {
        if (hide) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.visible()
        }
    }

}
