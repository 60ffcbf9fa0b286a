/*
 * Writes a constraint-layout measurer into a semantics node as its design-info provider, with the
 * suppression allowing access to members not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSetter(private val measurer: Measurer2) :
  (SemanticsPropertyReceiver) -> Unit {
  /**
   * Each call overwrites the receiver's provider with the measurer held since construction.
   */
  override fun invoke(it: SemanticsPropertyReceiver) {
    it.designInfoProvider = measurer
  }
}
