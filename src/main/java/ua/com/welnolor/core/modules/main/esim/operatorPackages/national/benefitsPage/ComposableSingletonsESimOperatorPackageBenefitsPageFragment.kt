package ua.com.welnolor.core.modules.main.esim.operatorPackages.national.benefitsPage

import androidx.compose.runtime.Composable

import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage

/**
 * Each lambda is created once and kept in this object, so every use shares the same instance.
 */
internal object ComposableSingletonsESimOperatorPackageBenefitsPageFragment {
  // Benefits screen filled with mock data and a no-op back action
  @JvmField
  val benefitsScreenPreview: @Composable () -> Unit = {
    val page: ESimNationalOperatorPackageBenefitsPage = getBenefitsPageMock()
    ESimOperatorPackageBenefitsScreen(
      model = page,
      onBackPressed = {},
    )
  }
}
