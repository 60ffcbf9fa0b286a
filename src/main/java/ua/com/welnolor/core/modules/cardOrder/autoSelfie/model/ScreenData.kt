/*
 * Holds screen height and width as integers, unlike the float-based MaskData.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.model

data class ScreenData(
    val height: Int,
    val width: Int
)
