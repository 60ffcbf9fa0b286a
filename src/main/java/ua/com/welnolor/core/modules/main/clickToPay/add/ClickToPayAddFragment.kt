/*
 * Builds the Click to Pay connection screen in Compose. The fragment obtains its view model,
 * created with the fragment arguments, and its navigator from Koin, then hands both with the
 * current card to ClickToPayAddScreen. That composable turns the view model's SharedFlow events
 * into navigator calls and its enabled flag into state, and passes plain values and callbacks to
 * ClickToPayAddScreenDetails, which only draws. Keeping the details composable free of the view
 * model lets the two previews render it with fixed values.
 */
package ua.com.welnolor.core.modules.main.clickToPay.add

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
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.example.domain.cardList.model.Card
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.BottomButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class ClickToPayAddFragment : BaseComposeFragment() {

    companion object {
        const val VIDEO_URL = "video_url"
    }

    /**
     * Created lazily by Koin on first access; requireArguments throws at that moment if the
     * fragment was started without arguments.
     */
    override val viewModel: ClickToPayViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * Resolved eagerly from the fragment's Koin scope while the fragment is constructed.
     */
    override val navigator: ClickToPayNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // currentCard comes from the base fragment and may be null.
        ClickToPayAddScreen(viewModel, navigator, currentCard)
    }
}

@Composable
fun ClickToPayAddScreen(
    viewModel: ClickToPayViewModel,
    navigator: ClickToPayNavigator,
    card: Card?,
) {
    // Keyed on Unit, so the collector starts once and lives as long as the composable stays in
    // composition; collect on a SharedFlow never returns, which is why each flow gets its own
    // LaunchedEffect instead of sharing one block.
    LaunchedEffect(Unit) {
        viewModel.goToSuccessConnect.collect {
            navigator.goToSuccessConnect()
        }
    }

    LaunchedEffect(Unit) {
        viewModel.goToYouTube.collect { url ->
            navigator.goToYouTube(url)
        }
    }

    // collectAsState needs a starting value for a SharedFlow, so the button shows enabled until
    // the first emission arrives.
    val canPickConnect by viewModel.connectDisconnectBtnEnabled.collectAsState(true)
    // A null card or one whose isCardVisa is false gives false, which selects the Mastercard
    // artwork further down.
    val isVisa = card?.isCardVisa == true

    // The instruction button does not navigate by itself; it asks the view model for the URL, and
    // the goToYouTube collector above opens it.
    ClickToPayAddScreenDetails(
        isVisa = isVisa,
        connectEnabled = canPickConnect,
        onBackClick = navigator::back,
        connectClick = viewModel::connectClickToPay,
        lookInstructionClick = {
            viewModel.getVideoUrl()
        },
    )
}

@Composable
fun ClickToPayAddScreenDetails(
    isVisa: Boolean,
    connectEnabled: Boolean,
    onBackClick: () -> Unit,
    connectClick: () -> Unit,
    lookInstructionClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The toolbar's title string is left empty and the fixed "Click to Pay" label is drawn
            // through its content lambda instead.
            Toolbar(
                title = "",
                onStartIconClick = onBackClick,
            ) {
                Text(
                    text = "Click to Pay",
                    style = TextSubBody.regular(),
                )
            }
            // weight(1f) gives this column all the height that the toolbar and bottom button
            // leave, which keeps the buttons pinned to the bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._20sdp)))
                Text(
                    text = stringResource(R.string.cl_to_pay_connect_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
                    textAlign = TextAlign.Center,
                    style = TextSubBody.regular(),
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._32sdp)))
                // The artwork follows the card network: isVisa true picks the Visa drawable, false
                // the Mastercard one.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(width = dimensionResource(id = R.dimen._150sdp)),
                    painter = painterResource(
                        if (isVisa) {
                            R.drawable.ic_click_to_pay_visa
                        } else {
                            R.drawable.ic_click_to_pay_mastercard
                        }
                    ),
                    contentDescription = null
                )
            }
            // The primary connect button is disabled while connectEnabled is false; the
            // transparent instruction button below it takes no enabled value from here.
            BottomButton(
                btnText = stringResource(id = R.string.cl_to_pay_connect_btn_connect),
                enabled = connectEnabled,
                belowContent = {
                    BaseButton(
                        buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON.copy(
                            buttonTextRes = mutableStateOf(R.string.cl_to_pay_connect_btn_instruction)
                        ),
                        onClick = lookInstructionClick,
                    )
                },
                btnClick = connectClick,
            )
        }
    }
}

/**
 * The previews cover both artwork cases, and the Mastercard one also shows the connect button
 * disabled.
 */
@Preview
@Composable
private fun ScreenPreviewVisa() {
    MdcTheme {
        ClickToPayAddScreenDetails(
            isVisa = true,
            connectEnabled = true,
            onBackClick = { },
            connectClick = { },
            lookInstructionClick = { },
        )
    }
}

@Preview
@Composable
private fun ScreenPreviewMastercard() {
    MdcTheme {
        ClickToPayAddScreenDetails(
            isVisa = false,
            connectEnabled = false,
            onBackClick = { },
            connectClick = { },
            lookInstructionClick = { },
        )
    }
}
