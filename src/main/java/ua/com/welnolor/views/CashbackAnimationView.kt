package ua.com.welnolor.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.example.core.utils.LogUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Random
import java.util.concurrent.TimeUnit

import ua.com.welnolor.R
import ua.com.welnolor.databinding.ViewCashbackAnimationBinding
import ua.com.welnolor.utils.base.SimpleAnimatorListener

class CashbackAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var bindingNullable: ViewCashbackAnimationBinding? =
        ViewCashbackAnimationBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding get() = requireNotNull(bindingNullable)

    private var isStarted = false
    private val targetFrame = RectF()
    private val compositeDisposable = CompositeDisposable()
    private val marginRandom = Random()

    private var maxViewHeight = 0
    private var minViewHeight = 0

    init {
        initUI(context)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // Spawn positions are computed from right and bottom. A view started before its first
            // layout works from a zero frame.
            targetFrame.set(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat()
            )
        }
    }

    /**
     * Start [CashbackAnimationView] animation, when [isStarted] == false
     * Checking to avoid double animation execution
     */
    fun start() {
        if (!isStarted) {
            startAnimation(context)
        }
    }

    /**
     * Clears subscriptions to stop spawning new views, keeping the current ones
     */
    fun pause() {
        // isStarted stays true here, so start() does nothing until cancel() has run.
        if (isStarted) {
            compositeDisposable.clear()
        }
    }

    /**
     * Stop [CashbackAnimationView] rx animation, and clear result
     */
    fun cancel() {
        if (isStarted) {
            compositeDisposable.clear()
            isStarted = false
            binding.flCashbackContainer.removeAllViews()
        }
    }

    /**
     * Initialize [CashbackAnimationView] UI
     * @param ctx [Context] for resources
     */
    private fun initUI(ctx: Context) {
        binding.flCashbackContainer.removeAllViews()
        maxViewHeight = ctx.resources.getDimensionPixelSize(R.dimen._42sdp)
        minViewHeight = ctx.resources.getDimensionPixelSize(R.dimen._24sdp)
    }

    /**
     * Start animation [CashbackAnimationView]
     * @param ctx [Context] for [View] creation
     */
    private fun startAnimation(ctx: Context) {
        isStarted = true
        // The first coin appears after 1 s and then every 800 ms. Ticks are delivered on the main
        // thread because each one adds a view.
        val disposable =
            Observable.interval(INITIAL_DELAY, PERIOD, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Any exception thrown while spawning goes to the error callback, which logs
                    // it. That ends the subscription.
                    val view = getView(ctx)
                    binding.flCashbackContainer.addView(view)
                    translateView(view, targetFrame.bottom)
                }, {
                    LogUtils.log(it)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Translate view on screen
     * @param view [View] is view to translate
     * @param bottom [Float] is parent view bottom
     */
    private fun translateView(view: View, bottom: Float) {
        // Posted so the new view has a measured height. It then rises from just below its slot to
        // bottom px above it.
        view.post {
            val animator = animate(
                view = view,
                duration = 2500,
                fromY = view.height.toFloat(),
                toY = -bottom
            )
            animator.addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    val target = (animation as? ObjectAnimator)?.target
                    // Each animator removes its own view, so the container holds only coins still
                    // in flight.
                    val view = target as? View ?: return
                    hideView(view)
                }
            })
            animator.start()
        }
    }

    /**
     * Remove [CashbackAnimationView] child [view]
     * @param view [View] to remove from parent view
     */
    private fun hideView(view: View) {
        binding.flCashbackContainer.removeView(view)
    }

    /**
     * Animates the translationY property of the given [view] from [fromY] to [toY] over the specified [duration].
     *
     * @param view The target view to animate.
     * @param duration The duration of the animation in milliseconds.
     * @param fromY The initial translationY value.
     * @param toY The final translationY value.
     * @return The ObjectAnimator instance for further customization or listeners.
     */
    private fun animate(view: View, duration: Long, fromY: Float, toY: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY).setDuration(duration)
    }

    /**
     * Create animated [View] with predefined parameters
     * @param ctx [Context] for [View] creation and [ContextCompat] drawable loading
     * @return [View] animated [CashbackAnimationView] view
     */
    private fun getView(ctx: Context): View {
        val view = View(ctx)
        // nextInt(minViewHeight) gives 0..min-1, so the size lies in (max - min, max]. For
        // example, max 84 and min 48 give 37..84. minViewHeight must be positive.
        val size = maxViewHeight - marginRandom.nextInt(minViewHeight)
        val params = FrameLayout.LayoutParams(size, size, Gravity.BOTTOM)
        // A quarter of the width is kept clear on each side. For example, right 1000 and size 80
        // give margin 250 and availableSpace 420. The start then falls in 250..669, so the coin
        // ends by 749.
        val margin = (targetFrame.right / 4).toInt()
        val availableSpace = (targetFrame.right - (margin + size)).toInt() - margin
        // availableSpace must be positive, because Random.nextInt throws for a bound of 0 or less.
        params.setMarginStart(margin + marginRandom.nextInt(availableSpace))
        view.layoutParams = params
        view.background = ContextCompat.getDrawable(ctx, R.drawable.ic_cash_back)
        // Starts one size lower, below its bottom-aligned slot, matching the animator's fromY.
        view.translationY = size.toFloat()
        return view
    }

    private companion object {
        private const val INITIAL_DELAY: Long = 1000L
        private const val PERIOD: Long = 800L
    }
}
