/*
 * Holds two composable lambdas as values in a singleton object. The first draws a full-width
 * column with one centred subtitle text. The second builds a PrivilegeContentFlow from an empty
 * model and fixed state. Its callbacks do nothing, so that screen shows its initial state only.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.privilege

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

@Suppress("ktlint")
object ComposableSingletons {
  /**
   * Padding values are read from dimension resources during composition, so the spacing follows
   * the active resource configuration.
   */
  val `lambda-49475457`: @Composable () -> Unit = {
    Column(modifier = Modifier
              .fillMaxWidth()
              .padding(
                start = dimensionResource(R.dimen._34sdp),
                top = dimensionResource(R.dimen._52sdp),
                end = dimensionResource(R.dimen._34sdp),
                bottom = dimensionResource(R.dimen._12sdp)
              ),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The colour comes from a theme attribute rather than a fixed value. TextAlign.Center
        // centres each wrapped line inside the text's own bounds.
        Text(text = stringResource(id = R.string.osago_data_privilege_sub),
             style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2)),
             textAlign = TextAlign.Center)
    }
  }
  /**
   * The model's list is empty, so the flow receives no containers. The states are created without
   * remember, so each recomposition starts again from these values: "1/1/1" for the code and empty
   * text elsewhere. PrivilegesState takes its arguments by position, so their order must match its
   * constructor.
   */
  val `lambda-640624335`: @Composable () -> Unit = {
    var model = OsagoDocFieldsPrivilegesModel(
      listOf())
    val firstGroup = mutableStateOf("")
    val customerDoc = mutableStateOf("")
    val beneficiary = mutableStateOf("")
    val insuranceCode = mutableStateOf("1/1/1")
    val startDate = mutableStateOf(TextFieldValue(""))
    val endDate = mutableStateOf(TextFieldValue(""))
    val actDate = mutableStateOf(TextFieldValue(""))
    // Preview state: every change callback is a no-op
    PrivilegeContentFlow(containers = model, state = PrivilegesState(
      firstGroup,
      customerDoc,
      beneficiary,
      actDate,
      { },
      startDate,
      { },
      endDate,
      { },
      insuranceCode,
      { _, _, _ -> }
    ), onShowAllPrivilegeClm = { })
  }
}
