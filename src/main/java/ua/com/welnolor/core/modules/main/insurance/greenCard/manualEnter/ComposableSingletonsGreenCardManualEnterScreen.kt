/*
 * Holds two composable lambdas: one shows ItemDialog with a fixed text, and the other shows one
 * CarTextFlow category row.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.runtime.Composable

// Sample content for the green card manual enter screen
object `ComposableSingletons$GreenCardManualEnterScreenKt` {
    internal val `lambda$-800960022`: @Composable () -> Unit = {
        ItemDialog("Hello World") { }
    }

    /**
     * All arguments are constants and the trailing lambda is empty, so this row never changes.
     */
    internal val `lambda$-296403278`: @Composable () -> Unit = {
        CarTextFlow(
            titleField = "Category",
            name = "Легковий автомобіль",
            isHovered = false,
            state = 1
        ) {
        }
    }
}
