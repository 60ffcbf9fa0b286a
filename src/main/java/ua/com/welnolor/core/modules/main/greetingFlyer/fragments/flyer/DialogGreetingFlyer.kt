/*
 * Shows a received greeting flyer in a full-screen dialog and closes the dialog when the view
 * model signals on its finish flow. DialogGreetingFlyer builds its view model from the fragment
 * arguments and passes it to GreetingFlyerScreen. That function copies the view model's image,
 * message, comment, sum and show-sum values into a content state and routes the button to
 * sendThanks. GreetingFlyerScreenDetails stacks a dimmed backdrop, a background image, a card that
 * slides up after a short delay, two overlay images and a bottom sheet with the thanks button.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.delay
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.compose.GreetingFlyerContent
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.flyer.compose.GreetingFlyerContentState
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class DialogGreetingFlyer: BaseComposeDialog() {
    /**
     * The argument bundle is passed as the Koin definition parameter. requireArguments throws if
     * the dialog was created without arguments, so arguments must be set before the view model is
     * first used.
     */
    private val viewModel: GreetingFlyerViewModel  by viewModel() { parametersOf(requireArguments()) }

    override val gravity: Int = Gravity.CENTER
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dismiss callback is registered in onCreate, before any view is created. Each signal
        // on finishFlyerFlow closes the dialog.
        bindDataTo(viewModel.finishFlyerFlow) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and outside touches cannot close the dialog, so it only goes away through
        // the dismiss in onCreate.
        this.isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        // Window dimming is turned off because the composable draws its own 60% black backdrop.
        // The attributes are assigned back to the window so that the change is applied.
        layoutParams?.dimAmount = 0.0f
        window?.attributes = layoutParams
    }

    @Composable
    override fun ScreenContent() {
        GreetingFlyerScreen(viewModel = viewModel)
    }

    companion object {
        const val GREETING_FLYER = "GREETING_FLYER"
    }
}

@Composable
fun GreetingFlyerScreen(viewModel: GreetingFlyerViewModel) {
    GreetingFlyerScreenDetails(
        GreetingFlyerContentState(
            viewModel.greetingFlyerImage,
            viewModel.greetingFlyerMessage,
            viewModel.greetingFlyerComment,
            viewModel.greetingFlyerSum,
            viewModel.greetingFlyerShowSum
        )
    ) {
        // The button only calls sendThanks. Closing the dialog is left to finishFlyerFlow.
        viewModel.sendThanks()
    }
}

@Composable
fun GreetingFlyerScreenDetails(
    contentState: GreetingFlyerContentState,
    btnClick: () -> Unit
) {
    // Box draws its children in declaration order. The foreground images and the bottom sheet
    // therefore sit above the flyer card.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
    ) {
        Image(
            painter = painterResource(id = R.drawable.greeting_flyer_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )

        // Starts as false so the card is hidden when the screen first appears. LaunchedEffect
        // keyed on Unit runs once while this composable stays in the composition: it waits 150 ms
        // and then sets the flag. AnimatedVisibility then slides the card in from a full-height
        // offset below over 1500 ms.
        var flyerVisibility by remember { mutableStateOf(false) }

        LaunchedEffect(key1 = Unit) {
            delay(150)
            flyerVisibility = true
        }

        // Aligned to the bottom and scrollable, so a tall card can still be scrolled into view.
        // The 60 dp spacer keeps a gap above the card.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._20sdp))
                .align(Alignment.BottomCenter)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(60.dp))
            AnimatedVisibility(
                visible = flyerVisibility,
                enter = slideInVertically(animationSpec = tween(1500)) { it },
                exit = slideOutVertically { it }
            ) {
                val colorAttribute = getColorAttribute(R.attr.colorOnBackground)
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._18sdp)),
                    backgroundColor = colorAttribute
                ) {
                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen._14sdp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        GreetingFlyerContent(contentState)
                        // Adds _150sdp of empty card below the content. That strip lies under the
                        // bottom-aligned images and the bottom sheet, which are drawn later.
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._150sdp)))
                    }
                }
            }
        }

        Image(
            painter = painterResource(id = R.drawable.greeting_flyer_fg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )

        // Fills the whole box and is drawn above the card, so this image overlays the entire
        // flyer.
        Image(
            painter = painterResource(id = R.drawable.bg_greeting_flyer_create),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )

        BottomSheet(modifier = Modifier.align(Alignment.BottomCenter)) {
            // Sets the thanks label on GREEN_BUTTON's buttonTextRes before using it as the button
            // data.
            BaseButton(buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply {
                buttonTextRes.value = R.string.greeting_flyer_btn_thanks
            }, onClick = btnClick)
        }
    }
}

@Preview
@Composable
private fun GreetingFlyerScreenDetailsPreview() {
    MdcTheme {

    }
}
