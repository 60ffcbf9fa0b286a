/*
 * Kotlin extension functions for Android views and widgets: visibility and enabled toggles, fade
 * and slide animations, click debouncing, listener adapters, HTML and span text helpers, tinting
 * and layout callbacks. The fade helpers showView, goneView and invisibleView run on each view's
 * shared ViewPropertyAnimator. showView and goneView also share fadingOutViews, so a view that is
 * still VISIBLE but fading out can be told apart from one that is fully shown. The predicate-based
 * helpers evaluate their lambda once per call and pick one of two existing helpers. Most other
 * functions are independent wrappers that install a single listener or set text on the receiver.
 */
package ua.com.welnolor.utils.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.barteksc.pdfviewer.PDFView

import java.io.File
import java.util.WeakHashMap

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog

/**
 * Default duration in milliseconds for rotateTo, the fade helpers and the TransitionDrawable
 * helpers; showIfOrHideFromBottom and setIfPaddingBottom take their own duration parameter, which
 * shadows this one.
 */
const val animationDuration = 200L
/**
 * Default minimum gap in milliseconds between two handled clicks in clickWithDebounce.
 */
private const val DEFAULT_CLICK_DEBOUNCE_TIME = 500L

// Views whose goneView fade-out has started and not yet finished
private val fadingOutViews = WeakHashMap<View, Unit>()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleIfOrGone(
    predicate: () -> Boolean
) {
    if (predicate()) visible() else gone()
}

fun View.visibleIfOrGoneAnimated(
    predicate: () -> Boolean,
) {
    visibleIfOrGoneAnimated(predicate) {}
}

/**
 * Chooses the animated fade-in or fade-out, and passes `end` through to whichever one runs.
 */
fun View.visibleIfOrGoneAnimated(
    predicate: () -> Boolean,
    end: () -> Unit
) {
    if (predicate()) showView { end() } else goneView { end() }
}

fun View.visibleIfOrInvisible(
    predicate: () -> Boolean
) {
    if (predicate()) visible() else invisible()
}

fun View.enableIfOrDisable(
    predicate: () -> Boolean
) {
    if (predicate()) enable() else disable()
}

/**
 * Dims the view to 60% alpha and disables it; with clickable = true a disabled view still consumes
 * touches without firing its click listener, so they don't reach views behind it.
 */
fun View.disable(clickable: Boolean = false) {
    alpha = 0.6F
    isClickable = clickable
    isEnabled = false
}

fun View.enable() {
    alpha = 1F
    isClickable = true
    isEnabled = true
}

/**
 * Same behaviour as enableIfOrDisable: a false predicate disables with the default clickable =
 * false.
 */
fun View.enableIf(predicate: () -> Boolean) {
    if (predicate()) enable() else disable()
}

fun TextView.string() =
    text.toString()

fun EditText.visibleOrGoneHint(resHint: Int) {
    // Focus is read only at call time, so the caller has to call this again on each focus change
    // to hide or restore the hint.
    hint = if (hasFocus()) "" else context.getString(resHint)
}

fun RecyclerView.smoothSnapToPosition(
    position: Int,
    scrollDuration: Float,
    snapMode: Int = LinearSmoothScroller.SNAP_TO_START
) {
    // The same snapMode is used for both axes, so this works for vertical and horizontal lists
    // alike; with no layout manager the last line does nothing.
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel, chosen so that the whole vertical scroll range takes about
            // scrollDuration. For example, 1000 over a range of 5000 px gives 0.2 ms per pixel.
            // Without a vertical scroll range, the default speed is used.
            val range = computeVerticalScrollRange()
            return if (range > 0) scrollDuration / range else super.calculateSpeedPerPixel(displayMetrics)
        }
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Registers the listener with addOnScrollListener, which adds to any existing listeners, and
 * returns it so the caller can later remove it.
 */
fun RecyclerView.addScrollListenerForDownView(downView: View, currentHeight: Float = 0F): FloatingScrollListener {
    return FloatingScrollListener(downView, currentHeight).also { addOnScrollListener(it) }
}

