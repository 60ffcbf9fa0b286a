package ua.com.welnolor.core.modules.compose.common.layout

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas that render the scrollable toolbar screen content.
 */
@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
object ComposableSingletonsBaseToolBarScreenKt {
    /**
     * Same body as `lambda$87836767`. Each property holds its own lambda instance for reuse.
     */
    internal val `lambda$1280980857`: @Composable () -> Unit = {
        ScrollableContent()
    }

    internal val `lambda$87836767`: @Composable () -> Unit = {
        ScrollableContent()
    }
}
