/*
 * Shows a next button with an optional comment field, animated by a motion layout whose constraint
 * set is chosen from a three-value ViewState. Every state change reads the current constraint-set
 * id, changes state, then animates from the old id to the new one through setTransition.
 * expandView and collapseView switch between EMPTY and COMMENT, while setWithoutComment and
 * setWithComment move into and out of WITHOUT_COMMENT. The comment icon, a text watcher and a
 * focus listener set up in initUI drive these changes. They also keep a length counter and icon
 * tint up to date. If setAnalytics was called, focusing the field sends an analytics event.
 */
package ua.com.welnolor.core.modules.views

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.P2pPaymentsAnalytics
import ua.com.welnolor.databinding.ViewNextButtonBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.setSecure
import ua.com.welnolor.utils.extensions.setTint
import ua.com.welnolor.views.motion.MotionView

class NextButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), MotionView {

    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this FrameLayout.
     */
    private val binding: ViewNextButtonBinding =
        ViewNextButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Declared before the init block, so it is already EMPTY when initUI may call
     * setWithoutComment.
     */
    private var state: ViewState =
        ViewState.EMPTY
    /**
     * Stays null until setAnalytics is called, and the focus event is skipped while it is null.
     */
    private var abAnalytics: ABAnalytics? = null

    /**
     * Switches between COMMENT and EMPTY rather than always expanding, so calling it in
     * WITHOUT_COMMENT leads to COMMENT. For example, from EMPTY it animates csNextButtonEmpty to
     * csNextButtonComment.
     */
    override fun expandView() {
        // The old id must be read before state changes, because getTransition reads state.
        val oldTransition = getTransition()
        state = if (ViewState.COMMENT == state) {
            ViewState.EMPTY
        } else {
            ViewState.COMMENT
        }
        setTransition(oldTransition, getTransition())
    }

    /**
     * Makes the same switch as expandView, so it only collapses when the state is COMMENT, and it
     * also hides the keyboard.
     */
    override fun collapseView() {
        val oldTransition = getTransition()
        state = if (ViewState.COMMENT == state) {
            ViewState.EMPTY
        } else {
            ViewState.COMMENT
        }
        hideKeyboard()
        setTransition(oldTransition, getTransition())
    }

    /**
     * Click listeners set on this view go to the inner button, not to the frame.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.tvBtnNext.setOnClickListener(listener)
    }

    fun setAnalytics(abAnalytics: ABAnalytics) {
        this.abAnalytics = abAnalytics
    }

    init {
        initUI(attrs)
    }

    /**
     * A visible field holding "  " gives null, and a hidden field gives null even when it has
     * text.
     */
    fun getComment(): String? {
        val comment = binding.etComment.text?.toString()
        return if (!binding.etComment.isVisible || comment.isNullOrBlank())
            null else comment
    }

    fun hideKeyboard() {
        binding.etComment.clearFocus()
        // Needs CoreManager.activity to be an Activity when this is called, or the cast throws.
        Tool.hideSoftKeyboard(CoreManager.activity as Activity)
    }

    fun enableOrDisable(isEnable:Boolean){
        binding.tvBtnNext.enableIfOrDisable{isEnable}
    }

    fun setButtonText(resId:Int){
        binding.tvBtnNext.setText(resId)
    }

    fun setWithoutComment() {
        // The early return avoids animating from a constraint set to itself.
        if (ViewState.WITHOUT_COMMENT == state)
            return
        val oldTransition = getTransition()
        state = ViewState.WITHOUT_COMMENT
        setTransition(oldTransition, getTransition())
    }

    fun setWithComment() {
        // Only acts when leaving WITHOUT_COMMENT, landing in EMPTY, so an open comment is not
        // closed.
        if (ViewState.EMPTY == state || ViewState.COMMENT == state)
            return
        val oldTransition = getTransition()
        state = ViewState.EMPTY
        setTransition(oldTransition, getTransition())
    }

    private fun initUI(attrs: AttributeSet?) {
        binding.tvBtnNext.setSecure()

        binding.ivComment.setOnClickListener {
            // Focus is requested before the branch, so the analytics event also fires when
            // collapsing. collapseView then clears focus again through hideKeyboard.
            binding.etComment.requestFocus()
            if (ViewState.COMMENT == state) {
                collapseView()
                hideKeyboard()
            } else {
                expandView()
                Tool.showKeyboard(binding.etComment)
            }
        }

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Shows the current length over 80, for example "12/80" after 12 characters. The
                // 80 is only display text here.
                binding.counterTv.setText("${s.toString().length}/80")
                // The icon tint shows whether any comment has been typed.
                if (s.toString().isNotEmpty()) {
                    binding.ivComment.setTint(R.color.color_base_variant3)
                } else {
                    binding.ivComment.setTint(R.color.color_base_variant4)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                // Sent each time the field gains focus, not only the first time.
                abAnalytics?.p2pPayments?.sendClientEvent(P2pPaymentsAnalytics.EventType.COMMENT_P2P)
        }

        // Attributes are only read when the view comes with an AttributeSet, and the typed array
        // is recycled after the single read.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NextButtonView)
            // When withoutComment is true, the view starts in WITHOUT_COMMENT.
            if (typedArray.getBoolean(R.styleable.NextButtonView_withoutComment,
                    false))
                setWithoutComment()
            typedArray.recycle()
        }
    }


    /**
     * Maps each state to its constraint-set id, and the when covers all three enum values.
     */
    private fun getTransition(): Int =
        when (state) {
            ViewState.WITHOUT_COMMENT -> R.id.csNextButtonWithoutComment
            ViewState.COMMENT -> R.id.csNextButtonComment
            ViewState.EMPTY -> R.id.csNextButtonEmpty
        }

    /**
     * Animates from start to end. Callers pass the old and new ids so the motion plays from where
     * the view currently is.
     */
    private fun setTransition(start: Int, end: Int) {
        binding.mlNextButton.apply {
            setTransition(start, end)
            transitionToEnd()
        }
    }

    enum class ViewState() {
        WITHOUT_COMMENT,
        COMMENT,
        EMPTY
    }
}