fun NestedScrollView.addScrollListenerForDownView(downView: View, currentHeight: Float = 0F): ScrollListener {
    // setOnScrollChangeListener keeps one listener, so this replaces any listener set earlier,
    // including one from onScrollListener.
    return ScrollListener(downView, currentHeight).also { setOnScrollChangeListener(it) }
}

// Ignores clicks that arrive within debounceTime of the last handled click
fun View.clickWithDebounce(debounceTime: Long = DEFAULT_CLICK_DEBOUNCE_TIME, action: (View) -> Unit) {
    // Each call installs a new click listener with its own lastClickTime, replacing the view's
    // previous listener and its debounce state.
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()

            // Strictly greater: with 500 ms, clicks at 1000 and 1300 ms run once, since 300 is not
            // over 500, and a click at 1600 runs again, since 600 is. Ignored clicks don't move
            // the timestamp, so steady tapping cannot postpone the next handled click forever.
            if (now - lastClickTime > debounceTime) {
                action(v)
                lastClickTime = now
            }
        }
    })
}

fun AppCompatSpinner.onItemListener(
    action: (key: Int) -> Unit
) {
    // Forwards only the selected position; a cleared selection is ignored.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, positon: Int, id: Long) {
            action(positon)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

fun EditText.afterTextWatcher(action: (value: CharSequence?) -> Unit) {
    // Adds rather than replaces a watcher, so each call stacks another one; action receives the
    // whole Editable after every edit.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action(s)
        }
    })
}

fun View.showPopup(data: String?, listener: () -> Unit): ListPopupWindow? {
    // A null or empty string shows nothing and returns null.
    if (data.isNullOrEmpty()) return null

    // The popup holds exactly one row with the given text; a click on that row runs listener and
    // then closes the popup.
    val adapter: ArrayAdapter<String?> = ArrayAdapter(context, R.layout.item_popup_row, listOf(data))
    val myListPopupWindow = ListPopupWindow(context, null, R.attr.listPopupWindowStyle)
    myListPopupWindow.apply {
        anchorView = this@showPopup
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_white_black)))
        setAdapter(adapter)
        setOnItemClickListener { _, _, _, _ ->
            listener()
            this.dismiss()
        }
        show()
    }
    return myListPopupWindow
}

fun PDFView.showPdfFromFile(file: File, activity: Activity, onErrorCallback: (() -> Unit)? = null) {
    // Opens at the first page with vertical swiping and double-tap zoom; a load failure runs
    // onErrorCallback when one is given, otherwise a generic error dialog on the activity.
    fromFile(file)
        .password(null)
        .defaultPage(0)
        .enableSwipe(true)
        .swipeHorizontal(false)
        .enableDoubletap(true)
        .onError {
            when (onErrorCallback) {
                null -> InAppFragmentDialog.showError(activity.getString(R.string.error_has_occurred), activity)
                else -> onErrorCallback.invoke()
            }
        }
        .load()
}

