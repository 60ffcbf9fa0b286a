/*
 * Shows the result screen after an eSIM payment. The fragment reads an ESimSuccessPayModel from
 * its arguments under SUCCESS_PAY and passes it to Screen. Continue finishes the hosting activity.
 * Help calls viewModel.getChannels(); subscribeViewModel then forwards each value from
 * channelsLiveData to navigator.goToSupport. Screen layers a header band, a scrolling card with an
 * animation and info rows, a help button and a bottom sheet holding the continue button.
 */
package ua.com.welnolor.core.modules.main.esim.result

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.example.domain.base.AnimationType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayInfoItem
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

class ESimSuccessPayFragment : BaseComposeFragment() {

    /**
     * The view model comes lazily from Koin through the viewModel() delegate. The navigator is
     * taken from the fragment's Koin scope when the fragment is constructed.
     */
    override val viewModel: ESimSuccessPayViewModel by viewModel()
    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // If the model is null, nothing is drawn. That happens when there are no arguments, the
        // key is missing, the stored type is wrong, or reading throws.
        successPayModel?.let {
            Screen(
                model = it,
                onContinue = {
                    requireActivity().finish()
                },
                onHelp = {
                    viewModel.getChannels()
                }
            )
        }
    }

    /**
     * This is a getter with no backing field, so the bundle is read again each time it is
     * accessed, including on every recomposition of ScreenContent.
     */
    private val successPayModel: ESimSuccessPayModel?
        get() = try {
            arguments?.let {
                // From API 33 the typed getParcelable overload is used. Older versions read an
                // untyped Parcelable and cast it with as?, so a different type gives null instead
                // of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(SUCCESS_PAY, ESimSuccessPayModel::class.java)
                } else {
                    it.getParcelable<Parcelable>(SUCCESS_PAY) as? ESimSuccessPayModel
                }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * The help flow runs in this order: onHelp, then getChannels, then a channelsLiveData
     * emission, then goToSupport. The super call keeps the base class subscriptions.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(
            liveData = viewModel.channelsLiveData,
            action = { navigator.goToSupport(it) }
        )
    }

    /**
     * Returns true on every back press, whatever the screen state.
     */
    override fun customOnBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * Callers must store the ESimSuccessPayModel under this key, because successPayModel reads
         * only this key.
         */
        const val SUCCESS_PAY = "SUCCESS_PAY"
    }
}

/**
 * Box draws its children in order, each above the previous one. The header band comes first, then
 * the scrolling column over it, and the bottom sheet last, on top of everything.
 */
@Composable
fun Screen(model: ESimSuccessPayModel, onContinue: () -> Unit, onHelp: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // Only the bottom corners are rounded. The same shape is used for the gradient and the
        // border, so the outline follows the filled area exactly.
        val bgShape =
            RoundedCornerShape(
                bottomStart = dimensionResource(R.dimen._20sdp),
                bottomEnd = dimensionResource(R.dimen._20sdp)
            );
        // A 104sdp header band with a vertical gradient. It runs from the variant background to
        // the card background, both at 70% alpha, and has a 1dp warning-colour stroke.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen._104sdp))
                .background(
                    brush =
                        Brush.verticalGradient(
                            listOf(
                                getColorAttribute(R.attr.colorOnBackgroundVariant2)
                                    .copy(alpha = 0.7f),
                                getColorAttribute(R.attr.colorOnBackground).copy(alpha = 0.7f)
                            )
                        ),
                    shape = bgShape
                )
                .border(
                    1.dp,
                    colorResource(R.color.stroke_warning_color),
                    shape = bgShape
                )
        )
        // This 1dp strip in the base background colour sits at the top edge, the same place as the
        // band. It paints over the top line of the band's border, so only the sides and the
        // rounded bottom edge stay visible.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
        )
        // The column is stacked over the header band. With its 32sdp top padding, the card starts
        // inside the band and overlaps it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            ScrollableContent(model, onHelp)

            // The trailing space lets the last content scroll up above the bottom sheet, which is
            // drawn over the bottom of this column.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._78sdp)))
        }

        // apply sets the text resource on the GREEN_BUTTON object itself and returns that same
        // object, so button and GREEN_BUTTON refer to one instance.
        val button = ButtonViewConfigurator.GREEN_BUTTON
            .apply { this.buttonTextRes.value = R.string.e_sim_success_btn }

        // The sheet is aligned to BottomCenter inside the full-size Box, so it stays pinned while
        // the column scrolls beneath it.
        BottomSheet(modifier = Modifier.align(Alignment.BottomCenter)) {
            BaseButton(button, onClick = onContinue)
        }
    }
}

