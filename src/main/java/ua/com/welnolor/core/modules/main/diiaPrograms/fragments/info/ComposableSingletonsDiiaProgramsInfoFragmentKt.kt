package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.info

import androidx.compose.runtime.Composable

// Shared toolbar content lambdas used by the info screen
object ComposableSingletonsDiiaProgramsInfoFragmentKt {
    /**
     * Held in an object, so every caller reuses one lambda instance instead of allocating a new
     * one.
     */
    internal val toolbarContentLambda1: @Composable () -> Unit = { ToolbarContent() }

    internal val toolbarContentLambda2: @Composable () -> Unit = { ToolbarContent() }
}
