package ua.com.welnolor.core.modules.main.deposits.archive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator

class DepositsArchiveFragment : BaseComposeFragment() {
    /**
     * Koin resolves this by the abstract type DepositArchiveViewModel.
     */
    override val viewModel: DepositArchiveViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        ArchiveScreen(
            data = viewModel.archiveItems.collectAsStateWithLifecycle().value,
            isLoading = viewModel.loader.collectAsStateWithLifecycle().value,
            onBackClick = remember(navigator) { navigator::back },
        )
    }

}
