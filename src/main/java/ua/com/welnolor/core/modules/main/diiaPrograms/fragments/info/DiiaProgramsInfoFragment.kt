package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.info

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class DiiaProgramsInfoFragment : BaseComposeFragment() {

    companion object {
        const val INFO_PAGE_URL = "INFO_PAGE_URL"
    }

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get<StubNavigator>()

    @Composable
    override fun ScreenContent() {
        // A missing argument falls back to an empty string, which the check below turns into "/".
        var url = requireArguments().getString(INFO_PAGE_URL, "")
        // Ensures a trailing slash: "a/b" becomes "a/b/", while "a/b/" stays unchanged.
        if (!url.endsWith('/'))
            url += "/"
        InfoScreen(
            url = url, onBack = navigator::back, openLink = {
                activity?.openLink(it)
            }
        )
    }
}