fun SpeechRecognizer.baseListener(action: (speech: String) -> Unit){
    setRecognitionListener(object : RecognitionListener {

        override fun onReadyForSpeech(params: Bundle?) {}

        override fun onBeginningOfSpeech() {}

        override fun onRmsChanged(rmsdB: Float) {}

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {}

        override fun onResults(results: Bundle?) {
            // Only the top-ranked hypothesis is passed on; a missing bundle, an empty list or a
            // null first entry all become an empty string.
            val data = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (data.isNullOrEmpty()) {
                action("")
            } else {
                action(data[0] ?: "")
            }
        }

        override fun onPartialResults(partialResults: Bundle?) {
            // Partial results take the same path, so action can fire many times per utterance,
            // including with an empty string.
            val data = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (data.isNullOrEmpty()) {
                action("")
            } else {
                action(data[0] ?: "")
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    })
}

fun TextView.setHtmlText(htmlTest: String?) {
    // Rewrites left and right alignment into start and end, which follow the text direction, so
    // right-to-left layouts mirror them.
    val text = htmlTest
        ?.replace("text-align: left;", "text-align: start;")
        ?.replace("text-align: right;", "text-align: end;")

    this.text = if (text != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Legacy mode separates block elements such as paragraphs with blank lines; a null
            // input clears the text.
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    } else null
}

fun TextView.setHtmlTextCompact(htmlTest: String?) {
    val text = htmlTest
        ?.replace("text-align: left;", "text-align: start;")
        ?.replace("text-align: right;", "text-align: end;")

    this.text = if (text != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode separates block elements with a single line break instead of a blank
            // line.
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(text)
        }
    } else null
}

fun TextView.setTrimmedHtmlText(htmlTest: String?) {
    val text = htmlTest
        ?.replace("text-align: left;", "text-align: start;")
        ?.replace("text-align: right;", "text-align: end;")
        ?.replace("\n", "<br>")

    this.text = if (text != null) {
        val spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text)
            }

        if (spanned == null) null else {
            // Trims whitespace from both ends by index rather than with toString, so subSequence
            // keeps the spans. For "  Hi \n", start moves to 2 and end to 4, which gives "Hi";
            // all-whitespace text gives an empty result.
            var start = 0
            var end = spanned.length
            while (start < end && Character.isWhitespace(spanned[start])) {
                start++
            }
            while (end > start && Character.isWhitespace(spanned[end - 1])) {
                end--
            }
            spanned.subSequence(start, end)
        }
    } else null
}

fun TextView.handleUrlClicks(@ColorInt linkColor: Int? = null, underline: Boolean = false, onClicked: ((url: String) -> Unit)? = null) {
    // Each URLSpan in the current text is replaced by a ClickableSpan over the same range, so a
    // tap reports the URL to onClicked instead of opening it; with onClicked null the link does
    // nothing.
    val spannable = SpannableStringBuilder.valueOf(text)
    val spans: Array<URLSpan> = spannable.getSpans(0, spannable.length, URLSpan::class.java)

    spans.forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(span.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super sets the paint's default link colour and underline, which are then
                // overridden; a null linkColor keeps that default colour.
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
                linkColor?.let { linkColor -> ds.color = linkColor }
            }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Only the URLSpan is removed, so the link then has a single click handler.
        spannable.removeSpan(span)
    }

    text = spannable
    // Without LinkMovementMethod, a TextView does not route taps to ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}

fun EditText.removeSpace() {
    // Whenever the text contains a space, it is replaced by its trimmed form and the cursor moves
    // to the end; only leading and trailing whitespace is removed, so " ab " becomes "ab" with the
    // cursor at 2.
    if (this.text.toString().isEmpty() || this.text.toString().length <= 0) return

    val charSequence: CharSequence = text
    for (i in charSequence.indices) {
        if (charSequence[i].toString() == " ") {
            setText(text.trim())
            setSelection(text.trim().length)
        }
    }
}

fun RecyclerView.onScrollListener(action: (scrollY: Int) -> Unit) {
    // Only linear and staggered-grid layout managers get a listener; any other manager, or none,
    // leaves the list without one.
    when (layoutManager) {
        is LinearLayoutManager -> onScrollLinearManagerListener(action)
        is StaggeredGridLayoutManager -> onScrollGridManagerListener(action)
    }
}

fun RecyclerView.onScrollLinearManagerListener(action: (scrollY: Int) -> Unit) {
    // Reports the total vertical scroll offset from computeVerticalScrollOffset rather than the
    // per-event values the listener receives.
    setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        action.invoke(this.computeVerticalScrollOffset())
    }
}

fun RecyclerView.onScrollGridManagerListener(action: (scrollY: Int) -> Unit) {
    setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        action.invoke(this.computeVerticalScrollOffset())
    }
}

fun NestedScrollView.onScrollListener(action: (scrollY: Int) -> Unit) {
    // Reports the view's absolute scrollY on every scroll change.
    setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        action.invoke(this.scrollY)
    })
}

