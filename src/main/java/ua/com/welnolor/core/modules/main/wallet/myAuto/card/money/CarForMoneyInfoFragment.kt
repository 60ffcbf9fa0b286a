/*
 * Shows a toolbar screen whose body is a web page: the fragment reads the page address from its
 * arguments and hands it, with back and loader callbacks, to CarForMoneyInfoScreen. That
 * composable builds the web view once and loads the address through the AndroidView update block.
 * The base fragment's removeLoader is called from the web client when the first page load
 * finishes. The toolbar header is drawn by CarForMoneyInfoToolbarContent, which the preview also
 * renders, with an empty body.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import android.webkit.WebView
import android.webkit.WebViewClient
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
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.views.A24WebView
import ua.com.welnolor.utils.extensions.visible

class CarForMoneyInfoFragment : BaseComposeFragment() {

    companion object {
        /**
         * Argument key for the page address; a bundle without it makes the screen load an empty
         * string.
         */
        const val INFO_URL = "info_url"
    }

    override val viewModel: MyCarViewModel by viewModel()
    /**
     * Resolved from the Koin scope in a property initializer, so the lookup happens when the
     * fragment object is constructed.
     */
    override val navigator: MyCarNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // requireArguments throws if the fragment has no argument bundle at all; only a missing
        // key falls back to the empty string.
        val url = requireArguments().getString(INFO_URL) ?: ""

        // Back pops through the navigator, and the loader is dropped only when the web client
        // reports its first finished page.
        CarForMoneyInfoScreen(url, { navigator.back() }, { removeLoader() })
    }
}

@Composable
fun CarForMoneyInfoScreen(
    url: String,
    onBackClick: () -> Unit,
    removeLoader: () -> Unit
) {
    // The web view and its client are created once in the factory; update calls loadUrl, so the
    // page loads after creation and loads again whenever the update block runs again.
    BaseToolBarScreen(
        title = "",
        onStartClick = onBackClick,
        toolBarInnerContent = { CarForMoneyInfoToolbarContent() },
        showBottomBtn = false,
        screenContent = {
        AndroidView(factory = { context ->
            A24WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    // Lives on the single client made in the factory, so reloads from later update
                    // runs do not call removeLoader a second time.
                    private var loaderRemoved = false

                    // Shows the page and drops the loader once the first page load finishes
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // onPageFinished can fire several times and its progress can stay below
                        // 100, so this runs once, on the first finished load.
                        if (view != null && !loaderRemoved) {
                            loaderRemoved = true
                            view.visible()
                            removeLoader()
                        }
                    }
                }
                // Set in the factory, which runs before update, so JavaScript is already on for
                // the first loadUrl.
                settings.javaScriptEnabled = true
            }
        }, modifier = Modifier.background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
            update = { webView ->
                webView.loadUrl(url)
            })
    })
}

/**
 * Header column: a centred round icon, the title, the subtitle and a bottom gap before the screen
 * body.
 */
@Composable
fun CarForMoneyInfoToolbarContent() = Column(
    Modifier
        .fillMaxWidth()
        .padding(top = dimensionResource(R.dimen._26sdp)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Modifier order matters: padding comes before size, so the circle is 32sdp plus 5sdp on each
    // side, that is 42sdp across, with the 32sdp icon inside and a 1dp border at 33% alpha.
    Image(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .background(getColorAttribute(R.attr.colorOnBackground), shape = CircleShape)
            .border(
                1.dp,
                getColorAttribute(R.attr.colorOnSurfaceVariant2).copy(alpha = 0.33f),
                CircleShape
            )
            .padding(dimensionResource(R.dimen._5sdp))
            .size(dimensionResource(R.dimen._32sdp)),
        painter = painterResource(R.drawable.icon_carshield_green),
        contentDescription = null
    )
    Text(
        text = stringResource(R.string.my_auto_sell_info_title), modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._16sdp)),
        style = TextBody.medium(), textAlign = TextAlign.Center
    )
    // Same width and padding as the title but in the regular weight and the muted variant colour.
    Text(
        text = stringResource(R.string.my_auto_sell_info_sub_title), modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._16sdp)),
        style = TextBody.regular(), color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
}

/**
 * Previews only the toolbar header, since the body is empty and no web view is created.
 */
@Preview
@Composable
private fun ToolbarInfoPreview() {
    BaseToolBarScreen(
        title = "",
        onStartClick = { },
        toolBarInnerContent = { CarForMoneyInfoToolbarContent() },
        showBottomBtn = false,
        screenContent = {}
    )
}
