/*
 * Fills a collapsing app bar binding from a Header and wires up its behaviour. handleToolbarInfo
 * copies the texts and icons into both the expanded header views and the compact toolbar views. It
 * then sets the click handlers and either attaches an offset listener or turns scrolling off. The
 * listener calls setStateAppBar, which cross-fades the two sets of views so that one fades in as
 * the other fades out.
 */
package ua.com.welnolor.core.modules.views

import androidx.annotation.DrawableRes
import com.example.domain.icons.model.IconModel
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.CollapsingAppbarBinding
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

object AppBar {
    /**
     * Describes one screen's app bar. Only title is required, and the start button defaults to a
     * visible left arrow that goes back.
     */
    data class Header(
        val title: String,
        val subtitle: String? = null,
        @DrawableRes val icon: Int? = null,
        @DrawableRes val startIcon: Int = R.drawable.ic_left_arrow,
        val startIsVisible: Boolean = true,
        val onStartClick: (() -> Unit)? = null,
        @DrawableRes val endIcon: Int? = null,
        val onEndClick: (() -> Unit)? = null,
        val isEnableScroll: Boolean = true,
        val iconModel: IconModel? = null
    )

    fun handleToolbarInfo(navigator: BaseNavigator, header: Header, collapseAppBar: CollapsingAppbarBinding) {
        header.icon?.let { collapseAppBar.ivHeaderIcon.setImageResource(it) }
        collapseAppBar.tvHeaderTitle.text = header.title
        collapseAppBar.tvToolbarTitle.text = header.title
        /**
         * Subtitle views are only made visible here, so with a null subtitle they keep whatever
         * visibility the layout gives them.
         */
        header.subtitle?.let {
            collapseAppBar.tvHeaderSubtitle.visible()
            collapseAppBar.tvHeaderSubtitle.text = header.subtitle
            collapseAppBar.tvToolbarSubtitle.visible()
            collapseAppBar.tvToolbarSubtitle.text = header.subtitle
        }
        collapseAppBar.ivBack.visibleIfOrInvisible { header.startIsVisible }
        collapseAppBar.ivEnd.visibleIfOrInvisible { header.endIcon != null || header.iconModel != null }

        collapseAppBar.ivBack.setImageResource(header.startIcon)
        /**
         * iconModel takes precedence over endIcon, and endIcon is applied when iconModel is null.
         */
        header.iconModel?.let {
            collapseAppBar.ivEnd.resolveIconModel(it)
        } ?: header.endIcon?.let {
            collapseAppBar.ivEnd.setImageResource(it)
        }

        /**
         * Without a custom start handler, the back button calls navigator.back().
         */
        header.onStartClick?.let { onStartClick -> collapseAppBar.ivBack.setOnClickListener { onStartClick() } }
            ?: collapseAppBar.ivBack.setOnClickListener { navigator.back() }
        /**
         * With no end handler, no listener is set on ivEnd.
         */
        header.onEndClick?.let { onEndClick -> collapseAppBar.ivEnd.setOnClickListener { onEndClick() } }

        if (header.isEnableScroll) {
            // The bar counts as collapsed when the absolute offset equals the total scroll range.
            // For example, offset -200 with range 200 gives 0 and state 1, and any other offset
            // gives state 0, which shows the expanded header.
            collapseAppBar.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
                if ((abs(verticalOffset) - appBar.totalScrollRange) == 0) {
                    setStateAppBar(collapseAppBar,1f)
                } else {
                    setStateAppBar(collapseAppBar,0f)
                }
            })
        } else {
            with(ViewExtensions) {
                collapseAppBar.appBarLayout.disableScrollAppBar()
            }
        }
    }
    /**
     * Fades the toolbar background and texts to state and the header to its complement, so state 1
     * makes the toolbar opaque and the header alpha 0, and state 0 does the reverse.
     */
    private fun setStateAppBar(collapseAppBar: CollapsingAppbarBinding, state: Float){
        collapseAppBar.viewBg.alpha = state
        collapseAppBar.tvToolbarTitle.alpha = state
        collapseAppBar.tvToolbarSubtitle.alpha = state
        collapseAppBar.llHeader.alpha = abs(state - 1)
    }
}
