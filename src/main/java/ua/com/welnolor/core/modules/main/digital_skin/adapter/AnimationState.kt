/*
 * Pairs each animation or selection state of a digital skin item with its lowercase string key.
 */
package ua.com.welnolor.core.modules.main.digital_skin.adapter

enum class AnimationState(val state: String) {
    STATE_FOCUS_CHANGED("on_focus_changed"),
    STATE_SELECTED_OK("selected_ok"),
    STATE_SELECTED_RESET("selected_reset"),
    STATE_CURRENT_CARD_SKIN("current_card_skin"),
    STATE_DEFAULT("default")
}
