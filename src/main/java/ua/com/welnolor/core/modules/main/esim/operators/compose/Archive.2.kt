package ua.com.welnolor.core.modules.main.esim.operators.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun ArchiveItems() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both items get fixed mock values, and their empty lambdas make taps do nothing. No
        // spacer separates them.
        NationalOperatorArchiveItem(nationalOperatorArchiveItemMock, {})
        InternationalOperatorArchiveItem(internationalOperatorArchiveItemMock, {})
    }
}
