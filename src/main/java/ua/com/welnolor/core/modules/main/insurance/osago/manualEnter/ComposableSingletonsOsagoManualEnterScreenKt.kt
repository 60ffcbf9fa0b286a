/*
 * Holds composable lambdas for the manual-entry OSAGO screen: a calendar icon, a date field and a
 * centred header text. Each is an internal val of an object, so it is created once and reused on
 * every call. The date field's callbacks are empty, so it keeps showing its initial value.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Suppress("FunctionName")
object `ComposableSingletons$OsagoManualEnterScreenKt` {
  /**
   * Padding comes before size in the modifier chain, so the 8sdp gaps are added outside the 26sdp
   * drawing area. CenterStart pins the image to the start edge of its bounds.
   */
  internal val `lambda$-649203004`: @Composable () -> Unit = {
      Image(modifier = Modifier
          .padding(
              start = dimensionResource(id = R.dimen._8sdp),
              end = dimensionResource(id = R.dimen._8sdp)
          )
          .size(dimensionResource(id = R.dimen._26sdp)),
          painter = painterResource(id = R.drawable.ic_calendar_blue), contentDescription
          = null, alignment = Alignment.CenterStart)
  }

  /**
   * A TextFieldValue built from text alone puts the cursor at the start of the text. Both
   * onValueChange and selectDate are empty, so typing and picking a date leave the text unchanged.
   */
  internal val `lambda$-1212604091`: @Composable () -> Unit = {
      FieldFlowWithDate(
          value = TextFieldValue("2024"),
          onValueChange = {},
          selectDate = {}
      )
  }

  /**
   * Has no bottom padding, unlike the first screen's header. The inner Text supplies the bottom
   * gap instead.
   */
  internal val `lambda$-994084665`: @Composable () -> Unit = {
      Column(modifier = Modifier
          .fillMaxWidth()
          .padding(
              start = dimensionResource(id = R.dimen._34sdp),
              top = dimensionResource(id = R.dimen._52sdp),
              end = dimensionResource(id = R.dimen._34sdp)
          ),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // This padding adds to the Column's own padding, so the text sits 16sdp further in from
        // each side.
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._16sdp),
                bottom = dimensionResource(id = R.dimen._14sdp)
            ),
            text =
            stringResource(id = R.string.owner_insurance),
            textAlign = TextAlign.Center,
            style = TextBody.regular(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant5)
            )
        )
      }
  }
}
