/*
 * Shows the selfie just taken for a card order and lets the user continue, reshoot it or go back.
 * The fragment builds a ComposeView and renders SelfiePreviewScreen from the view model's current
 * state. That state carries the photo uri, the click callbacks and a flag for the back arrow. Back
 * navigation is handled apart from the screen: subscribeViewModel sends the view model's backClick
 * event to the navigator. The two preview composables build a state with no uri and empty
 * callbacks so the layout can be shown in the IDE.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigator
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle

class CardOrderSelfiePhotoPreviewFragment: BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    companion object {
        const val DATA_TO_SEND = "preview_data_to_send"
    }
    override val layoutRes: Int = R.layout.fragment_card_order_selfie_onboarding
    /**
     * The fragment's arguments bundle is handed to the view model factory as its parameter, and
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: CardOrderSelfiePhotoPreviewViewModel by viewModel {
        parametersOf(this.requireArguments())
    }
    override val navigator: CardOrderPhotoNavigator = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, so the Compose
            // content lives as long as the fragment's view, not just while the view is attached to
            // the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MdcTheme {
                    SelfiePreviewScreen(state = viewModel.state.value)
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The back click from the view model is turned into navigation here rather than inside the
        // composable.
        bindDataTo(viewModel.backClick) {
            navigator.back()
        }
    }
}

@Composable
fun SelfiePreviewScreen(state: CardOrderSelfiePhotoPreviewState) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(ColorTokens.Total.system())) {

        // Passing null as startIcon leaves the toolbar without a back arrow whenever
        // state.backButton is false.
        Toolbar(title = stringResource(id = R.string.co_selfie_preview_title),
            startIcon = if (state.backButton) R.drawable.ic_left_arrow else null,
            onStartIconClick = state.onBackClick)

        // Mirrored horizontally so the front-camera selfie looks as it did on screen
        val photoModifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen._13sdp)))
            .graphicsLayer { rotationY = 180.0f }
            .background(ColorTokens.Background.Fixed.netural_600())

        // The IDE preview skips the Android ImageView and image loading and draws an empty Box
        // with the same modifier, so the layout keeps its size and shape.
        if (!isPreview()) {
            // The factory creates the ImageView once, while update runs again on recomposition and
            // reloads state.uri. CENTER_CROP fills the weighted area, cutting off whatever does
            // not fit.
            AndroidView(factory = {
                ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            }, modifier = photoModifier, update = {
                it.loadWithUriWithoutCircle(state.uri)
            })
        } else {
            Box(modifier = photoModifier)
        }

        // The warning icon is decorative, so it has no content description, and it is tinted with
        // the master button colour.
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(id = R.dimen._12sdp))
                .size(dimensionResource(id = R.dimen._18sdp)),
            painter = painterResource(id = R.drawable.ic_exclamationmark_red),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = ColorTokens.Background.Btn.master())
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._6sdp))
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
            text = stringResource(id = R.string.co_selfie_preview_info),
            color = ColorTokens.Text.Default.subtitle(),
            textAlign = TextAlign.Center,
            style = TextSubBody.regular()
        )

        // The context is read here, in composable scope, because onNextClick needs a Context and
        // CompositionLocals cannot be read inside the click lambda.
        val context = LocalContext.current
        BottomSheet(modifier = Modifier.padding(top = dimensionResource(id = R.dimen._40sdp))) {
            Column {
                // Sets the label on the configurator first and then passes the configured object
                // to BaseButton, so the button shows the "next" text.
                ButtonViewConfigurator.GREEN_BUTTON
                    .apply { buttonTextRes.value = R.string.co_selfie_preview_next_btn }
                    .let { BaseButton(it, onClick = { state.onNextClick(context) }) }
                // Same pattern as the button above, using the transparent style for the reshoot
                // action.
                ButtonViewConfigurator.TRANSPARENT_BUTTON
                    .apply { buttonTextRes.value = R.string.co_selfie_preview_reshoot_btn }
                    .let { BaseButton(it, onClick = state.onReshootClick) }
            }
        }
    }
}

@Preview("Screen Preview", showBackground = true)
@Composable
private fun ScreenPreview() {
    MdcTheme {
        // A null uri and no-op callbacks are enough, because in preview mode the photo area is
        // only the placeholder Box.
        SelfiePreviewScreen(state = CardOrderSelfiePhotoPreviewState(null, {}, {}, {}, true))
    }
}

@Composable
@Preview(showSystemUi = false)
private fun SelfiePreviewScreen() {
    // Second preview of the same screen using named arguments, without the background flag of the
    // preview above.
    SelfiePreviewScreen(
        CardOrderSelfiePhotoPreviewState(
            uri = null,
            onReshootClick = {},
            onBackClick = {},
            onNextClick = {},
            backButton = true
        )
    )
}
