/*
 * Custom frame layout that shows a three-step progress indicator by fading each step's marker,
 * documents text and connecting dash from low to full opacity. Callers either jump straight to a
 * step with setStateWithDescription or run animatedState, which uses an Rx interval timer to walk
 * FIRST, SECOND and THIRD on the main thread and then calls a finish callback. Both paths go
 * through setState, which records the current step in the state field so that a repeated step is
 * ignored. The timer's Disposable is kept so that cancelAnimation can stop it.
 */
package ua.com.welnolor.core.modules.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ua.com.welnolor.databinding.ViewCardOrderStepBinding

class CardOrderStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewCardOrderStepBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Subscription of the latest animatedState timer. It is disposed when the step sequence ends
     * or when cancelAnimation is called.
     */
    private var animateStateDisposable: Disposable? = null
    /**
     * Last applied step, null until the first setState call, and used to skip repeated steps.
     */
    private var state: ViewState? = null

    init {
        initUI()
    }

    fun setStateWithDescription(state: ViewState) {
        // Passes showDocs false, so for SECOND or THIRD only the target step's documents text
        // fades in, while earlier steps get only their marker and dash.
        setState(state, false)
    }

    fun animatedState(
        initialDelay: Long,
        period: Long,
        animationFinish: () -> Unit
    ) {
        // Ticks are numbered 0, 1, 2 and so on. For example, initialDelay 500 and period 1000 give
        // FIRST at 500 ms, SECOND at 1500 ms and THIRD at 2500 ms. At 3500 ms tick 3 maps to null,
        // which stops the timer and calls animationFinish.
        animateStateDisposable = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val outputState = when (it) {
                    1L -> ViewState.SECOND
                    2L -> ViewState.THIRD
                    0L -> ViewState.FIRST
                    else -> null
                }
                if (outputState == null) {
                    animateStateDisposable?.dispose()
                    animationFinish()
                } else {
                    setState(outputState, true)
                }
            })
    }

    fun cancelAnimation() {
        // The safe calls make this do nothing when no timer was started.
        if (animateStateDisposable?.isDisposed != true)
            animateStateDisposable?.dispose()
    }

    private fun setState(state: ViewState, showDocs: Boolean) {
        if (state == this.state) return

        when (state) {
            ViewState.FIRST -> {
                setFirstState(true)
            }
            ViewState.SECOND -> {
                setFirstState(showDocs)
                setSecondState(true)
            }
            ViewState.THIRD -> {
                setFirstState(showDocs)
                setSecondState(showDocs)
                setThirdState(true)
            }
        }
        this.state = state
    }

    private fun setFirstState(showDocs: Boolean) {
        setAlphaWithAnimation(binding.flFirst, MIN_ALPHA, MAX_ALPHA)

        if (showDocs) {
            setAlphaWithAnimation(binding.tvFirstDocs, MIN_ALPHA, MAX_ALPHA)
        }

        setAlphaWithAnimation(binding.vDashFirst, MIN_ALPHA, MAX_ALPHA)
    }

    private fun setSecondState(showDocs: Boolean) {
        setAlphaWithAnimation(binding.flSecond, MIN_ALPHA, MAX_ALPHA)

        if (showDocs) {
            setAlphaWithAnimation(binding.tvSecondDocs, MIN_ALPHA, MAX_ALPHA)
        }

        setAlphaWithAnimation(binding.vDashSecond, MIN_ALPHA, MAX_ALPHA)
    }

    private fun setThirdState(showDocs: Boolean) {
        setAlphaWithAnimation(binding.flThird, MIN_ALPHA, MAX_ALPHA)

        if (showDocs) {
            setAlphaWithAnimation(binding.tvThirdDocs, MIN_ALPHA, MAX_ALPHA)
        }
    }

    private fun setAlphaWithAnimation(target: View, alphaFrom: Float, alphaTo: Float) {
        // Views that are already fully opaque are skipped, so re-applying earlier steps does not
        // flash them back to MIN_ALPHA.
        if (alphaTo == target.alpha) return
        ObjectAnimator.ofFloat(target, View.ALPHA, alphaFrom, alphaTo)
            .setDuration(300)
            .start()
    }

    private fun initUI() {

    }

    enum class ViewState {
        FIRST, SECOND, THIRD
    }
}
