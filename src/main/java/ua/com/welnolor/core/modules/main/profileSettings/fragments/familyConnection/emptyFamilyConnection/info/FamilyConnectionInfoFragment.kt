package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.info

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

/**
 * The "how family connection works" page: the document the navigator passes under "url", shown
 * in a web view under a back arrow.
 */
class FamilyConnectionInfoFragment : BaseComposeFragment() {
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    private val url: String
        get() = arguments?.getString(URL).orEmpty()

    @Composable
    override fun ScreenContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(id = R.drawable.ic_left_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen._12sdp))
                    .size(dimensionResource(id = R.dimen._24sdp))
                    .clickable { navigator.back() },
            )
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { context ->
                    WebView(context).apply {
                        webViewClient = WebViewClient()
                        loadUrl(url)
                    }
                },
            )
        }
    }

    companion object {
        const val URL = "url"
    }
}
