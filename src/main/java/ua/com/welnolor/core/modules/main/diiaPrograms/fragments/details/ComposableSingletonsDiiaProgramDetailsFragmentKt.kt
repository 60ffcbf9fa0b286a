/*
 * Stores one composable lazy-list item lambda that draws a vertical spacer 16sdp tall; as a single
 * stored value, the same lambda instance is reused wherever it is passed.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.R

internal object ComposableSingletonsDiiaProgramDetailsFragmentKt {
  internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
  }
}
