package ua.com.welnolor.core.modules.main.esim.archiveDetails.instruction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import java.net.URLDecoder
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationWebViewClient
import ua.com.welnolor.core.modules.views.A24WebView

@Composable
private fun ToolbarContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters: the top padding sits outside the circle, while the last padding
        // insets the icon inside it, so the icon gets 46 − 2 × 10 = 26 sdp.
        Image(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen._16sdp))
                .size(dimensionResource(id = R.dimen._46sdp))
                .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                .border(
                    1.dp,
                    getColorAttribute(R.attr.colorOnBackgroundVariant7),
                    CircleShape
                )
                .padding(dimensionResource(id = R.dimen._10sdp))
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.icon_sim),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
            text = stringResource(id = R.string.e_sim_archive_item_instruction_title),
            style = TextBody.medium(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
    }
}

/**
 * Loads url in a WebView and passes each decoded deeplink to onDeeplink. The caller decides URL
 * overriding and request interception through the two predicates.
 */
@Composable
private fun InstructionScreen(
    url: String,
    onBack: () -> Unit,
    onDeeplink: (String) -> Unit,
    shouldOverrideUrl: (String) -> Boolean,
    shouldInterceptUrl: (String) -> Boolean
) {
    // The title is left empty because ToolbarContent draws the header under the action bar.
    BaseToolBarScreen(
        title = "",
        actionBarContent = {
            ToolbarContent()
        },
        onPrimaryAction = onBack
    ) {
        // The WebView is created once in factory. update runs after creation and again when
        // recomposed with a different url, which reloads the page.
        AndroidView(
            modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
            factory = {
                A24WebView(it).apply {
                    settings.javaScriptEnabled = true
                    // The URL is percent-decoded before the prefix is removed, so the literal
                    // prefix matches even when it arrives encoded. If the prefix is absent, the
                    // whole decoded URL is passed on. replace removes every occurrence, not only a
                    // leading one.
                    webViewClient = CommunicationWebViewClient(
                        { deeplinkUrl ->
                            // Strip the scheme prefix so only the deeplink itself is passed on
                            URLDecoder.decode(deeplinkUrl, Charsets.UTF_8.name())
                                .replace("action-scheme://path?deeplink=", "")
                                .also {
                                    onDeeplink.invoke(it)
                                }
                        },
                        {
                        },
                        shouldOverrideUrlLoading = shouldOverrideUrl, shouldInterceptRequest = shouldInterceptUrl
                    )
                }
            },
            update = { webView ->
                webView.loadUrl(url)
            }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    MdcTheme {

    }
}
