/*
 * Hosts a platform TextView in Compose to show HTML text in a theme-attribute color, with URL taps
 * passed to onUrlTap. The factory creates the view, and the update lambda applies text, color and
 * tap handling. That lambda is remembered per text, colorAttr and onUrlTap, so a new one is built
 * only when one of these changes.
 */
package ua.com.welnolor.core.modules.compose.common.views.text

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.core.utils.extensions.ViewExtensions.handleUrlTap
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setTrimmedHtmlText

@Composable
fun HtmlText(
    text: String,
    @AttrRes colorAttr: Int,
    modifier: Modifier = Modifier,
    onUrlTap: (String) -> Unit = {}
) {
    AndroidView(
        factory = { ctx -> TextView(ctx) },
        modifier = modifier,
        update = remember(text, colorAttr, onUrlTap) {
            { textView: TextView ->
                textView.setTrimmedHtmlText(text)
                // Resolving through the view's own context uses that context's theme.
                textView.setTextColor(textView.context.resolveColorFromAttr(colorAttr))
                textView.handleUrlTap(onUrlTap)
            }
        }
    )
}
