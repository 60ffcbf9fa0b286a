package ua.com.welnolor.core.modules.main.tds.newProcess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode

// Dark-mode preview of the TDS content layout, built from mock data.
@Composable
@DevicePreviewPixelWithUiAndDarkMode
private fun TimerPreviewDark() {
    val tdsDataModel = mockTdsDataModelCase7

    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null context list renders no items, because the safe call skips the loop instead of
        // failing.
        tdsDataModel.context?.forEach {
            // The trailing empty lambda makes item callbacks do nothing in the preview.
            ResolveContextItemToComposable(
                null,
                it,
                true,
                false,
                null
            ) {}
        }
        // Buttons
        Column(
            modifier = Modifier
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // With null buttons the inner column stays empty but keeps its 24dp top padding.
            tdsDataModel.buttons?.forEach {
                // The empty lambda makes button clicks do nothing here.
                ResolveButtonsToComposable(it, {})
            }
        }
    }

}
