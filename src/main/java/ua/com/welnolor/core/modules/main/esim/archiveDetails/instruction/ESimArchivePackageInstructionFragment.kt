/*
 * Shows an instruction web page for an archived eSIM package under a toolbar, and routes the
 * page's links back into the fragment. ScreenContent reads the page URL from the fragment
 * arguments and passes it to InstructionScreen together with four callbacks. InstructionScreen
 * hosts a JavaScript-enabled A24WebView whose CommunicationWebViewClient invokes those callbacks.
 * Deeplinks are decoded, stripped of their scheme prefix, given a "?" and opened through openLink.
 * Market links and app links go to openMarket and openOtherApplication, which both return true on
 * every path.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.instruction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import com.example.core.utils.LogUtils
import java.net.URLDecoder
import kotlin.text.Charsets
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubViewModel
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
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationWebViewClient
import ua.com.welnolor.core.modules.views.A24WebView

class ESimArchivePackageInstructionFragment : BaseComposeFragment() {

    companion object {
        /**
         * This is the argument key for the page URL. When the argument is missing, the screen gets
         * an empty string instead of null.
         */
        const val INSTRUCTION_URL = "INSTRUCTION_URL"
    }

    override val viewModel by viewModel<StubViewModel>()
    /**
     * The navigator is resolved from the Koin scope when the fragment is constructed, and here it
     * is used only for going back.
     */
    override val navigator = getKoinScope().get<ESimNavigator>()

    @Composable
    override fun ScreenContent() {
        val instructionUrl = arguments?.getString(INSTRUCTION_URL) ?: ""
        InstructionScreen(
            url = instructionUrl,
            onBack = { navigator.back() },
            onDeeplink = { deeplink ->
                activity?.openLink(formatDeeplink(deeplink))
            },
            shouldOverrideUrl = ::openMarket,
            shouldInterceptUrl = ::openOtherApplication,
        )
    }

    // Appends "?" when the link has no query part yet
    private fun formatDeeplink(deeplink: String): String {
        return if (deeplink.contains("?")) deeplink else "$deeplink?"
    }

    private fun openMarket(link: String): Boolean {
        // The link's "id" query parameter is taken as the package name; without it nothing is
        // opened.
        Uri.parse(link).getQueryParameter("id")?.let { packageName ->
            if (!goToMarket(packageName))
                // This runs only when no store app can handle the market intent, so the whole
                // decoded link is opened instead. requireActivity throws if the fragment is
                // detached.
                requireActivity().openLink(URLDecoder.decode(link, Charsets.UTF_8.name()))
        }
        return true
    }

    /**
     * Returns false when the fragment is detached or no activity resolves the market intent, which
     * lets openMarket fall back.
     */
    private fun goToMarket(packageName: String): Boolean {
        activity?.let {
            val uri: Uri = Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            if (goToMarket.resolveActivity(it.packageManager) != null) {
                it.startActivity(goToMarket)
                return true
            }
        }

        return false
    }

    private fun openOtherApplication(link: String): Boolean {
        val decode = URLDecoder.decode(link, Charsets.UTF_8.name())
        val urlStartIndex = decode.indexOf("&url=")
        // Without "&url=", nothing is opened.
        if (urlStartIndex < 0) return true
        val urlEndIndex = decode.indexOf(';', urlStartIndex)
        // This also catches the case where no ';' follows, because indexOf then returns -1.
        if (urlEndIndex < urlStartIndex + 5) return true
        val url = decode.substring(urlStartIndex + 5, urlEndIndex)

        val fallbackKeyIndex = decode.indexOf("browser_fallback_url=")
        // When the key is absent, fallbackKeyIndex is -1 and this start value means nothing, so
        // the check below rejects it.
        val fallbackStartIndex = fallbackKeyIndex + 21
        // A fallback before "&url=" ends there; one after it ends at the next '&'.
        val fallbackEndIndex = decode.indexOf('&', maxOf(urlStartIndex, fallbackStartIndex))

        // A fallback with no '&' after it gives fallbackEndIndex -1, so it is left as null.
        val packageName = if (fallbackKeyIndex >= 0 && fallbackEndIndex >= fallbackStartIndex) {
            decode.substring(fallbackStartIndex, fallbackEndIndex)
        } else {
            null
        }

        // The decoded url is tried first. Only on ActivityNotFoundException is the fallback value
        // tried, and a second failure is just logged. Any other exception propagates.
        activity?.let {
            try {
                it.startActivity(openApp(url))
            } catch (e: ActivityNotFoundException) {
                LogUtils.log(e)
                if (packageName != null) {
                    try {
                        it.startActivity(openApp(packageName))
                    } catch (e: ActivityNotFoundException) {
                        LogUtils.log(e)
                    }
                }
            }
        }

        return true
    }

    /**
     * Parses the given string as a URI and returns a browsable ACTION_VIEW intent for it.
     */
    private fun openApp(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = uri

        return intent
    }
}

/**
 * Draws a centered SIM icon inside a bordered circle, with the instruction title below it.
 */
@Composable
fun ToolbarContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here. The top padding sits outside the circle, size sets the
        // circle, and the last padding insets the icon inside the drawn background and border.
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

@Composable
private fun InstructionScreen(
    url: String,
    onBack: () -> Unit,
    onDeeplink: (String) -> Unit,
    shouldOverrideUrl: (String) -> Boolean,
    shouldInterceptUrl: (String) -> Boolean
) {
    // The title is empty because ToolbarContent supplies the heading. The start button calls
    // onBack.
    BaseToolBarScreen(
        title = "",
        toolBarInnerContent = {
            ToolbarContent()
        },
        onStartClick = onBack,
        screenContent = {
        AndroidView(
            modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
            factory = {
                A24WebView(it).apply {
                    // JavaScript is enabled so the instruction page can run its scripts.
                    settings.javaScriptEnabled = true
                    // The first lambda handles deeplinks, the second is left empty, and the market
                    // and app callbacks come from the fragment.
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
                        openMarket = shouldOverrideUrl, openApplication = shouldInterceptUrl
                    )
                }
            },
            update = { webView ->
                webView.loadUrl(url)
            }
        )
    })
}

/**
 * The preview renders only an empty MdcTheme.
 */
@Preview
@Composable
private fun Preview() {
    MdcTheme {

    }
}
