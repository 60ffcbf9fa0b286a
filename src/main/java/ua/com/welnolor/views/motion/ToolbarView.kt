/*
 * Provides a toolbar view that inflates its binding into itself and configures its widgets from a
 * ToolbarInfo. initToolbar stores the info; the property setter then pushes it into the views, and
 * the navigator handles back clicks when no start handler is given. The binding is dropped on
 * detach, so the binding getter throws after that, while visibilityShadow's null-safe access just
 * does nothing. The shadow's alpha follows the scroll offset.
 */
package ua.com.welnolor.views.motion

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.utils.extensions.convertDpToPixel
import ua.com.welnolor.databinding.ToolbarBinding
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible
import ua.com.welnolor.views.BaseToolbar

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), BaseToolbar {

    companion object {
        private const val SHADOW_SHOW_DISTANCE = 16f
    }

    /**
     * The inflated layout is attached to this RelativeLayout right away, so the child views exist
     * before any setter runs.
     */
    private var bindingNullable: ToolbarBinding? = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var navigator: BaseNavigator? = null
    /**
     * Assigning null keeps the views as they are; only a non-null value is applied.
     */
    private var toolbarInfo: ToolbarInfo? = null
        set(value) {
            field = value
            if (value == null) return
            handleToolbarInfo(value)
        }

    /**
     * The binding is never inflated again, so a view that is attached again after this will throw
     * on any call that uses the binding.
     */
    override fun onDetachedFromWindow() {
        bindingNullable = null
        super.onDetachedFromWindow()
    }

    /**
     * The info is applied before the navigator is stored, but the default back handler reads
     * navigator only when clicked, so it still reaches the navigator.
     */
    override fun initToolbar(navigator: BaseNavigator, toolbarInfo: ToolbarInfo) {
        this.toolbarInfo = toolbarInfo
        this.navigator = navigator
    }

    /**
     * If convertDpToPixel is a plain scale, the ratio is scrollY over 16. For example, scrollY 8
     * gives alpha 0.5, and 16 or more gives 1.
     */
    override fun visibilityShadow(scrollY: Int) {
        val distance = context.convertDpToPixel(SHADOW_SHOW_DISTANCE)
        val dpScrollY = context.convertDpToPixel(scrollY.toFloat())
        // Shadow fades in over the first SHADOW_SHOW_DISTANCE dp of scrolling
        bindingNullable?.toolbarShadow?.alpha = when {
            dpScrollY <= .0f -> .0f
            dpScrollY < distance -> {
                dpScrollY / distance
            }
            else -> 1f
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException once onDetachedFromWindow has cleared the
     * binding.
     */
    private val binding
        get() = requireNotNull(bindingNullable)

    fun getEndBtn() = binding.ivEnd

    fun clearBackground() {
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setTitle(title: String) {
        binding.tvLabel.text = title
    }

    fun showAdditionalMarker() {
        // The safe call makes this do nothing when the binding's ivMarker is null.
        binding.ivMarker?.visible()
    }

    fun hideMarker() {
        binding.ivMarker?.gone()
    }

    /**
     * This shows the icon whatever additionalIsVisible says; a later ToolbarInfo assignment sets
     * its visibility again.
     */
    fun setAdditional(additionalIcon: Int, contentDescription: String? = null, onAdditionalClick: () -> Unit) {
        binding.ivAdditional.visible()
        binding.ivAdditional.setImageResource(additionalIcon)
        binding.ivAdditional.setOnClickListener { onAdditionalClick() }
        binding.ivAdditional.contentDescription = contentDescription
    }

    fun hideAdditional() {
        binding.ivAdditional.gone()
    }

    /**
     * Null icons or click handlers leave the previous image or listener in place. An iconModel
     * takes precedence over endIcon.
     */
    private fun handleToolbarInfo(toolbarInfo: ToolbarInfo) {
        binding.apply {
            tvLabel.setHtmlText(toolbarInfo.title)
            tvLabel.contentDescription = toolbarInfo.contentDescription?.title
            ivBack.visibleIfOrInvisible { toolbarInfo.startIsVisible }
            ivBack.contentDescription = context.getString(R.string.talk_back_btn_back)
            ivEnd.visibleIfOrInvisible { toolbarInfo.endIsVisible }
            ivEnd.contentDescription = toolbarInfo.contentDescription?.endIcon
            ivAdditional.visibleIfOrInvisible { toolbarInfo.additionalIsVisible }
            ivAdditional.contentDescription = toolbarInfo.contentDescription?.additionalIcon
            ivBack.setImageResource(toolbarInfo.startIcon)
            endLay?.visibleIfOrGone { toolbarInfo.isNeedToShowArchiveLay }
            if (toolbarInfo.iconModel != null) {
                ivEnd.resolveIconModel(toolbarInfo.iconModel)
            } else {
                toolbarInfo.endIcon?.let { ivEnd.setImageResource(it) }
            }
            toolbarInfo.additionalIcon?.let { ivAdditional.setImageResource(it) }
            val onStartClick = toolbarInfo.onStartClick
            if (onStartClick != null) {
                ivBack.clickWithDebounce { onStartClick.invoke() }
            } else {
                // With neither onStartClick nor a navigator, the back click does nothing.
                ivBack.clickWithDebounce { navigator?.back() }
            }
            toolbarInfo.onEndClick?.let { onEndBtnClick ->
                ivEnd.clickWithDebounce { onEndBtnClick.invoke() }
            }
            // The same onEndClick handler is bound to both the end icon and endLay, which is
            // skipped when it is null.
            toolbarInfo.onEndClick?.let { onEndLayClick ->
                endLay?.clickWithDebounce { onEndLayClick.invoke() }
            }
            toolbarInfo.onAdditionalClick?.let { onAdditionalBtnClick ->
                ivAdditional.clickWithDebounce { onAdditionalBtnClick.invoke() }
            }
        }
    }
}
