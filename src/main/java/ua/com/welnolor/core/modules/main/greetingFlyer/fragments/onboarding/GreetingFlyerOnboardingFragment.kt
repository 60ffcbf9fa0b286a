/*
 * Shows the greeting flyer onboarding as a Compose screen inside a fragment. The fragment gets its
 * view model from Koin with the fragment arguments and its navigator from the Koin scope. It calls
 * the shared-prefs provider once per creation and hosts GreetingFlyerOnboardingScreen, whose
 * button leads to the navigator's create step. The screen itself only takes a click callback,
 * which lets the preview and the prebuilt lambda pass an empty one.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.onboarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class GreetingFlyerOnboardingFragment : BaseComposeFragment() {
    /**
     * requireArguments throws if the fragment was created without an arguments bundle, so callers
     * must always supply one; the bundle is passed to the view model factory as its parameter.
     */
    override val viewModel: GreetingFlyerViewModel by viewModel { parametersOf(requireArguments()) }
    /**
     * Resolved eagerly when the fragment instance is constructed, not lazily like the view model,
     * so the Koin scope must already provide a GreetingFlyerNavigator at that point.
     */
    override val navigator: GreetingFlyerNavigator = this.getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change, not only on
        // first display.
        sharedPrefsProvider.wasShownGreetingCardOnboarding()
    }

    @Composable
    override fun ScreenContent() {
        GreetingFlyerOnboardingScreen(
            btnClick = {
                navigator.goToCreate()
            }
        )
    }

    /**
     * Returns true for every back press without calling the navigator, so this screen adds no back
     * navigation of its own.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }
}

@Composable
fun GreetingFlyerOnboardingScreen(
    btnClick: () -> Unit,
) {
    // Box stacks its children, so the content column and the bottom sheet share the same area and
    // the sheet is laid over the bottom of the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
            Image(
                painter = painterResource(id = R.drawable.greeting_flyer_onboarding),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._24sdp)))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._14sdp),
                        top = dimensionResource(R.dimen._10sdp),
                        end = dimensionResource(R.dimen._14sdp)
                    ),
                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
                backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                border = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7)),
                elevation = 0.dp,
                content = {
                    Column(
                        modifier = Modifier
                            .padding(
                                all = dimensionResource(R.dimen._16sdp)
                            ),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8sdp)),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ABText(
                            text = stringResource(id = R.string.greeting_flyer_onboarding_title),
                            style = ABTextHeader5Bold,
                        )
                        ABText(
                            text = stringResource(id = R.string.greeting_flyer_onboarding_message),
                            style = ABTextSubtitle1,
                        )
                    }
                }
            )
        }
        // GREEN_BUTTON is a single shared configurator; apply writes this screen's label into its
        // buttonTextRes on each composition, and that value stays on the shared instance after
        // this screen leaves.
        ButtonViewConfigurator.GREEN_BUTTON.apply {
            this.buttonTextRes.value = R.string.greeting_flyer_onboarding_btn
        }.also {
            BottomSheet(
                modifier = Modifier.align(Alignment.BottomCenter),
            ) {
                BaseButton(
                    buttonData = it,
                    onClick = btnClick
                )
            }
        }
    }
}

@PreviewDefault
@PreviewDark
@Composable
private fun GreetingFlyerOnboardingPreview() {
    // MdcTheme builds the Compose Material theme from the Android context theme, giving the
    // preview the app's theme values; the click does nothing here.
    MdcTheme {
        GreetingFlyerOnboardingScreen { }
    }
}
