package ua.com.welnolor.core.modules.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** Pixels of the current display to dp. */
@Composable
fun pxToDp(value: Int): Dp = with(LocalDensity.current) { value.toDp() }

/** Pixels of the current display to dp. */
@Composable
fun pxToDp(value: Float): Dp = with(LocalDensity.current) { value.toDp() }

@JvmName("pxToDpReceiver")
@Composable
fun Int.pxToDp(): Dp = pxToDp(this)

@JvmName("pxToDpReceiver")
@Composable
fun Float.pxToDp(): Dp = pxToDp(this)

/** The same as pxToDp, under the name some screens use. */
@Composable
fun pixelToDp(value: Int): Dp = pxToDp(value)

@JvmName("pixelToDpReceiver")
@Composable
fun Int.pixelToDp(): Dp = pxToDp(this)

@JvmName("pixelToDpReceiver")
@Composable
fun Float.pixelToDp(): Dp = pxToDp(this)

/** dp to pixels of the current display, unrounded. */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

@JvmName("dpToPxReceiver")
@Composable
fun Dp.dpToPx(): Float = dpToPx(this)

/** dp to whole pixels of the current display. */
@Composable
fun dpRoundToPx(dp: Dp): Int = with(LocalDensity.current) { dp.roundToPx() }
