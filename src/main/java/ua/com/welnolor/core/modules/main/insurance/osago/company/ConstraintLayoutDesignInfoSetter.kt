package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Semantics block that exposes the [measurer] as the design info provider of a ConstraintLayout,
 * so that tooling can read the layout data.
 */
class ConstraintLayoutDesignInfoSetter(private val measurer: Measurer2) :
  (SemanticsPropertyReceiver) -> Unit {
  /**
   * Registers the measurer on the semantics node so layout tooling can read the constraint data of
   * this layout.
   */
  override fun invoke(properties: SemanticsPropertyReceiver) {
    properties.setDesignInfoProvider(measurer)
  }
}
