/*
 * One toolbar banner entry with optional URLs and a click callback that takes a ToolBarContent.
 */
package ua.com.welnolor.core.modules.compose.common.views.toolBar.model

data class ToolBarContent(
    val bannerUrl: String?,
    val buttonAction: String?,
    val miniIconUrl: String?,
    val screenName: String?,
    val bannerClick: (ToolBarContent) -> Unit
)
