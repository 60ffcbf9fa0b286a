/*
 * Toolbar state: banner items, an optional onboarding view type and an animation flag.
 */
package ua.com.welnolor.core.modules.compose.common.views.toolBar.model

data class ToolBarContentState(
    val items: List<ToolBarContent>,
    val typeView: OnboardingTypeView?,
    val animateOnboarding: Boolean
)
