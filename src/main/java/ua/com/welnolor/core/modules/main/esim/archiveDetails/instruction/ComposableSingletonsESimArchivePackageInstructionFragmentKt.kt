/*
 * Holds two stored composable lambdas, and each one renders ToolbarContent and nothing else.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.instruction

import androidx.compose.runtime.Composable

internal object ComposableSingletonsESimArchivePackageInstructionFragmentKt {
  internal val lambda_1723497326: @Composable () -> Unit = {
      ToolbarContent()
  }

  internal val lambda_992209201: @Composable () -> Unit = {
      ToolbarContent()
  }
}
