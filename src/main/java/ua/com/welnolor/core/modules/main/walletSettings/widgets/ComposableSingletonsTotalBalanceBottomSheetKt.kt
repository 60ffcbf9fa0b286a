/*
 * Holds one reusable composable lambda that adds a 32 dp vertical spacer as a lazy list item.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$TotalBalanceBottomSheetKt` {
    /**
     * The LazyItemScope receiver lets it be passed directly as an item body in a lazy list.
     */
    internal val `lambda$-1868157745`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

}
