package ua.com.welnolor.views

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Implemented by toolbar views. The shadow state is driven by the scroll offset passed to
 * visibilityShadow.
 */
interface BaseToolbar {
    /**
     * Initializes the toolbar
     * @param navigator [BaseNavigator] for navigate event
     * @param toolbarInfo [ToolbarInfo] information about current toolbar
     */
    fun initToolbar(navigator: BaseNavigator, toolbarInfo: ToolbarInfo)

    /**
     * controlling visibility of toolbar shadow
     */
    fun visibilityShadow(scrollY: Int)
}
