/*
 * Shows the screen that confirms a reissued card was activated, as Compose UI hosted in a
 * fragment. The fragment builds its view model from its own arguments and passes the view model's
 * current state to the stateless SuccessScreen. The fragment listens for two view-model events:
 * onBack finishes the hosting activity, and addClick sends the Card read from the arguments to the
 * navigator's Google Pay route. SuccessScreen draws a gradient header with a card image and
 * toolbar, then the card type and masked number and an animation loaded by Glide. Two buttons at
 * the bottom call the callbacks carried in the state.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.result

import android.content.res.Configuration
import android.os.Build
import android.os.Parcelable
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.Glide
import com.example.domain.cardList.model.Card
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.bindDataTo

/**
 * Shown after a reissued card is activated. The arguments are those of goToGreenCardCreatedRealTok:
 * "create_data" (SendCvvModel, read by the view model) and "card_to_design" (the card to add to
 * Google Pay).
 */
class ActivationCardSuccessFragment : BaseComposeFragment() {
    /**
     * The whole arguments Bundle is handed to the view model through parametersOf.
     * requireArguments throws if the fragment was created without arguments, so every caller must
     * supply a Bundle.
     */
    override val viewModel: ActivationCardSuccessViewModel by viewModel { parametersOf(requireArguments()) }
    /**
     * This is a plain property initializer, not a lazy delegate, so the navigator is resolved from
     * the Koin scope as soon as the fragment instance is constructed.
     */
    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    /**
     * The custom getter reads the Bundle again on every access. It yields null when there are no
     * arguments, when "card_to_design" is missing or is not a Card, or when reading the Bundle
     * throws.
     */
    private val card get() = arguments?.let {
        try {
            // On API 33 and later the typed overload is used. Older releases use the untyped call
            // with a safe cast, so a different Parcelable gives null instead of a
            // ClassCastException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("card_to_design", Card::class.java)
            } else {
                it.getParcelable<Parcelable>("card_to_design") as? Card
            }
        } catch (e: Exception) {
            // Any unparceling failure is swallowed and treated the same as having no card.
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        // Only the state's current value is passed down, so SuccessScreen depends on the state
        // alone and can be previewed without a view model.
        SuccessScreen(viewModel.state.value)
    }

    /**
     * System back reloads the cards first; the view model emits onBack when that is done.
     */
    override fun customOnBackPressed(): Boolean {
        // The screen is not closed here. The view model decides when, and the closing happens in
        // the onBack binding below.
        viewModel.backClick()
        // The method returns true on every call, whatever backClick does.
        return true
    }

    override fun subscribeViewModel() {
        // The super call keeps whatever subscriptions the base fragment sets up before this screen
        // adds its own.
        super.subscribeViewModel()
        // Leaving the success screen closes the whole activation flow.
        bindDataTo(viewModel.onBack) { activity?.finish() }
        // If the Card cannot be read from the arguments, the add click does nothing and no
        // navigation happens.
        bindDataTo(viewModel.addClick) { card?.let { navigator.goToAddGPay(it) } }
    }
}

/**
 * The layout has three vertical parts: the header, a middle column that takes the remaining
 * height, and the bottom buttons. Every callback comes from the state.
 */
@Composable
fun SuccessScreen(state: ActivationCardSuccessState) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GradientToolbar(
            onBackClick = state.onBackClick
        )
        // weight(1f) lets this column take all the height the header and buttons leave free, which
        // pins the buttons to the bottom edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen._22sdp))
            )
            Text(
                text = stringResource(id = R.string.green_card_activation_success_add),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                textAlign = TextAlign.Center,
                style = TextSubtitle.medium()
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen._14sdp))
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // state.cardType is used as a drawable resource id, for example
                // R.drawable.ic_visa_gpay_dark in the previews.
                Image(
                    painter = painterResource(id = state.cardType),
                    contentDescription = null,
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen._22sdp))
                        .width(dimensionResource(id = R.dimen._45sdp))
                        .align(Alignment.CenterVertically)
                )
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen._8sdp))
                )
                Text(
                    text = state.cardNumber,
                    style = TextSubtitle.medium()
                )
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen._14sdp))
            )
            Text(
                text = stringResource(id = R.string.green_card_activation_success_enjoy),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen._50sdp)),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen._22sdp))
            )
            val boxModifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(dimensionResource(id = R.dimen._160sdp))
            // In preview or inspection mode the Android view and Glide are skipped. An empty Box
            // of the same size stands in, so the layout around it keeps its spacing.
            if(!LocalInspectionMode.current) {
                // The raw resource follows the system dark-mode setting from isSystemInDarkTheme,
                // not any theme attribute.
                val animation = when {
                    isSystemInDarkTheme() -> R.raw.animation_g_pay_dark_version
                    else -> R.raw.animation_g_pay_light_version
                }
                // factory creates the ImageView once. update loads the chosen raw resource into
                // that view through Glide, using the view's own context.
                AndroidView(modifier = boxModifier,
                    factory = {
                        ImageView(it)
                    },
                    update = {
                        Glide
                            .with(it.context)
                            .load(animation)
                            .into(it)
                    }
                )
            } else {
                Box(modifier = boxModifier)
            }

        }
        // The bottom column sits outside the weighted column, so its padding keeps the buttons
        // 22sdp above the bottom and 14sdp in from each side.
        Column(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen._22sdp))
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GWalletButton(
                onClick = state.onAddClick
            )
            // apply sets buttonTextRes on the TRANSPARENT_BUTTON configurator object itself, not
            // on a copy, before that object is passed to BaseButton.
            ButtonViewConfigurator.TRANSPARENT_BUTTON.apply {
                this.buttonTextRes.value = R.string.green_card_activation_success_later_btn
            }.let { BaseButton(it, onClick = state.onLaterClick) }
        }

    }
}

