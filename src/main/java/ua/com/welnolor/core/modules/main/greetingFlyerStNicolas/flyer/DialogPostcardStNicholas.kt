/*
 * Shows a full-screen greeting flyer dialog that cannot be cancelled, backed by a
 * StNicholasViewModel that is built from the dialog's own arguments. GreetingFlyerScreen copies
 * the view model's values into a GreetingFlyerContentState and passes it to
 * GreetingFlyerScreenDetails, with a button action that calls sendThanks. The details composable
 * stacks layers in draw order: a dimmed backdrop, a background image, a scrollable flyer card that
 * slides up after a short delay, overlay images, and a bottom sheet with the thanks button. The
 * dialog dismisses itself whenever finishFlyerFlow delivers a value.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer

import android.text.SpannableString
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.StNicholasViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.delay
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer.compose.GreetingFlyerContentState
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.flyer.compose.GreetingFlyerStContent
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.R

/**
 *  Dialog for displaying postcard
 */
class DialogPostcardStNicholas : BaseComposeDialog() {
    companion object {
        const val GREETING_FLYER = "GREETING_FLYER"
    }

    /**
     * The dialog is centred and matches its parent in both directions, so it covers the whole
     * window.
     */
    override val gravity: Int = Gravity.CENTER
    override val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Koin resolves the view model lazily, passing the dialog's arguments as a parameter;
     * requireArguments throws if the dialog was shown without a Bundle.
     */
    private val viewModel by viewModel<StNicholasViewModel> {
        parametersOf(requireArguments())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription is registered in onCreate, before any content is composed; the emitted
        // payload is ignored and only triggers dismiss.
        bindDataTo(viewModel.finishFlyerFlow) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses and taps outside do not close the dialog; the dismiss call bound to
        // finishFlyerFlow does.
        setCancelable(false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The attributes are read, changed and assigned back because a window applies layout
        // parameter changes on reassignment. A dimAmount of 0 removes the system dim, since the
        // composable draws its own 60% black backdrop.
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0.0f
        window?.attributes = params
    }

    @Composable
    override fun ScreenContent() {
        GreetingFlyerScreen(viewModel)
    }

}

@Composable
fun GreetingFlyerScreen(viewModel: StNicholasViewModel) {

    // The view model fields are State holders (the preview fills the same slots with
    // mutableStateOf), so later changes reach the content without this object being rebuilt.
    val state = GreetingFlyerContentState(
        gifRaw = viewModel.greetingFlyerImage,
        message = viewModel.greetingFlyerMessage,
        comment = viewModel.greetingFlyerComment,
        price = viewModel.greetingFlyerSum,
        showPrice = viewModel.greetingFlyerShowSum
    )

    // The button only forwards to sendThanks; nothing here closes the dialog.
    GreetingFlyerScreenDetails(
        contentState = state,
        btnClick = {
            viewModel.sendThanks()
        }
    )
}

@Composable
fun GreetingFlyerScreenDetails(
    contentState: GreetingFlyerContentState,
    btnClick: () -> Unit
) {

    // Children of the Box draw in the order written, so the images and bottom sheet declared after
    // the flyer column are drawn over it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
    ) {
        Image(
            painter = painterResource(R.drawable.greeting_flyer_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )

        // remember keeps the flag across recompositions. LaunchedEffect(Unit) runs once on entry
        // and flips the flag from false to true after 150 ms. That change is what lets
        // AnimatedVisibility play the enter slide; starting at true would show the card already in
        // place.
        var flyerVisibility by remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            delay(150)
            flyerVisibility = true
        }

        /** flyer */
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen._20sdp)
                )
                .align(Alignment.BottomCenter)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Leaves at least 60 dp above the card when its content is tall enough to scroll.
            Spacer(modifier = Modifier.height(60.dp))

            // On enter, initialOffsetY returns the full card height, so the card starts one height
            // below its place and slides up over 1500 ms; on exit it slides down by its height
            // with the default spec.
            AnimatedVisibility(
                visible = flyerVisibility,
                enter = slideInVertically(
                    animationSpec = tween(1500),
                    initialOffsetY = { it }
                ),
                exit = slideOutVertically(
                    targetOffsetY = { it }
                )
            ) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._18sdp)),
                    backgroundColor = getColorAttribute(R.attr.colorOnBackground),
                ) {

                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen._14sdp))
                    ) {
                        GreetingFlyerStContent(
                            state = contentState
                        )
                        // Pads the lower end of the card with 150sdp, the region that the
                        // foreground image and bottom sheet drawn later overlap.
                        Spacer(
                            modifier = Modifier.height(dimensionResource(id = R.dimen._150sdp))
                        )
                    }
                }
            }
        }

        // FillBounds stretches this image to the whole Box regardless of aspect ratio, and because
        // it is drawn after the card it lies on top of it.
        Image(
            painter = painterResource(R.drawable.bg_st_nicholas_card),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        Image(
            painter = painterResource(R.drawable.greeting_flyer_fg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )

        BottomSheet(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {

            // apply sets the text resource on the GREEN_BUTTON object itself before BaseButton
            // reads it.
            val sendOkBtn = ButtonViewConfigurator.GREEN_BUTTON.apply {
                buttonTextRes.value = R.string.greeting_flyer_btn_thanks
            }
            BaseButton(
                buttonData = sendOkBtn,
                onClick = btnClick
            )
        }
    }
}

@Composable
@Preview
private fun GreetingFlyerScreenDetailsPreview() {
    // MdcTheme supplies Material theming from the Android context theme; the sample states use
    // gifRaw 0 and showPrice false.
    MdcTheme {
        GreetingFlyerScreenDetails(
            GreetingFlyerContentState(
                gifRaw = mutableStateOf(0),
                message = mutableStateOf("Вітаємо Вас,\nФЛП ГЕНІЙ"),
                comment = mutableStateOf("Наш банк уділяє велику увагу не тільки соціальному захисту своїх співробітників, але й співпрацює з благодійними фондами, надаючи постійну та гуманітарну допомогу"),
                price = mutableStateOf(SpannableString("1000 грн")),
                showPrice = mutableStateOf(false)
            ),
            btnClick = {}
        )
    }
}
