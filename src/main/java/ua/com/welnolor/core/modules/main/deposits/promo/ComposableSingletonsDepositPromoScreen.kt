/*
 * Holds two prebuilt composable lambdas for the deposit promo screen. Each is wrapped once with
 * composableLambdaInstance and cast back to a plain @Composable () -> Unit, so callers invoke the
 * same instance like any composable. The first lays out a padded column: a rounded, tinted title
 * box, then two DepositPromoItemScreen rows separated by spacers. The second renders a single
 * DepositPromoItemScreen.
 */
package ua.com.welnolor.core.modules.main.deposits.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Each lambda is built once, when the object is first accessed, and later reads return that
 * instance.
 */
object `ComposableSingletons$DepositPromoScreenKt` {

  // Promo block: highlighted title followed by the two promo items.
  internal val `lambda$_142672009`: @Composable () -> Unit =
    composableLambdaInstance(
      key = -142672009,
      tracked = false,
      block = @Composable {
        Column(modifier = Modifier.padding(dimensionResource(R.dimen._16sdp))) {
          // This uses the same _8sdp dimension as the spacers below, so changing that resource
          // alters both corner rounding and gap height.
          val corner = dimensionResource(R.dimen._8sdp)
          // Passing one value to all four corners gives uniform rounding.
          val shape: RoundedCornerShape =
            RoundedCornerShape(
              topStart = corner,
              topEnd = corner,
              bottomEnd = corner,
              bottomStart = corner
            )

          // The background takes the shape, so the tint follows the rounded corners.
          Box(
            modifier =
              Modifier.fillMaxWidth()
                .background(
                  color = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15),
                  shape = shape
                )
          ) {
            // The text fills the box width, so TextAlign.Center centres it across the whole box.
            // Its 16.dp padding is fixed dp, unlike the resource-based dimensions around it.
            Text(
              text = stringResource(R.string.deposit_prom_screen_promo),
              modifier = Modifier.fillMaxWidth().padding(16.dp),
              color = getColorAttribute(R.attr.colorOnSurface),
              textAlign = TextAlign.Center,
              style = TextSubtitle.medium()
            )
          }
          // Spacers sit only between blocks; the space after the last item comes from the column
          // padding.
          Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
          DepositPromoItemScreen(stringResource(R.string.deposit_prom_screen_promo_first))
          Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
          DepositPromoItemScreen(stringResource(R.string.deposit_prom_screen_promo_second))
        }
      }
    ) as @Composable () -> Unit

  // Single promo item with fixed sample text.
  internal val `lambda$_704831724`: @Composable () -> Unit =
    composableLambdaInstance(
      key = -704831724,
      tracked = false,
      block = @Composable {
        // The text is an inline literal rather than a string resource, so it does not change with
        // the app locale.
        DepositPromoItemScreen(
          "Відкривайте депозит \"Online\" від 10 000 грн в період з 01.04 до 31.05 та " +
            "отримуйте надбавку до відсоткової ставки — 0.5% річних."
        )
      }
    ) as @Composable () -> Unit
}
