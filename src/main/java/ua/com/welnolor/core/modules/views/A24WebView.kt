/*
 * Wraps WebView so that it is built on an unwrapped context, takes focus in touch mode and reports
 * each scroll change to an optional listener. The companion factory gives null instead of throwing
 * when construction fails.
 */
package ua.com.welnolor.core.modules.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class A24WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context.unwrapCustomContext(), attrs, defStyleAttr) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)
        // Runs after WebView's own handling, with the new offsets first and the previous offsets
        // last.
        onScrollListener?.invoke(l, t, oldL, oldT)
    }

    fun loadHtmlText(html: String) {
        // Loads the markup as UTF-8 HTML with no base URL and no history URL.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    var onScrollListener: ((x: Int, y: Int, oldX: Int, oldY: Int) -> Unit)? = null

    companion object {

        /**
         * Catches any Throwable raised while building the view and returns null, so callers must
         * handle the missing view.
         */
        fun createOrNull(context: Context): A24WebView? {
            return try {
                A24WebView(context)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