/**
 * Draws the status card (animation, title, subtitle, one row per info item) and then the help
 * button grid below it, all inside the caller's scrolling column.
 */
@Composable
private fun ScrollableContent(
    model: ESimSuccessPayModel,
    onHelp: () -> Unit
) {
    // The two padding calls add up: 14sdp on each side, 32sdp above and 14sdp below the card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._14sdp))
            .padding(
                top = dimensionResource(R.dimen._32sdp),
                bottom = dimensionResource(R.dimen._14sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
        colors = CardDefaults.cardColors(getColorAttribute(R.attr.colorOnBackground)),
        border = BorderStroke(
            1.dp,
            getColorAttribute(R.attr.colorOnBackgroundVariant5).copy(alpha = 0.3f)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._22sdp)),
            verticalArrangement = Arrangement.Top
        ) {
            // factory runs once and builds a Lottie view set to repeat forever. update runs after
            // creation and again when state it reads changes; each time it sets the APPLE_WAIT
            // animation and starts playback.
            AndroidView(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(dimensionResource(R.dimen._130sdp)),
                factory = { context ->
                    LottieAnimationView(context).apply {
                        repeatCount = LottieDrawable.INFINITE
                    }
                },
                update = { view ->
                    view.setAnimation(AnimationType.APPLE_WAIT.animID)
                    view.playAnimation()
                }
            )

            Text(
                text = model.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._14sdp)),
                textAlign = TextAlign.Center,
                style = TextSubtitle.medium()
            )

            Text(
                text = model.subTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._4sdp)),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )

            // The context is read once so that the loop below can turn icon names into resource
            // ids.
            val context = LocalContext.current

            // Each info item becomes one row, and an empty list draws no rows. For "icon_sim",
            // getIdentifier looks up a drawable named icon_sim in the app package and returns its
            // id for painterResource.
            model.infoItems.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen._14sdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Icon is looked up by its drawable resource name
                    Image(
                        painter = painterResource(
                            id = context.resources.getIdentifier(
                                item.image,
                                "drawable",
                                context.packageName
                            )
                        ),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(dimensionResource(R.dimen._22sdp)),
                        contentDescription = null
                    )
                    // A fixed 14sdp gap separates the 22sdp icon from the text.
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen._14sdp)))
                    // fillMaxWidth lets the text take the rest of the row and wrap onto several
                    // lines. The icon stays vertically centred against it.
                    Text(
                        text = item.text,
                        style = TextBody.regular(),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    // The grid holds a single help button, indented 12sdp on each side.
    CustomStaggeredVerticalGrid(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._12sdp))
    ) {
        // The label comes from the e_sim_success_help_btn string resource.
        val helpButton = HelpButton(stringResource(R.string.e_sim_success_help_btn))
        // Keyed on onHelp, so the same click lambda is reused across recompositions until onHelp
        // changes. The ButtonData argument is ignored.
        val onClick = remember(onHelp) {
            { _: ButtonData ->
                onHelp()
            }
        }

        BaseItemButton(
            button = helpButton,
            onClick = onClick,
        )
    }
}

/**
 * MdcTheme supplies the theme for the preview. The icon names here are resolved with getIdentifier
 * just as at runtime, so they must match existing drawables.
 */
@Preview
@Composable
private fun Preview() {
    MdcTheme {
        Screen(
            model = ESimSuccessPayModel(
                title = "Операція обробляється",
                subTitle = "Ми зв’яжемось з вами одразу після зміни статусу заявки",
                infoItems = listOf(
                ESimSuccessPayInfoItem(
                    image = "e_sim_success_wait_icon",
                    text = "Некоторое время мы будем обрабатывать Вашу заявку"
                ),
                ESimSuccessPayInfoItem(
                    image = "e_sim_success_upd_icon",
                    text = "В приложении отобразится обновленный баланс"
                )
                )
            ),
            onContinue = {},
            onHelp = {}
        )
    }
}
