/*
 * Onboarding view types, looked up by a one-based integer code.
 */
package ua.com.welnolor.core.modules.compose.common.views.toolBar.model

enum class OnboardingTypeView {
    TYPE_1, TYPE_2;

    companion object {
        fun getByType(typeView: Int?): OnboardingTypeView? {
            if (typeView == null) return null

            // Code 1 gives TYPE_1 and 2 gives TYPE_2; any other code gives null.
            return entries.find { it.ordinal == (typeView - 1) }
        }
    }
}
