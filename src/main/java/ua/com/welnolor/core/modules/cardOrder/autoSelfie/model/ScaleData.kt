package ua.com.welnolor.core.modules.cardOrder.autoSelfie.model

/**
 * Factors from camera frame to screen coordinates, one per axis.
 */
data class ScaleData(
    val x: Float,
    val y: Float
)