fun ScrollView.onScrollListener(action: (scrollY: Int) -> Unit) {
    setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        action.invoke(this.scrollY)
    }
}

fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes))
    )
}

/**
 * Takes a theme attribute rather than a colour resource; it is turned into a colour by
 * resolveColorFromAttr.
 */
fun ImageView.setTintAttr(@AttrRes colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(this.context.resolveColorFromAttr(colorRes))
    )
}

fun TextView.makeSpanText(text: String, searchKeywords: List<String>, @ColorRes colorId: Int) {
    // Highlights every case-insensitive match of each keyword. For "Apple pie apple" and "apple",
    // spans cover 0..5 and 10..15, and the next search from 15 returns -1.
    val newText = SpannableStringBuilder(text)
    searchKeywords.forEach { keyword ->
        if (keyword.isEmpty()) return@forEach
        val keywordLength = keyword.length
        var startIndex = text.indexOf(keyword, ignoreCase = true)

        while (startIndex >= 0) {
            context?.let {
                val foregroundColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(it.resources, colorId, null))
                newText.setSpan(
                    foregroundColorSpan,
                    startIndex,
                    startIndex + keywordLength,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Searching from the end of the current match means overlapping matches of the
                // same keyword are not highlighted.
                startIndex = text.indexOf(keyword, startIndex + keywordLength, ignoreCase = true)
            }
        }
    }

    setText(newText)
}

fun View?.onSizeChange(runnable: (result: Int) -> Unit): View? {
    this?.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
        val newRect = Rect(left, top, right, bottom)
        val oldRect = Rect(oldLeft, oldTop, oldRight, oldBottom)

        // A layout pass that only moves the view, without changing its width or height, is
        // ignored.
        if (newRect.width() == oldRect.width() && newRect.height() == oldRect.height()) return@addOnLayoutChangeListener

        // Only the new height is reported, although a width-only change also triggers it.
        runnable(newRect.height())
    }

    // Returns the receiver for chaining; a null receiver registers nothing.
    return this
}

fun View.rotateTo(angle: Float) {
    // animate() returns the view's single shared animator, so clearing the listener stops a
    // listener left by a fade helper from running when this rotation ends.
    animate().rotation(angle).setDuration(animationDuration).setListener(null)
}

fun View.showView() {
    showView {}
}

fun View.showView(end: () -> Unit) {
    // Returns before animating when the view is already VISIBLE and not fading out, so `end` is
    // never called in that case. The same holds for goneView and invisibleView, and so for
    // visibleIfOrGoneAnimated when nothing changes.
    if (visibility == View.VISIBLE && !fadingOutViews.containsKey(this)) return
    // A view that is fading out is still VISIBLE; removing the entry marks its fade-out as cut
    // short and lets the fade-in below start.
    fadingOutViews.remove(this)

    // Starts from fully transparent, so a fade-out cut short halfway jumps to alpha 0 before
    // fading back in.
    alpha = 0F
    visibility = View.VISIBLE
    // The listener is cleared before alpha(), so when the fade-out still running on the shared
    // animator is cancelled, no goneView listener runs and the view is not set GONE.
    animate().setListener(null).alpha(1f).setDuration(animationDuration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                end()
            }
        })
}

fun View.goneView() {
    goneView {}
}

fun View.goneView(end: () -> Unit) {
    // A view that is already GONE or INVISIBLE gets no animation and `end` is not called; a view
    // that is already fading out is still VISIBLE, so its fade-out restarts.
    if (visibility != View.VISIBLE) return

    fadingOutViews[this] = Unit
    animate().alpha(0f).setDuration(animationDuration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                fadingOutViews.remove(this@goneView)
                // GONE is set only after the fade, so the view keeps its layout space while
                // fading. Alpha is left at 0, so a plain visible() later shows nothing, while
                // showView resets alpha.
                visibility = View.GONE
                end()
            }
        })
}

fun View.invisibleView() {
    invisibleView {}
}

