/*
 * Holds two prebuilt composable lambdas for the data actualization screen. One shows an
 * illustration near the top of a full-width box. The other, run inside a ColumnScope, shows a
 * semi-bold title above regular body text, both centered. As fields of a singleton object, each
 * lambda is created once and reused.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.actualize

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

object `ComposableSingletons$ActualizationActualizeDataFragmentKt` {
  internal val `lambda$239394233`: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
      // The image overrides the box's TopStart alignment with TopCenter and sits 50 dp down. A
      // null contentDescription marks it as decorative for accessibility services.
      Image(
          painter = painterResource(id = R.drawable.actualization_actualize_data),
          contentDescription = null,
          modifier = Modifier.align(Alignment.TopCenter).padding(top = 50.dp))
    }
  }

  internal val `lambda$1749314656`: @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(14.dp), Arrangement.Top, Alignment.Start) {
      // Both texts fill the width, so that TextAlign.Center centers them across the 14 dp-padded
      // column. The title's 10 dp bottom padding separates it from the body.
      Text(
          stringResource(R.string.actualization_actualize_title),
          Modifier.fillMaxWidth().padding(bottom = 10.dp),
          textAlign = TextAlign.Center,
          style = TextSubBody.semiBold())
      Text(
          stringResource(R.string.actualization_actualize_text),
          Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center,
          style = TextSubBody.regular())
    }
  }
}
