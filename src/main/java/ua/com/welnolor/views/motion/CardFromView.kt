/*
 * A card-picker panel that shows a source card under a title and animates between a full view and
 * a title-only strip. Assigning card copies its name, number and formatted balance into both the
 * full views and the compact title-row views. After the first layout pass, the panel's full height
 * and the title's height are recorded. expandView and collapseView then run a 300 ms animation
 * that resizes the panel between those two heights while fading the compact views out or in.
 */
package ua.com.welnolor.views.motion

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import com.example.domain.cardList.model.Card
import ua.com.welnolor.databinding.CardFromViewBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class CardFromView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MotionView {

    /**
     * Inflated and attached to this view at construction. Once set to null, every binding access
     * throws, so no later call may touch the views.
     */
    var bindingNullable: CardFromViewBinding? =
        CardFromViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val binding: CardFromViewBinding
        get() = bindingNullable ?: throw IllegalArgumentException("Required value was null.")

    /** The title line above the card. */
    val title: TextView
        get() = binding.tvTitle

    private var originalHeight: Int = -1
    private var expandedHeight: Int = -1
    /**
     * Starts true because the inflated layout is fully open. It changes when an animation starts,
     * not when it ends.
     */
    var isExpanded = true
        private set

    var card: Card? = null
        set(value) {
            field = value
            value?.design?.loadMini(binding.ivCardIcon, 0)
            binding.tvCardName.text = value?.name
            binding.tvCardNumber.text = value?.number
            binding.tvCardNumberTitle.text = value?.number

            // A null card yields null here, which clears both balance texts.
            val decoratedBalance = value?.run {
                val currency = CardsUtils.getRuSymbolCcy(currency) + " "
                balance.getWithCurrency(currency)
            }

            binding.tvCardDescription.text = decoratedBalance
            binding.tvCardBalance.text = decoratedBalance
        }

    init {
        initUI()
    }

    override fun expandView() {
        isExpanded = true
        binding.clCardToExpand.expandItem(true)
        binding.tvCardNumberTitle.goneWithAnimation(200)
        binding.tvCardDescription.goneWithAnimation(200)
    }

    override fun collapseView() {
        isExpanded = false
        binding.clCardToExpand.expandItem(false)
        binding.tvCardNumberTitle.visibleWithAnimation(200)
        binding.tvCardDescription.visibleWithAnimation(200)
    }

    fun setCardFromClickListener(listener: () -> Unit) {
        binding.ivChooseCard.setOnClickListener { listener.invoke() }
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }

    // Captures the collapsed (title only) and expanded heights once the layout is measured
    private fun initUI() {
        // post waits until the layout has been measured. Until it runs, both heights stay -1 and
        // setExpandProgress does not resize anything.
        binding.mlCardFrom.post {
            originalHeight = binding.tvTitle.height
            expandedHeight = binding.mlCardFrom.height
        }
    }

    private fun View.expandItem(expand: Boolean) {
        val animator = if (expand) {
            ValueAnimator.ofFloat(0.0f, 1.0f)
        } else {
            ValueAnimator.ofFloat(1.0f, 0.0f)
        }

        val interpolator = LinearInterpolator()

        animator.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Float
            setExpandProgress(binding.mlCardFrom, progress)
        }
        animator.duration = 300
        animator.interpolator = interpolator
        // The section is shown before it grows and hidden only after it shrinks, so the motion
        // stays visible. The receiver is clCardToExpand, but the resized view is mlCardFrom.
        if (expand) animator.doOnStart { visible() }
        else animator.doOnEnd { gone() }
        animator.start()
    }

    // Interpolates the container height between the collapsed and expanded heights
    private fun setExpandProgress(cardContainer: View, progress: Float) {
        if (expandedHeight > 0 && originalHeight > 0) {
            // For example, heights 40 and 200 at progress 0.5 give 40 + 160 × 0.5 = 120.
            cardContainer.layoutParams.height =
                (originalHeight + (expandedHeight - originalHeight) * progress).toInt()
        }
        cardContainer.requestLayout()
    }
}
