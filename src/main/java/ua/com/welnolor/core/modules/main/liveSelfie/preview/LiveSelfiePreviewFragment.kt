/*
 * Shows an image loaded from a Uri, mirrored horizontally, for review before the flow continues,
 * with a toolbar, an info line and two buttons below. LiveSelfiePreviewFragment takes the screen
 * state from its Koin view model, which is built from the fragment arguments, and passes back
 * navigation into the screen. LiveSelfiePreviewScreen is stateless: the green button hands a
 * Context to state.onNextClick, while the transparent button and the toolbar start icon both call
 * onBackClick. Moving to the result is wired separately, in subscribeViewModel, from the view
 * model's goResult to navigator.goToResult.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.liveSelfie.LiveSelfieNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewState
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle

/**
 * Description:     fragment for show preview selfie image
 * */

class LiveSelfiePreviewFragment : BaseComposeFragment() {

//region property
   override val viewModel: LiveSelfiePreviewViewModel by viewModel { parametersOf(requireArguments()) }

   /**
    * Resolved from Koin by get() in the property initializer, so it is fetched when the fragment
    * is constructed rather than lazily.
    */
   override val navigator: LiveSelfieNavigator = get()
//endregion

//region override fun
   @Composable
   override fun ScreenContent() {
      // remember keyed on navigator keeps the same bound back reference across recompositions, so
      // the callback is only recreated if navigator changes.
      LiveSelfiePreviewScreen(
         viewModel.state.value,
         remember(navigator) { navigator::back }
      )
   }

   /**
    * The base subscriptions run first, then goResult is bound to navigator::goToResult through
    * bindDataTo.
    */
   override fun subscribeViewModel() {
      super.subscribeViewModel()
      bindDataTo(viewModel.goResult, navigator::goToResult)
   }
//endregion

   companion object {
      const val LIVE_SELFIE_PREVIEW_DATA = "LIVE_SELFIE_PREVIEW_DATA"
   }
}

/**
 * Reads everything from state and onBackClick, so the same function serves both the fragment and
 * the tooling preview.
 */
@Composable
fun LiveSelfiePreviewScreen(
    state: LiveSelfiePreviewState,
    onBackClick: () -> Unit,
) {

    // The photo's weight(1f) relies on this Column: it takes whatever height the toolbar, icon,
    // text and bottom sheet leave over.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Toolbar(
            title = state.title,
            startIconSize = dimensionResource(id = R.dimen._26sdp),
            onStartIconClick = onBackClick
        )

        // The selfie is mirrored horizontally
        val photoModifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen._13sdp)))
            .graphicsLayer { rotationY = 180f }
            .background(ColorTokens.Background.Fixed.netural_600())

        // When isPreview() is true, a plain Box with the same modifier is drawn instead of the
        // ImageView, so the layout keeps the photo's space.
        if (!isPreview()) {
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        // The factory runs once per view. The update block below sets the image
                        // from state.uri through loadWithUriWithoutCircle, and runs again when the
                        // view is recomposed with new state.
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                },
                modifier = photoModifier,
                update = { view ->
                    view.loadWithUriWithoutCircle(state.uri)
                }
            )
        } else {
            Box(modifier = photoModifier)
        }

        Image(
            painter = painterResource(id = R.drawable.ic_exclamationmark_red),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(id = R.dimen._12sdp))
                .size(dimensionResource(id = R.dimen._18sdp)),
            colorFilter = ColorFilter.tint(ColorTokens.Background.Btn.master())
        )

        Text(
            text = stringResource(R.string.ls_preview_info),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._6sdp))
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
            color = ColorTokens.Text.Default.subtitle(),
            style = TextSubBody.regular(),
            textAlign = TextAlign.Center
        )

        // Read here during composition because the onClick lambda below is not composable and
        // cannot read LocalContext itself.
        val buttonContext = LocalContext.current
        // The top padding sets the gap between the info text and the two buttons.
        BottomSheet(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._40sdp)),
            content = {
                Column {
                    BaseButton(
                        buttonData = ButtonViewConfigurator.GREEN_BUTTON.also {
                            // The green button's text is set by writing into buttonTextRes on the
                            // GREEN_BUTTON configurator before it is passed in.
                            it.buttonTextRes.value = R.string.ls_preview_green_btn
                        },
                        onClick = {
                            state.onNextClick.invoke(buttonContext)
                        },
                    )
                    // Has the same effect as the toolbar start icon, since both call onBackClick.
                    BaseButton(
                        buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON.also {
                            it.buttonTextRes.value = R.string.ls_preview_transparent_btn
                        },
                        onClick = onBackClick,
                    )
                }
            }
        )
    }
}

/**
 * Renders the screen in MdcTheme with an empty title, Uri.EMPTY and no-op callbacks.
 */
@Preview
@Composable
private fun ScreenPreview() {
    MdcTheme {
        LiveSelfiePreviewScreen(
            state = LiveSelfiePreviewState(
                title = "",
                uri = Uri.EMPTY,
                onNextClick = {}
            ),
            onBackClick = {}
        )
    }
}
