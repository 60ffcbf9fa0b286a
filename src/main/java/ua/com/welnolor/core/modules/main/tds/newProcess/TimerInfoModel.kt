/*
 * Carries a preformatted timer string and a flag for whether its display animates.
 */
package ua.com.welnolor.core.modules.main.tds.newProcess

data class TimerInfoModel(
    val isAnimated: Boolean,
    val formattedTime: String
)
