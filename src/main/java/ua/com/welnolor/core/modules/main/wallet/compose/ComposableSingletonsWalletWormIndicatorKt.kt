/*
 * Holds three fixed composable lambdas as shared single instances: one pager page content that
 * prints its page index across the full width, and two row contents that show the labels next and
 * prev.
 */
package ua.com.welnolor.core.modules.main.wallet.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$WalletWormIndicatorKt` {
  // HorizontalPager page content: shows the page index
  internal val `lambda$2301944`: @Composable PagerScope.(Int) -> Unit = { page ->
      Text(
          text = page.toString(),
          modifier = Modifier.fillMaxWidth(),
      )
  }

  /**
   * Row content that reads no state or parameters, so one instance can serve every call.
   */
  internal val `lambda$2010305703`: @Composable RowScope.() -> Unit = {
      Text("next")
  }

  /**
   * Same shape as the next label above, with its own text.
   */
  internal val `lambda$1937344158`: @Composable RowScope.() -> Unit = {
      Text("prev")
  }
}
