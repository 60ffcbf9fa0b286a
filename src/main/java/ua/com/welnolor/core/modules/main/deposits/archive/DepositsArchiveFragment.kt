/*
 * Shows the deposit archive screen. The fragment takes its view model and navigator from Koin,
 * collects the archive list and loader flows with lifecycle awareness, and passes plain values to
 * ArchiveScreen. ArchiveScreen draws a toolbar over a lazy list of ArchiveItem rows. A spinner
 * shows while loading, and an empty-state text shows once loading ends with no items. Three
 * previews render the filled, empty and loading states.
 */
package ua.com.welnolor.core.modules.main.deposits.archive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.deposits.archive.model.ArchiveDepositUI

class DepositsArchiveFragment : BaseComposeFragment() {
    /**
     * Resolved lazily by Koin's viewModel delegate; the concrete class is whatever Koin binds for
     * DepositArchiveViewModel.
     */
    override val viewModel: DepositArchiveViewModel by viewModel()

    /**
     * Fetched from the Koin scope when the fragment object is constructed, not lazily.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // remember keyed on navigator keeps one back-callback reference across recompositions, so
        // the toolbar's click argument stays stable.
        ArchiveScreen(
            list = viewModel.archiveItems.collectAsStateWithLifecycle().value,
            isLoading = viewModel.loader.collectAsStateWithLifecycle().value,
            onBackClick = remember(navigator) { navigator::back },
        )
    }

}

@Composable
internal fun ArchiveScreen(list: List<ArchiveDepositUI>, isLoading: Boolean, onBackClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(color = ColorTokens.Total.system())) {
        Toolbar(
            title = stringResource(id = R.string.deposits_archive_title),
            onStartIconClick = onBackClick,
        )

        // weight(1f) gives the list all the height left under the toolbar in the Column.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner is the first list item, above any rows; if loading is true while rows
            // exist, both are shown.
            if (isLoading) item {
                CircularProgressIndicator()
            }

            // Each row fades in through animateItem with a low-stiffness spring; items is given no
            // key, so rows are tracked by position.
            items(list) { ui ->
                ArchiveItem(
                    ui,
                    Modifier.fillMaxWidth().padding(bottom = 22.dp).animateItem(fadeInSpec = spring(stiffness = 50f))
                )
            }

            // The empty-state text appears only after loading has finished with no rows, so a
            // loading, empty list shows just the spinner.
            if (list.isEmpty() && !isLoading) item {
                Text(
                    text = stringResource(id = R.string.deposits_no_deposits_title),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
internal fun ArchiveItem(ui: ArchiveDepositUI, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, with a null content description. It is drawn at 32dp on a
        // circular background with 4dp inner padding, leaving 24dp for the drawable.
        Image(
            painter = painterResource(ui.currencyIcRes),
            modifier = Modifier.size(32.dp)
                .background(color = ColorTokens.Background.General.based(), shape = CircleShape).padding(4.dp),
            contentDescription = null
        )

        Column(modifier = Modifier.padding(start = 16.dp)) {
            // Long names wrap to at most three lines, then end with an ellipsis.
            Text(
                text = ui.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = TextSubBody.regular(),
            )

            Text(
                text = ui.contract,
                modifier = Modifier.padding(top = 2.dp),
                style = TextSubBody.regular(),
            )

            // Builds two label–date rows from pairs of string resource and value, opened first and
            // closed second; an empty date string still renders its label.
            for ((title, date) in listOf(
                R.string.deposits_archive_opened to ui.openDate,
                R.string.deposits_archive_closed to ui.closeDate
            )) Row(modifier = Modifier.padding(top = 6.dp), verticalAlignment = Alignment.Top) {
                Text(
                    text = stringResource(id = title),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextDescription.regular(),
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = date,
                    style = TextDescription.regular(),
                )
            }
        }
    }
}

/**
 * Two identical rows with a generic currency icon for the filled state.
 */
@Preview(showBackground = true)
@Composable
private fun ArchiveScreenPreview() {
    MdcTheme {
        ArchiveScreen(
            listOf(
                ArchiveDepositUI("Name", "contract", "openDate", "closeDate", R.drawable.ic_currency),
                ArchiveDepositUI("Name", "contract", "openDate", "closeDate", R.drawable.ic_currency),
            ),
            isLoading = false,
            onBackClick = {},
        )
    }
}

/**
 * isLoading false with no items renders only the empty-state text under the toolbar.
 */
@Preview(showBackground = true)
@Composable
private fun ArchiveScreenEmptyStatePreview() {
    MdcTheme {
        ArchiveScreen(list = emptyList(), isLoading = false, onBackClick = {})
    }
}

/**
 * An empty list with isLoading true renders only the spinner item, with no empty-state text.
 */
@Preview(showBackground = true)
@Composable
private fun ArchiveScreenLoadingPreview() {
    MdcTheme {
        ArchiveScreen(list = emptyList(), isLoading = true, onBackClick = {})
    }
}
