/*
 * Shows a modal bottom sheet inside a full-screen Dialog: a dimmed backdrop that dismisses on tap,
 * and a rounded surface pinned to the bottom that can be dragged down. One float state holds the
 * drag offset in pixels. The drag callbacks write it, a spring animation smooths it, and the
 * offset modifier reads the animated value. Releasing past 200 px calls onDismissRequest;
 * otherwise the offset resets and the sheet springs back. The caller owns visibility, so
 * onDismissRequest must set isVisible to false for the sheet to disappear.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.roundToInt
import ua.com.welnolor.core.modules.compose.theme.ColorTokens

/**
 * Кастомный BottomSheet.
 *
 * @param isVisible  Показывать ли диалог
 * @param onDismissRequest  Обработчик закрытия
 * @param content  Содержимое
 */
@Composable
fun BottomSheetDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Returning before any remember call drops the offset state while hidden, so each reopening
    // starts at 0 rather than where the last drag ended.
    if (!isVisible) return

    // Offset in pixels, where 0 means fully raised; onDrag clamps it so it never goes negative.
    val offsetY = remember { mutableFloatStateOf(0f) }
    // The spring follows the raw offset, so finger movement is slightly smoothed and a reset to 0
    // animates back up instead of jumping.
    val animatedOffset by animateFloatAsState(
        targetValue = offsetY.floatValue,
        animationSpec = spring(stiffness = 400f),
        label = "sheet-offset"
    )

    // Remembered source paired with indication = null below, so tapping the backdrop shows no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Outside-click dismissal is off because the dialog fills the screen; the backdrop Box handles
    // taps instead, while back press still dismisses.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Полупрозрачный фон
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onDismissRequest
                    )
            )

            // Контейнер шторки
            Surface(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .offset { IntOffset(0, animatedOffset.roundToInt()) }
                    .pointerInput(Unit) {
                        // Example: drags of 120 px and then 100 px give an offset of 220, and
                        // releasing at 220 dismisses. Dragging upward from 0 stays at 0. Each
                        // change is consumed, which marks it as handled for other pointer
                        // handlers.
                        detectDragGestures(
                            onDragEnd = {
                                if (offsetY.floatValue > 200f) {
                                    // The offset is not reset here, so the sheet stays shifted
                                    // until the caller hides it.
                                    onDismissRequest()
                                } else {
                                    // Below the threshold, for example at 150 px, resetting to 0
                                    // lets the spring carry the sheet back up.
                                    offsetY.floatValue = 0f
                                }
                            },
                            onDragCancel = { offsetY.floatValue = 0f },
                            onDrag = { change, dragAmount ->
                                change.consume()
                                offsetY.floatValue = (offsetY.floatValue + dragAmount.y).coerceAtLeast(0f)
                            }
                        )
                    },
                shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
                color = ColorTokens.Background.Fixed.netural_900()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 8.dp)
                ) {
                    // Полоса перетаскивания
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(width = 28.dp, height = 4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color.Gray.copy(alpha = 0.5f))
                    )
                    
                    Spacer(modifier = Modifier.height(36.dp))

                    // Content goes inside the Column, so its children stack below the handle and
                    // the 36 dp gap.
                    content()
                }
            }
        }
    }
}
