/*
 * Top bar view that inflates a toolbar layout into a ConstraintLayout and fills it from a
 * ToolbarInfo. initToolbar stores the info first, and its setter runs handleToolbarInfo right
 * away; it then stores the navigator, which the back button reads only when clicked.
 * handleToolbarInfo sets the title, the navigation icon and its click action, up to two menu items
 * under fixed ids, and an optional end image view. visibilityShadow and the show and hide methods
 * control the shadow view from outside, with visibilityShadow driven by a scroll offset.
 */
package ua.com.welnolor.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.utils.extensions.convertDpToPixel
import ua.com.welnolor.databinding.BigToolbarBinding
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class LargeToolbar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseToolbar {

    private val binding = BigToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    private var navigator: BaseNavigator? = null

    init {
        // Keeps the inner toolbar out of the state save and restore that the parent dispatches.
        binding.toolbarView.isSaveFromParentEnabled = false
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LargeToolbar)
            val backgroundRes = styledAttributes.getResourceId(R.styleable.LargeToolbar_toolbarBackground, 0)
            styledAttributes.recycle()

            // A resource id of 0 means the attribute was not set, so the layout's own background
            // stays; the default of the toolbarBackground property only takes effect when that
            // property is assigned.
            if (backgroundRes > 0) {
                binding.toolbarView.setBackgroundResource(backgroundRes)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Pins the binding root's layout height to the height this view has just measured.
        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            height = measuredHeight
        }
    }

    var toolbarInfo: ToolbarInfo? = null
        set(value) {
            field = value
            // A null value is stored but leaves the current title, icons and menu as they are.
            value?.let { toolbarInfo ->
                handleToolbarInfo(toolbarInfo)
            }
        }

    @DrawableRes
    var toolbarBackground: Int = R.drawable.shape_gradient_grey_corners_bottom_20
        set(value) {
            field = value
            binding.toolbarView.setBackgroundResource(value)
        }

    override fun initToolbar(navigator: BaseNavigator, toolbarInfo: ToolbarInfo) {
        this.toolbarInfo = toolbarInfo
        this.navigator = navigator
    }

    override fun visibilityShadow(scrollY: Int) {
        val maxScroll = context.convertDpToPixel(16F)
        val scroll = context.convertDpToPixel(scrollY.toFloat())
        // Clamps the shadow alpha: a scroll of 0 or less gives 0, a scroll at or past the
        // converted 16 dp gives 1, and anything in between gives the proportional fraction.
        binding.toolbarShadow.alpha = when {
            scroll <= 0 -> 0F
            scroll >= maxScroll -> 1F
            else -> scroll / maxScroll
        }
    }

    private fun handleToolbarInfo(toolbarInfo: ToolbarInfo) {
        binding.tvLabel.text = toolbarInfo.title
        binding.tvLabel.contentDescription = toolbarInfo.contentDescription?.title
        toolbarInfo.apply {
            val toolbar = binding.toolbar
            // When startIsVisible is false, the navigation icon is not cleared, so any icon set
            // earlier stays.
            if (startIsVisible) {
                toolbar.navigationIcon = ContextCompat.getDrawable(toolbar.context, startIcon)
            }

            toolbar.navigationContentDescription = toolbar.context.getString(R.string.talk_back_btn_back)

            // The branch is chosen at click time, so when onStartClick is null, a navigator stored
            // after the info still handles back.
            toolbar.setNavigationOnClickListener {
                if (onStartClick != null) {
                    onStartClick?.invoke()
                } else {
                    navigator?.back()
                }
            }

            toolbar.menu.apply {
                // Removing the fixed id before adding stops repeated calls from stacking duplicate
                // items, and a null icon removes the item instead.
                additionalIcon?.let { id ->
                    removeItem(FIRST_ITEM_ID)
                    val item = add(Menu.NONE, FIRST_ITEM_ID, Menu.NONE, "").apply {
                        setIcon(id)
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        isVisible = additionalIsVisible
                        setOnMenuItemClickListener {
                            onAdditionalClick?.invoke()
                            return@setOnMenuItemClickListener true
                        }
                    }
                    // MenuItem content descriptions exist only from API 26, so on older devices
                    // this item gets no description.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        item.contentDescription = contentDescription?.additionalIcon
                    }
                    item ?: removeItem(FIRST_ITEM_ID)
                } ?: this.removeItem(FIRST_ITEM_ID)

                // Follows the same scheme as the first item, under SECOND_ITEM_ID and wired to
                // onEndClick.
                endIcon?.let { id ->
                    removeItem(SECOND_ITEM_ID)
                    val item = add(Menu.NONE, SECOND_ITEM_ID, Menu.NONE, "").apply {
                        setIcon(id)
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        isVisible = endIsVisible
                        setOnMenuItemClickListener {
                            onEndClick?.invoke()
                            return@setOnMenuItemClickListener true
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        item.contentDescription = contentDescription?.endIcon
                    }

                    item ?: removeItem(SECOND_ITEM_ID)
                } ?: this.removeItem(SECOND_ITEM_ID)
            }

            iconModel?.let { icon ->
                binding.ivEnd?.apply {
                    visible()
                    resolveIconModel(icon)
                    setOnClickListener {
                        onEndClick?.invoke()
                    }
                }
            }
        }
    }

    fun setTitle(title: String) {
        binding.tvLabel.text = title
    }

    fun showShadow() {
        binding.toolbarShadow.alpha = 1f
    }

    fun hideShadow() {
        binding.toolbarShadow.visibility = View.GONE
    }

    fun setTitleColor(@ColorInt color: Int){
        binding.tvLabel.setTextColor(color)
    }

    fun setStartIconTint(@ColorInt color: Int){
        binding.toolbar.setNavigationIconTint(color)
    }

    companion object {

        /**
         * Fixed menu ids let handleToolbarInfo find and replace its own items on each call.
         */
        private const val FIRST_ITEM_ID = 987654321
        private const val SECOND_ITEM_ID = 123456789
    }
}
