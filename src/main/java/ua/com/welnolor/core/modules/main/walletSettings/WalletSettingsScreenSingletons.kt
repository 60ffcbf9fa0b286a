/*
 * Defines two lazy-list item lambdas that each emit a full-width Spacer, one 52 dp tall and one 4
 * dp tall, for vertical gaps between items. Because they are top-level vals, every caller shares
 * the same lambda instance.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val spacer52: @Composable LazyItemScope.() -> Unit = {
  Spacer(
    modifier = Modifier
      .fillMaxWidth()
      .height(52.dp)
  )
}

internal val spacer4: @Composable LazyItemScope.() -> Unit = {
  Spacer(
    modifier = Modifier
      .fillMaxWidth()
      .height(4.dp)
  )
}
