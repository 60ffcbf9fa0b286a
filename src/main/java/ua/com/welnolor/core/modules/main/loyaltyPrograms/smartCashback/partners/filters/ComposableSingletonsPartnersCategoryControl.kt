/*
 * Holds one composable lambda that shows PartnersCategoryControl with true and two empty
 * callbacks. Because it lives in an object, the same lambda instance is reused on every access.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters

import androidx.compose.runtime.Composable

object `ComposableSingletons$PartnersCategoryControlKt` {
    internal val `lambda$2059836647`: @Composable () -> Unit = {
        PartnersCategoryControl(
            true,
            {},
            {},
        )
    }
}
