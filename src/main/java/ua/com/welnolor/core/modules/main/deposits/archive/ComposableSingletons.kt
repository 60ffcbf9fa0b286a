/*
 * Holds composable lambdas as static @JvmField fields. Two are lazy-list rows, a loading indicator
 * and an empty-state message. Three are ArchiveScreen previews built from fixed sample data,
 * covering a filled list, an empty list and the loading state. Each preview passes a no-op lambda
 * as the back handler.
 */
package ua.com.welnolor.core.modules.main.deposits.archive

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.main.deposits.archive.model.ArchiveDepositUI
import ua.com.welnolor.designsystem.loadersIndicators.ScreenProgressIndicator

object ComposableSingletons {
    @JvmField
    val loadingItem: @Composable LazyItemScope.() -> Unit = { ScreenProgressIndicator() }

    @JvmField
    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(R.string.deposits_archive_empty_state)
        val style = TextDescription.regular()
        val color = ColorTokens.Text.Default.subtitle()
        val modifier = Modifier.padding(top = 22.dp).animateItem()
        Text(
            text = text,
            modifier = modifier,
            color = color,
            style = style,
        )
    }

    @JvmField
    val archiveScreenPreview: @Composable () -> Unit = {
        val items =
            listOf(
                ArchiveDepositUI(
                    name = "Накопичуй більше: вигідний депозит тільки для вас!Накопичуй більше: вигідний депозит депозит депозит депозитдепозит тільки (Строковий)",
                    contract = "N90212121122121",
                    openDate = "04.05.23",
                    closeDate = "04.05.25",
                    currencyIcRes = R.drawable.ic_currency_uah_blue,
                ),
                ArchiveDepositUI(
                    name = "Строковий",
                    contract = "N90212121122121",
                    openDate = "04.05.23",
                    closeDate = "04.05.25",
                    currencyIcRes = R.drawable.icon_currencyusd,
                ),
                ArchiveDepositUI(
                    name = "Накопичуй більше: (Строковий)",
                    contract = "N90212121122121",
                    openDate = "04.05.23",
                    closeDate = "04.05.25",
                    currencyIcRes = R.drawable.icon_currencyeur,
                ),
            )

        val state = false
        val onItemClick = {}

        ArchiveScreen(
            list = items,
            isLoading = state,
            onBackClick = onItemClick,
        )
    }

    @JvmField
    val archiveScreenEmptyPreview: @Composable () -> Unit = {
        val items = listOf<ArchiveDepositUI>()
        val state = false
        val onItemClick = {}

        ArchiveScreen(
            list = items,
            isLoading = state,
            onBackClick = onItemClick,
        )
    }

    @JvmField
    val archiveScreenLoadingPreview: @Composable () -> Unit = {
        val items = listOf<ArchiveDepositUI>()
        val state = true
        val onItemClick = {}

        ArchiveScreen(
            list = items,
            isLoading = state,
            onBackClick = onItemClick,
        )
    }
}
