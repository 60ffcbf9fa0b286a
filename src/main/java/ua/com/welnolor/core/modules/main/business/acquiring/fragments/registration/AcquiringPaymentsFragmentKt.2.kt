package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Full-width bordered card that lays its content out in a padded column.
@Composable
private fun BaseCard(content: @Composable () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = getColorAttribute(R.attr.colorOnBackground)
        ),
        border = BorderStroke(1.0.dp, colorResource(R.color.color_border))
    ) {
        // Padding sits inside the Card, so the border and rounded corners stay at the card edge.
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen._12sdp))
        ) {
            content()
        }
    }
}

@Preview
@Composable
private fun ScreenPreview() {
    // remember keeps this state across recompositions so toggling it in interactive preview
    // persists; it starts as true.
    val nds = remember { mutableStateOf(true) }
    // An empty list and no-op callbacks let the layout render without data or handlers.
    AcquiringPaymentsDetails(
        emptyList(),
        {},
        {},
        {},
        {},
        nds,
        {},
        {},
        {},
        {},
        { _, _ -> },
        true
    )
}
