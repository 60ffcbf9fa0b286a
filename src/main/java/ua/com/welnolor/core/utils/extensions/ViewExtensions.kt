package ua.com.welnolor.core.utils.extensions

import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

object ViewExtensions {

    /**
     * Makes the links of the text view tappable and hands the tapped link's URL to onUrlTap
     * instead of opening it.
     */
    fun handleUrlTap(textView: TextView, onUrlTap: (String) -> Unit) {
        val spannable = SpannableString(textView.text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            val flags = spannable.getSpanFlags(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onUrlTap(span.url)
                }
            }, start, end, flags)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmName("handleUrlTapReceiver")
    fun TextView.handleUrlTap(onUrlTap: (String) -> Unit) = handleUrlTap(this, onUrlTap)

    /**
     * Draws the text view's links without underline; they still open as before.
     */
    fun removeLinksUnderline(textView: TextView) {
        val spannable = SpannableString(textView.text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(object : URLSpan(span.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    @JvmName("removeLinksUnderlineReceiver")
    fun TextView.removeLinksUnderline() = removeLinksUnderline(this)

    /**
     * Animates the view's height from [from] to [to] pixels over [duration] ms, then runs [onEnd].
     */
    fun View.resizeView(from: Int, to: Int, duration: Long, onEnd: () -> Unit = {}) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = duration
        animator.addUpdateListener {
            layoutParams = layoutParams.apply { height = it.animatedValue as Int }
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                onEnd()
            }
        })
        animator.start()
    }

    /**
     * Moves the view under [target] inside [container]: its start and end are constrained to the
     * target's, and the move is animated.
     */
    fun View.moveToConstraintOf(container: ConstraintLayout, target: View) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(container)
        constraintSet.connect(id, ConstraintSet.START, target.id, ConstraintSet.START)
        constraintSet.connect(id, ConstraintSet.END, target.id, ConstraintSet.END)
        android.transition.TransitionManager.beginDelayedTransition(container)
        constraintSet.applyTo(container)
    }

    /**
     * Keeps the app bar expanded: it is opened at once and can no longer be dragged to collapse.
     */
    fun AppBarLayout.disableScrollAppBar() {
        setExpanded(true, false)
        val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = params.behavior as? AppBarLayout.Behavior
            ?: AppBarLayout.Behavior().also { params.behavior = it }
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
    }
}
