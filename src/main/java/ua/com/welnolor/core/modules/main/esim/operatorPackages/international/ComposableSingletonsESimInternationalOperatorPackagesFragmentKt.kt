/*
 * Renders ESimInternationalOperatorPackagesScreen with a fixed two-package sample list and empty
 * back and item callbacks, so the screen can be drawn without a fragment or navigator.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.international

import androidx.compose.runtime.Composable

import com.example.domain.eSim.model.ESimArchiveValidityType
import com.example.domain.eSim.model.ESimInternationalOperatorPackage

@Suppress("ktlint")
internal object ComposableSingletonsESimInternationalOperatorPackagesFragmentKt {

    @JvmField
    internal val `lambda`: @Composable () -> Unit = {
        val esiops = listOf(
                getInternationalOperatorPackageMock(),
                ESimInternationalOperatorPackage(
                    "USD",
                    "",
                    "",
                    0,
                    "10 GB",
                    "DT_ONE",
                    8.0,
                    0.0,
                    "1",
                    ESimArchiveValidityType.MONTH,
                    false,
                )
            )
        ESimInternationalOperatorPackagesScreen(
                esiops,
                {},
                {}
            )
    }
}
