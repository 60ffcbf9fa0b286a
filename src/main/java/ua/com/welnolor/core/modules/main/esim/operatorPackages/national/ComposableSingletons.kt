/*
 * Keeps one composable lambda that draws the national packages screen from mock state rather than
 * view-model state.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national

import androidx.compose.runtime.Composable

object ComposableSingletons {
    val operatorPackagesScreenLambda: @Composable () -> Unit = {
        ESimOperatorPackagesScreen(
            getOperatorPackagesStateMock()
        )
    }
}
