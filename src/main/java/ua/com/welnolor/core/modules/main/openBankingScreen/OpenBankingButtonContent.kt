package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.example.domain.signing_screen.OpenBanking
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Only the first button is rendered.
 */
private class OpenBankingButtonContent(
    private val openBankingModel: OpenBanking?
) {
    @Composable
    operator fun RowScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Buttons must be non-empty when present: first() throws on an empty list, while a
                // null model or list just gives an empty label.
                val label = openBankingModel?.buttons?.first()?.text.orEmpty()
                Text(
                    text = label,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = parseColor(openBankingModel?.buttons?.first()?.textColor)
                        ?: getColorAttribute(R.attr.colorOnSurface),
                    style = TextBody.medium()
                )
            }
        }
    }

}

internal class OpenBankingButtonContent(
    private val openBankingModel: OpenBanking?,
) {
    @Composable
    operator fun invoke(
        rowScope: RowScope,
    ) {
        Box(
            modifier = with(rowScope) {
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(alignment = Alignment.CenterVertically)
            },
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.align(alignment = Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    text = openBankingModel?.buttons?.last()?.text ?: "",
                    color = parseColor(openBankingModel?.buttons?.last()?.textColor)
                        ?: getColorAttribute(R.attr.colorOnSurface),
                    style = TextBody.medium()
                )
            }
        }
    }
}
