/*
 * Shows a web page under a toolbar whose header has a logo and a title. The fragment reads the
 * page URL from its arguments under INFO_PAGE_URL and adds a trailing slash where needed. It then
 * hands the URL to InfoScreen, which embeds it in a ComposeWebView. Back presses go to the
 * injected navigator, and links clicked in the page are passed to the activity's openLink.
 * ToolbarContent draws the header, and a preview renders that header alone.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.info

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.views.web.ComposeWebView
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class DiiaProgramsInfoFragment : BaseComposeFragment() {

    companion object {
        /**
         * Argument key under which callers put the page URL.
         */
        const val INFO_PAGE_URL = "INFO_PAGE_URL"
    }

    override val viewModel: StubViewModel by viewModel()
    /**
     * Taken from the Koin scope when the fragment object is built, unlike the viewModel above,
     * which is resolved lazily through its delegate.
     */
    override val navigator: StubNavigator = getKoinScope().get<StubNavigator>()

    @Composable
    override fun ScreenContent() {
        // requireArguments throws if the fragment has no arguments bundle, while a missing key
        // yields an empty string instead.
        var url = requireArguments().getString(INFO_PAGE_URL, "")
        // Ensures a trailing slash: "a/b" becomes "a/b/", while "a/b/" and a URL with a query or
        // fragment stay unchanged.
        if (!url.endsWith('/') && !url.contains('?') && !url.contains('#'))
            url += "/"
        // Each link the web view reports opens through the host activity, and nothing happens if
        // the fragment is detached and activity is null.
        InfoScreen(
            url = url, onBackClick = navigator::back, onUrlChange = {
                activity?.openLink(it)
            }
        )
    }
}

@Composable
fun InfoScreen(url: String, onBackClick: () -> Unit, onUrlChange: (String) -> Unit) {
    // The title stays empty because ToolbarContent draws the header. The web view gets the theme's
    // colorOnBackgroundVariant2 attribute as its color.
    BaseToolBarScreen(
        title = "",
        onStartClick = onBackClick,
        toolBarInnerContent = { ToolbarContent() },
        screenContent = {
        ComposeWebView(
            url = url,
            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
            onLinkClick = onUrlChange,
        )
    })
}

@Composable
fun ToolbarContent() {
    // Children start-align by default. The logo overrides this to center, and the title centers
    // its text across its full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_diia_logo),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(id = R.dimen._32sdp))
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
        Text(
            text = stringResource(R.string.diia_programs_info_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextSubBody.medium(),
        )
        // Leaves a _14sdp gap under the title, matching the title's horizontal padding.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
    }
}

/**
 * Previews the header alone inside MdcTheme, so the Material theme from the context applies.
 */
@Preview(showBackground = true)
@Composable
private fun ToolbarPreview() {
    MdcTheme {
        ToolbarContent()
    }
}
