package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.example.domain.branches.model.BankPointItem

import java.util.Calendar

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Bank point row: name, address, working hours and pause for the current day, then a divider.
@Composable
fun ItemBankPointBank(
    item: BankPointItem,
    clickItem: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = getColorAttribute(R.attr.colorOnBackground),
                shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .clickable(onClick = clickItem),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.nameOfBankPoint,
                style = TextBody.regular()
            )

            Text(
                text = item.pointAddress,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._4sdp)),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            )
            // Read during composition, so the day shown changes only when this item recomposes. It
            // follows the device's default time zone.
            val calendar = Calendar.getInstance()
            // DAY_OF_WEEK yields SUNDAY through SATURDAY. The same value feeds both the hours and
            // the pause text, so the two always describe the same day.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            Text(
                text = when (dayOfWeek) {
                    // A null schedule, day entry or field shows an empty string. The Text and its
                    // top padding still take space.
                    Calendar.MONDAY -> item.schedule?.mon?.work ?: ""
                    Calendar.TUESDAY -> item.schedule?.tue?.work ?: ""
                    Calendar.WEDNESDAY -> item.schedule?.wed?.work ?: ""
                    Calendar.THURSDAY -> item.schedule?.thu?.work ?: ""
                    Calendar.FRIDAY -> item.schedule?.fri?.work ?: ""
                    Calendar.SATURDAY -> item.schedule?.sat?.work ?: ""
                    Calendar.SUNDAY -> item.schedule?.sun?.work ?: ""
                    else -> ""
                },
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._8sdp)),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.color_text_accent_small_master))
            )
            Text(
                text = when (dayOfWeek) {
                    Calendar.MONDAY -> item.schedule?.mon?.pause ?: ""
                    Calendar.TUESDAY -> item.schedule?.tue?.pause ?: ""
                    Calendar.WEDNESDAY -> item.schedule?.wed?.pause ?: ""
                    Calendar.THURSDAY -> item.schedule?.thu?.pause ?: ""
                    Calendar.FRIDAY -> item.schedule?.fri?.pause ?: ""
                    Calendar.SATURDAY -> item.schedule?.sat?.pause ?: ""
                    Calendar.SUNDAY -> item.schedule?.sun?.pause ?: ""
                    else -> ""
                },
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen._4sdp)),
                style = TextSubBody.regular(color = getColorAttribute(R.attr.color_text_accent_small_master))
            )
            // The divider sits inside the clickable Box, so taps on its padding also trigger
            // clickItem.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen._16sdp),
                        bottom = dimensionResource(R.dimen._8sdp)
                    )
            )
        }
    }
}
