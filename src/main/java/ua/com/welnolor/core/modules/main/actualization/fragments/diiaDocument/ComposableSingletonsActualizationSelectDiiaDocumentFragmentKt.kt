/*
 * Holds one shared composable lambda that renders ToolbarContent, exposed as a static field.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsActualizationSelectDiiaDocumentFragmentKt {
  @JvmField
  val toolbarContent: @Composable () -> Unit = {
      ToolbarContent()
  }
}
