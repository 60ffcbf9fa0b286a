/*
 * Shows a settings screen that offers to disconnect Click to Pay, inside a Compose-based fragment.
 * The fragment gets a ClickToPayViewModel and a ClickToPayNavigator from Koin and passes both to
 * ClickToPaySettingsScreen. That composable links the view model's flows to navigation and button
 * state. It then hands plain values and callbacks to ClickToPaySettingsScreenDetails, which only
 * lays out the UI. A tap on the bottom button calls disconnectClickToPay, and each emission of
 * goToSuccessDisconnect moves to the success screen.
 */
package ua.com.welnolor.core.modules.main.clickToPay.settings

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayNavigator
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class ClickToPaySettingsFragment : BaseComposeFragment() {

	/**
	 * The view model is created lazily on first access and receives the fragment arguments;
	 * requireArguments throws if the fragment was started without arguments.
	 */
	override val viewModel by viewModel<ClickToPayViewModel> {
		parametersOf(requireArguments())
	}

	/**
	 * Unlike the lazy view model, the navigator is resolved once, while the fragment instance is
	 * being constructed.
	 */
	override val navigator: ClickToPayNavigator = getKoinScope().get()

	@Composable
	override fun ScreenContent() {
		ClickToPaySettingsScreen(viewModel = viewModel, navigator = navigator)
	}
}

@Composable
fun ClickToPaySettingsScreen(
    viewModel: ClickToPayViewModel,
    navigator: ClickToPayNavigator
) {
    // Keyed on Unit, so collection starts once when the screen enters composition, is not
    // restarted by recompositions, and is cancelled when the screen leaves; each emission triggers
    // one navigation call.
    LaunchedEffect(Unit) {
        viewModel.goToSuccessDisconnect.collect { navigator.goToSuccessDisconnect() }
    }

    // The button counts as enabled until the flow first emits, because true is the initial value
    // given to collectAsState.
    val connectDisconnectEnabled by viewModel.connectDisconnectBtnEnabled.collectAsState(true)

    // Lambdas are passed instead of the view model and navigator, so the details composable never
    // touches them directly.
    ClickToPaySettingsScreenDetails(
        connectDisconnectEnabled,
        onBackClick = { navigator.back() },
        btnClick = { viewModel.disconnectClickToPay() }
    )
}

/**
 * Stateless: it gets only a flag and two callbacks, so it can be previewed or reused without a
 * view model.
 */
@Composable
fun ClickToPaySettingsScreenDetails(
    buttonEnabled: Boolean,
    onBackClick: () -> Unit,
    btnClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = stringResource(id = R.string.cl_to_pay_settings_title),
            onStartIconClick = onBackClick
        )

        // weight(1f) gives this column all height left after the toolbar and the button, which
        // keeps BottomButton pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Spacer(
                modifier = Modifier
                    .height(
                        dimensionResource(id = R.dimen._28sdp)
                    )
            )

            // The image is decorative, so contentDescription is null and accessibility services
            // skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_click_to_pay_settings),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(dimensionResource(id = R.dimen._80sdp))
                    .width(dimensionResource(id = R.dimen._88sdp))
            )

            Text(
                text = stringResource(id = R.string.cl_to_pay_settings_desc_title),
                style = TextBody.medium(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen._30sdp))
            )

            Spacer(
                modifier = Modifier
                    .height(
                        dimensionResource(id = R.dimen._8sdp)
                    )
            )

            Text(
                text = stringResource(id = R.string.cl_to_pay_settings_desc),
                style = TextSubBody.regular(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen._30sdp))
            )
        }

        // enabled comes from buttonEnabled, which the caller ties to connectDisconnectBtnEnabled;
        // btnClick is forwarded unchanged.
        BottomButton(
            btnText = stringResource(id = R.string.cl_to_pay_settings_btn),
            enabled = buttonEnabled,
            btnClick = btnClick
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    // Previews the stateless details with an enabled button and no-op callbacks, so no view model
    // or navigator is needed.
    MdcTheme {
        ClickToPaySettingsScreenDetails(true, {}, {})
    }
}
