package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

// Here a private helper plays a context-click haptic and reports the inverted expanded state.
private fun expandedToggleWithHaptic(
    feedback: HapticFeedback,
    onExpandedChange: (Boolean) -> Unit,
    expanded: Boolean,
) {
    // Haptic runs before the callback, so feedback plays even if the callback throws.
    feedback.performHapticFeedback(HapticFeedbackType.ContextClick)
    // Nothing is stored here; callers must pass the current state or repeated taps repeat it.
    onExpandedChange(!expanded)
}