@Composable
private fun GradientToolbar(
    onBackClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout {
            // The two references link the gradient box and the card image, so the box's bottom can
            // follow the image's position.
            val (background, image) = createRefs()
            val cornerRadius = dimensionResource(id = R.dimen._20sdp)
            val shape = RoundedCornerShape(bottomStart = cornerRadius, bottomEnd = cornerRadius)
            // This is null until the image has been laid out. The first frame therefore uses 0.dp
            // bottom padding, and once the width is stored the header recomposes with the real
            // value.
            val imageWidthState = remember { mutableStateOf<Int?>(null) }
            // The gradient background stops short of the image bottom by half the measured image width
            val bottomPadding = imageWidthState.value?.let { imageWidth ->
                pxToDp(imageWidth / 2)
            } ?: 0.dp
            // For example, if the image measures 200 px wide, the padding becomes pxToDp(100). The
            // gradient then ends that far above the image bottom, so the image overlaps the
            // rounded lower edge.
            Box(
                modifier = Modifier
                    .constrainAs(background) {
                        top.linkTo(parent.top)
                        bottom.linkTo(image.bottom)
                        // fillToConstraints makes the box stretch from the parent's top to the
                        // image's bottom, before the bottom padding is subtracted.
                        height = Dimension.fillToConstraints
                    }
                    .fillMaxWidth()
                    .padding(bottom = bottomPadding)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0x3379D891),
                                getColorAttribute(R.attr.colorOnBackground)
                            )
                        ),
                        shape = shape
                    )
                    .border(
                        width = 1.dp,
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant5).copy(alpha = 0.2f),
                        shape = shape
                    )
            )
            // imageSize fixes the image width. imageHeight is used only as the image's top margin,
            // not as its height.
            val imageSize = dimensionResource(id = R.dimen._70sdp)
            val imageHeight = dimensionResource(id = R.dimen._55sdp)

            Image(
                painter = painterResource(id = R.drawable.icon_green_card_new),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(image) {
                        // The image is centred horizontally and pushed down by the _55sdp margin.
                        // ContentScale.FillWidth derives its height from the fixed _70sdp width.
                        top.linkTo(parent.top, margin = imageHeight)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.value(imageSize)
                    }
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)))
                    .onGloballyPositioned { imageWidthState.value = it.size.width },
                contentScale = ContentScale.FillWidth,
            )
        }
        // The Toolbar comes after the ConstraintLayout inside the Box, so it is drawn on top of
        // the gradient at the top-start corner.
        Toolbar(
            title = stringResource(R.string.green_card_activation_success_title),
            onStartIconClick = onBackClick
        )
    }
}

@Composable
private fun GWalletButton(
    onClick: () -> Unit

) {
    // The DARK_BUTTON configurator supplies the colour attributes and the enabled flag for this
    // button.
    val gButtonConfig = ButtonViewConfigurator.DARK_BUTTON
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The container colour changes only between pressed and normal. The disabled look comes from
    // disabledContainerColor passed to Button.
    val containerColor = when {
        isPressed -> getColorAttribute(gButtonConfig.buttonBackgroundColorState.isPressed)
        else -> getColorAttribute(gButtonConfig.buttonBackgroundColorState.isNormal)
    }

    // Pressed is checked first, so a press shows the click colour before the enabled flag is
    // looked at.
    val contentColor = when {
        isPressed -> getColorAttribute(gButtonConfig.textColorState.isClick)
        gButtonConfig.isEnabled.value -> getColorAttribute(gButtonConfig.textColorState.isNormal)
        else -> getColorAttribute(gButtonConfig.textColorState.isDisabled)
    }

    // The same interactionSource is given to Button, so the press state collected above reflects
    // touches on this button.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        enabled = gButtonConfig.isEnabled.value,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._20sdp)),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = getColorAttribute(gButtonConfig.buttonBackgroundColorState.isDisabled),
            disabledContainerColor = getColorAttribute(gButtonConfig.buttonBackgroundColorState.isDisabled),
            disabledContentColor = getColorAttribute(gButtonConfig.buttonBackgroundColorState.isDisabled)
        ),
        interactionSource = interactionSource,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This Text sets its own colour from contentColor, so it does not take the
                // contentColor passed in ButtonDefaults.buttonColors.
                Text(
                    text = stringResource(R.string.green_card_activation_success_add_btn),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = contentColor,
                    style = TextBody.medium()
                )
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen._8sdp))
                )
                Image(
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen._28sdp))
                        .width(dimensionResource(id = R.dimen._70sdp)),
                    painter = painterResource(id = R.drawable.ic_google_pay_button_light_dark),
                    contentDescription = null
                )
            }

        }
    }
}

/**
 * MdcTheme builds the Compose Material theme from the Android context theme, so getColorAttribute
 * and the text styles resolve in the preview.
 */
@Preview(showBackground = true, backgroundColor = 0xFF609966)
@Composable
private fun LightScreenPreview() {
    MdcTheme {
        SuccessScreen(
            state = ActivationCardSuccessState(
                cardType = R.drawable.ic_visa_gpay_dark,
                cardNumber = "**** 6565",
                onBackClick = { },
                onAddClick = { },
                onLaterClick = { }
            )
        )
    }
}

/**
 * UI_MODE_NIGHT_YES makes isSystemInDarkTheme return true in this preview. The animation branch is
 * still skipped, because LocalInspectionMode is set in previews.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0XFF2C2E38,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun DarkScreenPreview() {
    SuccessScreen(
        state = ActivationCardSuccessState(
            cardType = R.drawable.ic_visa_gpay_dark,
            cardNumber = "**** 6565",
            onBackClick = { },
            onAddClick = { },
            onLaterClick = { }
        )
    )
}
