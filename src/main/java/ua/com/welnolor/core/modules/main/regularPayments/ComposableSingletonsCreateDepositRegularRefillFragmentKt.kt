/*
 * Holds three reusable Compose content lambdas for the deposit regular refill screen: a title and
 * subtitle header, an icon row with a details message, and a list item that shows DetailsCard.
 * Each is a stored value, so a caller must invoke it in its matching receiver scope: plain
 * composable, ColumnScope, or LazyItemScope.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

// Composable content blocks shared by the regular deposit refill screen.
internal object `ComposableSingletons$CreateDepositRegularRefillFragmentKt` {
  /**
   * Header block fills the width with 20dp side insets and a 40dp top inset, and stacks the title
   * above the subtitle, both centered horizontally.
   */
  val `lambda$-2075472371`: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 40.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(R.string.create_deposit_regular_refill_title),
        style = TextBody.medium(),
      )
      // The subtitle color token and the 5dp top and 14dp bottom padding set it apart from the
      // title and from the content below.
      Text(
        text = stringResource(R.string.create_deposit_regular_refill_sub_title),
        modifier = Modifier.padding(top = 5.dp, bottom = 14.dp),
        color = ColorTokens.Text.Default.subtitle(),
        style = TextDescription.medium(),
      )
    }
  }

  /**
   * Takes a ColumnScope receiver, so it can only be invoked inside a Column.
   */
  val `lambda$-529073903`: @Composable ColumnScope.() -> Unit = {
    Row(
      modifier = Modifier.fillMaxWidth().padding(14.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // The null contentDescription makes accessibility services skip this icon; the Row aligns to
      // Top, but each child overrides that with CenterVertically.
      Image(
        painter = painterResource(R.drawable.ic_error_green),
        contentDescription = null,
        modifier = Modifier.size(22.dp).align(Alignment.CenterVertically),
      )
      Text(
        text = stringResource(R.string.create_deposit_regular_refill_details),
        modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically),
        style = TextSubBody.regular(),
      )
    }
  }

  /**
   * Emits DetailsCard as one lazy list item and needs a LazyItemScope receiver.
   */
  val `lambda$-2028030736`: @Composable LazyItemScope.() -> Unit = {
    DetailsCard()
  }
}
