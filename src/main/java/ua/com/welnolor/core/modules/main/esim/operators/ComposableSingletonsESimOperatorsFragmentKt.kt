/*
 * Holds two composable lambdas that each render ESimOperatorsScreen with getMockState(), differing
 * only in the initial boolean passed as state.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

internal object ComposableSingletonsESimOperatorsFragmentKt {
    /**
     * Built once with the object, so every read returns this instance.
     */
    val lambdaTrue: @Composable () -> Unit =
        @Composable {
            ESimOperatorsScreen(
                getMockState(),
                mutableStateOf(true)
            )
        }

    val lambdaFalse: @Composable () -> Unit =
        @Composable {
            ESimOperatorsScreen(
                getMockState(),
                mutableStateOf(false)
            )
        }
}
