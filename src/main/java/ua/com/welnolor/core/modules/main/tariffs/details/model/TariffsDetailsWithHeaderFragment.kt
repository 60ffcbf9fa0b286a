/*
 * Shows a tariff's details. The fragment reads a TariffDetailsData from its arguments under the
 * key "data" and passes it to InfoScreen. InfoScreen builds a toolbar header with an icon, the
 * title and an optional subtitle, and loads the data's URL in a web view below it. The data getter
 * runs each time ScreenContent composes, so the bundle is parsed again on every recomposition. The
 * back action is wired to the navigator's back. For the icon, an IconModel is used first, then a
 * drawable resource, and otherwise no icon is drawn.
 */
package ua.com.welnolor.core.modules.main.tariffs.details.model

import android.os.Build
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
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
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.views.web.ComposeWebView
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.utils.extensions.ImageIconModel

class TariffsDetailsWithHeaderFragment : BaseComposeFragment() {

    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = get()

    // Reads the "data" argument; a failed read counts as a missing value.
    private val data: TariffDetailsData
        get() {
            // requireArguments sits outside the try, so a fragment with no arguments throws here
            // instead of being treated as missing data.
            val bundle = requireArguments()
            val parcelable: TariffDetailsData? = try {
                // API 33 and above use the typed overload. Older versions use the untyped call
                // with a safe cast, so a value of another type becomes null rather than a
                // ClassCastException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("data", TariffDetailsData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable("data") as? TariffDetailsData
                }
            } catch (e: Exception) {
                null
            }
            // A missing, mistyped or unreadable value throws IllegalArgumentException, so the
            // screen never renders without data.
            return requireNotNull(parcelable)
        }

    @Composable
    override fun ScreenContent() {
        InfoScreen(
            data = data,
            onBackClick = navigator::back
        )
    }
}

@Composable
fun InfoScreen(
    data: TariffDetailsData,
    onBackClick: () -> Unit,
) {
    // The title is passed as an empty string, and the visible heading comes from ToolbarContent
    // instead.
    BaseToolBarScreen(title = "", onStartClick = onBackClick, toolBarInnerContent = { ToolbarContent(data) }, screenContent = {
        ComposeWebView(url = data.url)
    })
}

@Composable
private fun ToolbarContent(data: TariffDetailsData) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // When both icon and iconRes are set, the IconModel wins and iconRes is ignored.
        if (data.icon != null) {
            // Modifier order matters here. The top padding comes first and gives the outer gap,
            // then the background and border are drawn on the 40sdp circle, and the last 8sdp
            // padding insets the image inside it.
            ImageIconModel(
                iconModel = data.icon,
                modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally)
                    .padding(top = dimensionResource(R.dimen._32sdp))
                    .size(dimensionResource(R.dimen._40sdp))
                    .background(ColorTokens.Background.General.based(), shape = CircleShape)
                    .border((1.dp), ColorTokens.Border.default(), CircleShape)
                    .padding(dimensionResource(R.dimen._8sdp))
            )
            // This gap is added only when an icon is drawn, so a header with no icon starts
            // directly with the title.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
        } else {
            // Without an icon model, fall back to a non-zero drawable resource
            data.iconRes?.takeIf { it != 0 }?.let {
                // A zero id names no resource. For example, iconRes = 0 with icon = null draws no
                // image and no spacer.
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.Companion.align(Alignment.Companion.CenterHorizontally)
                        .padding(top = dimensionResource(R.dimen._32sdp))
                        .size(dimensionResource(R.dimen._40sdp))
                        .background(ColorTokens.Background.General.based(), shape = CircleShape)
                        .border(1.dp, ColorTokens.Border.default(), CircleShape)
                        .padding(dimensionResource(R.dimen._8sdp))
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
            }
        }
        Text(
            text = data.title,
            modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen._14sdp)),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center,
            style = TextBody.medium()
        )
        // The subtitle and its 4sdp gap appear only when subTitleRes is non-null.
        data.subTitleRes?.let { titleRes ->
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen._14sdp)),
                color = ColorTokens.Text.Default.subtitle(),
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
        }
        // This closing gap is always added. With a subtitle, the space below the header is 4sdp
        // plus 14sdp.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._14sdp)))
    }
}


@Preview
@Composable
private fun ToolbarPreview() {
    // The preview renders only the header, so the empty URL is never loaded.
    ToolbarContent(
        TariffDetailsData(
            title = "Кредит для бізнесу",
            url = "",
            subTitleRes = R.string.msb_business_loan_tariff_sub_title,
            iconRes = R.drawable.ic_msb_credit_statement
        )
    )
}
