/*
 * Builds the content of a card as a single-row button: a charity icon, the "create own fundraiser"
 * label, a flexible gap and a right arrow. The lambda is a top-level value with a ColumnScope
 * receiver, so a card-like container can call it, and every caller reuses the same instance.
 */
package ua.com.welnolor.core.modules.main.help_army.archive

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

// Card content with the "create own fundraiser" button row
internal val createOwnFundraiserCardContent: @Composable() (ColumnScope.() -> Unit) = {
  Row(
              modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen._12sdp)),
              verticalAlignment = Alignment.CenterVertically
             ) {
      
      // The content description is null, so accessibility services treat the icon as decorative.
      Image(
          painterResource(id = R.drawable.ic_charity_yellow),
          contentDescription = null,
          modifier = Modifier.size(dimensionResource(id = R.dimen._21sdp))
      )
      
      Text(
          text = stringResource(id = R.string.fundraisers_create_own_fundraiser_btn),
          modifier = Modifier.align(Alignment.CenterVertically).padding(start = dimensionResource(id = R.dimen._12sdp)),
          style = TextSubBody.regular()
      )
      
      // A weight of 1f takes all the width left after the icon and text, pushing the arrow to the
      // far right.
      Spacer(modifier = Modifier.weight(1f))
      
      // The trailing arrow has the same size as the leading icon and is also decorative.
      Image(
          painterResource(id = R.drawable.ic_right_arrow),
          contentDescription = null,
          modifier = Modifier.size(dimensionResource(id = R.dimen._21sdp))
      )
  }
  
}
