/*
 * Holds three fixed composable bodies that render onboarding screens with hard-coded sample values
 * and no-op callbacks. Each body lives in a private var and is read only through a matching
 * internal getter at the end of the object. The first wraps OnboardingScreenInsuranceDetails in a
 * gray Box. The other two each build an OnboardingData from three joined string resources and pass
 * it to Onboarding.
 */
package ua.com.welnolor.core.modules.main.more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.OnboardingData

public object `ComposableSingletons$MoreButtonNewOnboardingDialogKt` {
  private var lambda351625665: @Composable () -> Unit =
      {
        Box(modifier = Modifier.background(Color.Gray)) {
          // Both onAccept and onClose are empty, so neither button does anything here. The title
          // is a literal string, while the accept label comes from a resource id.
          OnboardingScreenInsuranceDetails(
              title = "Ми оновили вигляд карток",
              acceptTextRes = R.string.wallet_onboarding_next_btn,
              onAccept = {},
              onClose = {}
          )
        }
      }

  /**
   * The three resource strings are joined with "\n\n", giving three paragraphs with one empty line
   * between each. The highlighted view is 200 by 500, and its coordinate array holds 30 and 1300.
   */
  private var lambdaMinus1985315977: @Composable () -> Unit =
      {
        val details = stringResource(
            id = R.string.onboarding_insur_kash_back
        ) + "\n\n" + stringResource(
            id = R.string.onboarding_insur_propos
        ) + "\n\n" + stringResource(
            id = R.string.onboarding_insur_pch
        )
        Onboarding(
            data = OnboardingData(
                viewWidth = 200,
                viewHeight = 500,
                viewCoordinates = intArrayOf(30, 1300),
                title = stringResource(id = R.string.onboarding_insur_title),
                text = details,
                acceptTextRes = R.string.wallet_onboarding_change_pin_btn
            ),
            onClose = {},
            onAccept = {},
        )
      }

  /**
   * Same as the previous body except that viewCoordinates starts at 540 instead of 30. Edit both
   * together to keep them matching.
   */
  private var lambdaMinus1540367816: @Composable () -> Unit =
      {
        val details = stringResource(
            id = R.string.onboarding_insur_kash_back
        ) + "\n\n" + stringResource(
            id = R.string.onboarding_insur_propos
        ) + "\n\n" + stringResource(
            id = R.string.onboarding_insur_pch
        )
        Onboarding(
            data = OnboardingData(
                viewWidth = 200,
                viewHeight = 500,
                viewCoordinates = intArrayOf(540, 1300),
                title = stringResource(id = R.string.onboarding_insur_title),
                text = details,
                acceptTextRes = R.string.wallet_onboarding_change_pin_btn
            ),
            onClose = {},
            onAccept = {},
        )
      }

  /**
   * Each getter returns its private var as is. Nothing in this object reassigns those vars, so
   * every read yields the same lambda.
   */
  internal val `lambda$351625665`: @Composable () -> Unit
    get() = lambda351625665

  internal val `lambda$_1985315977`: @Composable () -> Unit
    get() = lambdaMinus1985315977

  internal val `lambda$_1540367816`: @Composable () -> Unit
    get() = lambdaMinus1540367816
}
