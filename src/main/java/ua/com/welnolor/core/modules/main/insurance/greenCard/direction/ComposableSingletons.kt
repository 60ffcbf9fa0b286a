/*
 * Keeps a single composable lambda that shows SimpleCarTextFlow with a fixed name.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda: @Composable () -> Unit = {
        SimpleCarTextFlow("Petrenko Oksana")
    }
}