fun View.invisibleView(end: () -> Unit) {
    // Only an INVISIBLE view returns early; a GONE view is animated and ends INVISIBLE.
    // fadingOutViews is not touched here.
    if (visibility == View.INVISIBLE) return

    animate().alpha(0f).setDuration(animationDuration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
                end()
            }
        })
}

fun TextView.switchText(newText: CharSequence) {
    // Fades out, swaps the text while the view is GONE, then fades back in.
    goneView { setText(newText); showView() }
}

fun View.showIfOrHideFromBottom(animationDuration: Long, predicate: () -> Boolean) {
    // The view is made VISIBLE even when hiding, because the hide is done by moving it off, not by
    // visibility.
    if (visibility != View.VISIBLE) visible()

    // Animates from the current translationY to 0 to show, or down by its own height to hide; for
    // a view 120 px tall, hiding animates translationY to 120.
    ObjectAnimator.ofFloat(
        this,
        "translationY",
        if (predicate()) 0f else height.toFloat()
    ).apply {
        duration = animationDuration
        start()
    }
}

fun View.setIfPaddingBottom(animationDuration: Long, bottom: Int, predicate: () -> Boolean) {
    // Animates bottom padding from its current value to `bottom`, or to 0; for example 0 to 48
    // when shown, and 48 back to 0 later.
    ValueAnimator.ofInt(paddingBottom, if (predicate()) bottom else 0).apply {
        addUpdateListener { setPadding(paddingLeft, paddingTop, paddingRight, it.animatedValue as Int) }
        duration = animationDuration
        start()
    }
}

fun Drawable.startTransition() {
    (this as TransitionDrawable).startTransition(animationDuration.toInt())
}

fun Drawable.reverseTransition() {
    (this as TransitionDrawable).reverseTransition(animationDuration.toInt())
}

fun SwitchCompat.setSwitchColor(context: Context) {
    // State lists are matched in order: the first entry, not checked, takes the first colour in
    // each array, and the second entry, checked, takes the second.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )

    val greyColor = context.resolveColorFromAttr(R.attr.colorOnBackgroundVariant5)
    val masterColor = context.resolveColorFromAttr(R.attr.color_bg_fixed_master)

    val thumbColor = intArrayOf(greyColor, masterColor)

    // The track uses the same two colours as the thumb at alpha 50 out of 255, so it shows as a
    // faint version of the thumb colour.
    val grayLightAlphaTrackColor = Color.argb(50, Color.red(greyColor), Color.green(greyColor), Color.blue(greyColor))
    val masterAlphaTrackColor = Color.argb(50, Color.red(masterColor), Color.green(masterColor), Color.blue(masterColor))
    val trackColor = intArrayOf(grayLightAlphaTrackColor, masterAlphaTrackColor)

    val wrappedThumbDrawable = DrawableCompat.wrap(thumbDrawable)
    DrawableCompat.setTintList(wrappedThumbDrawable, ColorStateList(states, thumbColor))
    val wrappedTrackDrawable = DrawableCompat.wrap(trackDrawable)
    DrawableCompat.setTintList(wrappedTrackDrawable, ColorStateList(states, trackColor))
}

// Location in window, with the y coordinate shifted up by the status bar height
fun View.getScreenLocation(): IntArray {
    val coordinates = intArrayOf(0, 0)
    getLocationInWindow(coordinates)

    // Looks up the platform's status bar height by resource name; if the name isn't found the id
    // is 0 and getDimensionPixelSize throws.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = resources.getDimensionPixelSize(resourceId)
    coordinates[1] -= statusBarHeight

    return coordinates
}

fun View.hapticFeedback(feedbackConstant: Int) {
    // Sets the flag first because performHapticFeedback skips views whose haptic feedback flag is
    // off.
    isHapticFeedbackEnabled = true
    performHapticFeedback(feedbackConstant)
}

// Runs the callback once, at the first layout pass where the view has a non-zero size
fun <T : View> T.afterMeasured(callback: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener removes itself before calling back, so the callback runs once even
                // if it triggers another layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        }
    })
}

fun View.setSecure() {
}
