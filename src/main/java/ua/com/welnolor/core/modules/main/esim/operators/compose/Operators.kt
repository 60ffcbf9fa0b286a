package ua.com.welnolor.core.modules.main.esim.operators.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun OperatorItems() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty lambdas make taps on either item do nothing.
        NationalOperatorItem(nationalOperatorMock, {})
        // 16 dp gap between the two items; ArchiveItems stacks its pair without one.
        Spacer(modifier = Modifier.height(16.dp))
        InternationalOperatorItem(internationalOperatorMock, {})
    }
}
