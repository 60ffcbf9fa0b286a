/*
 * Two toolbar modes, each carrying an angle, that swap through next: TABS goes to SEARCH and
 * SEARCH goes back to TABS.
 */
package ua.com.welnolor.core.modules.main.map.mvi

enum class ToolbarContent(val angle: Float) {
    TABS(0f) {
        override val next: ToolbarContent
            get() = SEARCH
    },
    SEARCH(180f) {
        override val next: ToolbarContent
            get() = TABS
    };

    abstract val next: ToolbarContent
}
