/*
 * Renders the overlay in an IDE preview on a Nexus 5 device profile.
 */
@file:JvmName("BlackWithTransparenciesViewKt")

package ua.com.welnolor.core.modules.main.wallet.statements.details

import android.graphics.RectF
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

@Preview(
    device = "id:Nexus 5",
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun BlackWithTransparenciesViewPreview() {
    // The update lambda calls setRect with a fixed window rectangle in pixels. Its invalidate
    // makes the preview draw the window, arrow and captions.
    AndroidView(
        factory = {
            BlackWithTransparenciesView(it)
        },
        update = { view ->
            view.setRect(
                RectF(
                    23.125f,
                    865.125f,
                    1056.875f,
                    1046.875f
                )
            )
        })
}
