/*
 * Holds preview composables, each kept as a singleton lambda that renders one part of the
 * international pay screen.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.getInternationalOperatorPackageMock
import ua.com.welnolor.core.modules.main.esim.pay.national.getCardStateMock

// Composable content built from mock data for the international pay screen previews.
internal object ComposableSingletonsESimInternationalPayFragmentKt {
  internal val `lambda$1342115329`: @Composable () -> Unit = {
    Button(getButtonMock())
  }

  internal val `lambda$1034317939`: @Composable () -> Unit = {
    Contact(getContactStateMock())
  }

  internal val `lambda$1498487529`: @Composable () -> Unit = {
    Country(getCountryMock())
  }

  /**
   * The full-screen preview combines the country, card state, operator package, contact and button
   * mocks, and passes a callback that does nothing.
   */
  internal val `lambda$1732143163`: @Composable () -> Unit = {
    ESimInternationalPayScreen(getCountryMock(), getCardStateMock(), getInternationalOperatorPackageMock(),
        getContactStateMock(), getButtonMock(), {
      Unit
    })
  }
}
