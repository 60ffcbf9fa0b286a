/*
 * Shows a screen where the user types a card's number on the front of a card picture and its CVV
 * on the back, turning the card between the two. The fragment draws EnterNumberScreen from the
 * view model's state and listens to the view model's LiveData events, which lead to going back, an
 * error dialog, or one of three onward screens. EnterNumberScreen stacks a toolbar, a
 * FlipCardContent that turns to the side named by state.cardSide, and a bottom-sheet button. Text
 * the user types goes back through the callbacks held in the state. The composables hold no text
 * of their own, so what the fields show is whatever the view model last put into the state.
 */
package ua.com.welnolor.core.modules.main.card_reissue.card_activation.enter_number

import androidx.compose.runtime.Composable
import com.example.domain.card_reissure.model.CardCreate
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.hideKeyboard
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.themeadapter.material.MdcTheme
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Hosts the Compose screen. Every user action goes to the view model first, and navigation happens
 * only when the view model sends an event back.
 */
class ActivationCardEnterNumberFragment : BaseComposeFragment() {

    /**
     * The fragment's arguments bundle is passed to Koin as a parameter for building the view
     * model. requireArguments throws if the fragment was created without arguments. Being a
     * delegate, the view model is resolved on first access, not at construction.
     */
    override val viewModel: ActivationCardEnterNumberViewModel by viewModel { parametersOf(requireArguments()) }
    /**
     * Unlike the view model, this is resolved from the Koin scope as soon as the fragment is
     * constructed.
     */
    override val navigator: CardReissueNewNavigator = getKoinScope().get()

    /**
     * Set only on the branch where the card cannot be tokenized, just before it is passed to
     * goToCardNoTok.
     */
    private var cardCreate: CardCreate? = null


    /**
     * Reading viewModel.state.value inside a composable subscribes to that State, so the screen
     * recomposes whenever the view model replaces the state object.
     */
    @Composable
    override fun ScreenContent() {
        EnterNumberScreen(viewModel.state.value)
    }

    /**
     * Returning true consumes the system back press. The screen only closes when the view model
     * answers through onBack, which is bound to navigator.back in subscribeViewModel.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    /**
     * The super call comes first, so the base class's bindings are set up before this screen's own
     * ones.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.onBack) { navigator.back() }
        bindDataTo(viewModel.showError, ::showError)
        // The event carries a single string, which goes to the navigator with a null second
        // argument.
        bindDataTo(viewModel.goToProccesReal) { pan ->
            navigator.goToProccesReal(pan, null)
        }
        // The event is a Pair that is destructured into the send result and an optional Card. The
        // keyboard is hidden before either route is taken.
        bindDataTo(viewModel.goToCardCreatedRealTok) { (cardSend, virtCard) ->
            requireActivity().hideKeyboard()
            // canTokenized is nullable, so comparing with true sends both false and null to the
            // else branch.
            if (cardSend.canTokenized == true) {
                navigator.goToGreenCardCreatedRealTok(cardSend, virtCard)
            } else {
                // Copies pan, hashPan, error_text and canTokenized from the send result into a new
                // CardCreate.
                cardCreate = CardCreate(
                    cardSend.pan,
                    cardSend.hashPan,
                    cardSend.error_text,
                    cardSend.canTokenized
                )
                // panProvider is lowercased, or becomes an empty string when it is null, so the
                // navigator never gets null for it.
                navigator.goToCardNoTok(
                    cardCreate!!,
                    virtCard,
                    cardSend.panProvider?.lowercase().orEmpty(),
                    true
                )
            }
        }
    }

    /**
     * Shows the message in an in-app dialog attached to the hosting activity.
     */
    private fun showError(error: String) {
        InAppFragmentDialog.showError(error, requireActivity())
    }

    companion object {
        /**
         * Public constant on the companion, so it can be read without a fragment instance.
         */
        const val CARD_PAN = "card_pan"
    }
}

/**
 * Stateless: everything it shows and every callback it fires comes from the single state argument.
 */
@Composable
fun EnterNumberScreen(state: ActivationCardEnterNumberState) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // The toolbar's start icon calls state.backClick directly, the same back path the view
        // model exposes.
        Toolbar(
            title = stringResource(R.string.green_card_activation_enter_number_title),
            onStartIconClick = state.backClick
        )
        // weight(1f) gives the card area all the height the toolbar and bottom sheet leave free.
        Column(modifier = Modifier.weight(1f)) {
            // The back side is passed by name and the trailing lambda is the front, so the number
            // side shows at angle 0 and the CVV side at 180.
            FlipCardContent(
                content = state.cardSide,
                back = {
                    EnterCvvCardSide(state.cvv, state.onCvvEnter)
                }
            ) {
                EnterNumberCardSide(state.cardImageId, state.number, state.onNumberEnter)
            }
        }

        BottomSheet {
            // apply returns the same configurator, with its text and enabled flag set from the
            // current state on every recomposition.
            val btn = ButtonViewConfigurator.GREEN_BUTTON.apply {
                this.buttonTextRes.value = R.string.green_card_activation_enter_number_btn
                this.isEnabled.value = state.btnEnable
            }
            val focusManager = LocalFocusManager.current
            // remember is keyed on the focus manager and the state, so a new lambda is made only
            // when one of them changes. Because the state is a data class, an equal copy keeps the
            // old lambda.
            val onBtnPressed: () -> Unit = remember(focusManager, state) {
                {
                    // Focus is cleared first so that no text field keeps focus when the button's
                    // action runs.
                    focusManager.clearFocus()
                    state.btnClick()
                }
            }
            BaseButton(btn, onClick = onBtnPressed)
        }
    }
}

/**
 * Front of the card: a blurred card image with a label row and the number field laid over its
 * bottom edge.
 */
@Composable
private fun EnterNumberCardSide(
    @DrawableRes imageId: Int,
    number: String,
    onNumberEnter: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._14sdp))
            .padding(top = dimensionResource(R.dimen._20sdp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Compose's Modifier.blur only takes effect from Android 12 (API 31) up, so older versions
        // blur the card with a View-based BlurView instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val context = LocalContext.current
            // The BlurView is remembered so that the factory and the update step both use the same
            // view instance across recompositions.
            val blurView = remember {
                BlurView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            // Builds an ImageView inside a CardView, then adds the shared BlurView on top of it.
            // Views are created with the composition's context, not the factory's argument.
            val factory = remember(imageId, context, blurView) {
                { mContext: Context ->
                    ImageView(context).apply {
                        this.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // With WRAP_CONTENT height, adjustViewBounds makes the view's height
                        // follow the image's aspect ratio.
                        this.adjustViewBounds = true
                        this.setImageResource(imageId)
                        this.scaleType = ImageView.ScaleType.CENTER_CROP
                    }.let {
                        CardView(context).apply {
                            this.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            this.addView(it)
                            // Added after the image, so the BlurView is drawn above it inside the
                            // same CardView.
                            this.addView(blurView)
                            // The CardView's corner radius rounds the image and the blur layer
                            // together.
                            radius = context.resources.getDimension(R.dimen._12sdp)
                        }
                    }
                }
            }

            // Attaches the BlurView to the CardView the factory built. RenderScriptBlur uses
            // radius 5 and auto-update, so the blur follows changes in the CardView's content.
            val update = remember(blurView, context) {
                { mCardView: CardView ->
                    blurView.setupWith(
                        mCardView as ViewGroup,
                        RenderScriptBlur(context)
                    ).setBlurRadius(5f).setBlurAutoUpdate(true)
                    // The setupWith chain returns a value that is not Unit, so an explicit Unit
                    // makes the lambda match the (CardView) -> Unit type AndroidView expects.
                    Unit
                }
            }

            AndroidView(
                factory = factory,
                update = update
            )

        } else {
            // On Android 12 and up, clip rounds the corners before blur, so the blurred image
            // keeps the same rounded shape as the CVV side.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(R.dimen._12sdp)))
                    .blur(dimensionResource(R.dimen._10sdp)),
                contentScale = ContentScale.FillWidth
            )
        }
        // Aligned to the bottom centre of the Box, so the label and field sit over the lower part
        // of the card image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = dimensionResource(R.dimen._22sdp))
                .padding(bottom = dimensionResource(R.dimen._14sdp)),
        ) {
            Row(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen._18sdp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // weight(1f) lets the label take the row's free width and pushes the arrow icon to
                // the end.
                Text(
                    text = stringResource(R.string.green_card_activation_enter_number),
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .weight(1f),
                    color = Color.White,
                    style = TextBody.regular()
                )


                // The arrow drawable is turned 270 degrees and padded away from the row's end.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_back_black),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen._8sdp),
                            end = dimensionResource(R.dimen._15sdp)
                        )
                        .size(dimensionResource(R.dimen._25sdp))
                        .rotate(270f)
                )
            }
            // Every edit goes to onNumberEnter unchanged. Any limit on length or characters is up
            // to that callback, because the field always shows number from the state.
            BasicTextField(
                value = number,
                onValueChange = onNumberEnter,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant11),
                        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
                    ),
                textStyle = TextSmallTitle.regular().copy(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                maxLines = 1,
                visualTransformation = object : VisualTransformation {
                    // Builds the displayed text by adding a space after the 4th, 8th and 12th
                    // characters. For example, "123456789" shows as "1234 5678 9". Exactly four
                    // digits show as "1234 " with a trailing space.
                    override fun filter(text: AnnotatedString): TransformedText {
                        val initialText = text.text
                        var transformedText = ""
                        for (i in initialText.indices) {
                            transformedText += initialText[i]
                            if (i == 3 || i == 7 || i == 11) {
                                transformedText += " "
                            }
                        }

                        // Accounts for the spaces inserted after every group of four digits
                        val offset = object : OffsetMapping {
                            // A cursor after original character n moves right by the number of
                            // spaces before it. For example, 3 stays 3, 5 becomes 6, 8 becomes 10
                            // and 16 becomes 19.
                            override fun originalToTransformed(offset: Int): Int {
                                if (offset <= 3) return offset
                                if (offset <= 7) return offset + 1
                                if (offset <= 11) return offset + 2
                                return offset + 3
                            }

                            // Reverse of the mapping above. Transformed 4 (just before the first
                            // space) stays 4, 9 becomes 8, and 15 becomes 12.
                            override fun transformedToOriginal(offset: Int): Int {
                                if (offset <= 4) return offset
                                if (offset <= 9) return offset - 1
                                if (offset <= 14) return offset - 2
                                return offset - 3
                            }
                        }

                        // Pairs the spaced text with the mapping, so the cursor and the selection
                        // stay on digits of the raw value.
                        return TransformedText(
                            AnnotatedString(transformedText),
                            offset
                        )
                    }
                },
                cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                decorationBox = { innerTextField ->
                    EnterCardNumberOutlineTextFieldLayout(
                        innerTextField,
                        number
                    )
                }
            )
        }
    }
}

/**
 * Back of the card: the card-back image, with a CVV label, a CVV field and a moving arrow placed
 * about a third of the way down the image.
 */
@Composable
private fun EnterCvvCardSide(
    cvv: String,
    onCvvEnter: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._14sdp))
            .padding(top = dimensionResource(R.dimen._20sdp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Holds the image's measured height in pixels. It starts at 0, so until the first layout
        // the row sits only the 6sdp gap below the top.
        val imageHeight = remember { mutableStateOf(0) }
        Image(
            painter = painterResource(id = R.drawable.ic_back_card_horizontal),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen._12sdp)))
                .onGloballyPositioned {
                    // Writing the height here triggers a recomposition that moves the row to its
                    // final position.
                    imageHeight.value = it.size.height
                },
            contentScale = ContentScale.FillWidth,
        )
        // Top offset is one third of the image height, converted to dp, plus 6sdp. For example, an
        // image 600 px tall gives 200 px in dp plus the gap. The division is integer division, so
        // 601 px also gives 200.
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen._14sdp),
                    top = pxToDp(imageHeight.value / 3) + dimensionResource(R.dimen._6sdp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.green_card_activation_enter_number_enter_cvv),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.Black,
                style = TextSubBody.medium()
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._10sdp)))
            // As on the front, every edit goes to onCvvEnter unchanged, and the field shows cvv
            // from the state.
            BasicTextField(
                value = cvv,
                onValueChange = onCvvEnter,
                modifier = Modifier
                    .width(dimensionResource(R.dimen._64sdp))
                    .background(
                        color = getColorAttribute(R.attr.colorOnBackgroundVariant11),
                        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
                    )
                    .align(Alignment.CenterVertically),
                textStyle = TextBody.regular(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                decorationBox = { innerTextField ->
                    EnterCvvOutlineTextFieldLayout(
                        innerTextField,
                        cvv
                    )
                }
            )

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._10sdp)))

            // Runs for as long as this side is in the composition, moving the arrow from 0 to 30
            // and back. Each leg takes 800 ms.
            val infiniteTransition = rememberInfiniteTransition("infinite transition")
            val dx = infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 30f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 800,
                    ),
                    repeatMode = RepeatMode.Reverse
                ),
                ""
            )

            Image(
                painter = painterResource(id = R.drawable.ic_arrow_back_black),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(R.dimen._20sdp))
                    .offset(x = Dp(dx.value)),
                colorFilter = ColorFilter.tint(Color.Black)
            )
        }
    }
}

/**
 * Turns one container around its Y axis to content.angle, showing front until the angle passes 90
 * degrees and back after that.
 */
@Stable
@Composable
fun FlipCardContent(
    content: CardContent?,
    modifier: Modifier = Modifier,
    back: @Composable () -> Unit = {},
    front: @Composable () -> Unit = {},
) {
    // A null content animates to 0, the front. Each change of target angle animates over 400 ms
    // with FastOutSlowInEasing.
    val flip = animateFloatAsState(
        content?.angle ?: 0f,
        animationSpec = tween(400, 0, FastOutSlowInEasing),
        label = ""
    )

    // Keyed on the State object, not its value, so the lambda is built once. It reads flip.value
    // when the layer is drawn, applying each animation frame.
    val rotationTransform: GraphicsLayerScope.() -> Unit = remember(flip) {
        {
            rotationY = flip.value
            // A camera distance of 12 times the density pushes the virtual camera back, which
            // lessens the perspective stretch while the card turns.
            cameraDistance = 12 * this.density
        }
    }
    Box(modifier = modifier.graphicsLayer(rotationTransform), contentAlignment = Alignment.TopStart) {
        // At exactly 90 degrees the card is edge-on, so the front and back are swapped at the
        // point where neither can be seen.
        if (flip.value <= 90f){
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){
                front.invoke()
            }
        } else {
            // Turns the back a further 180 degrees so it does not read mirrored. For example, at
            // an outer angle of 135 the back's net turn is 315, which is -45, facing the viewer.
            val flipTransform: GraphicsLayerScope.() -> Unit = remember { { rotationY = 180f } }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(flipTransform),
                contentAlignment = Alignment.TopStart
            ){
                back.invoke()
            }
        }
    }
}

@Preview
@Composable
private fun EnterNumberPreview() {
    MdcTheme {
    }
}

/**
 * Decoration of the card-number field: inner padding, and a digit mask as placeholder while the
 * field is empty.
 */
@Composable
private fun EnterCardNumberOutlineTextFieldLayout(
    innerTextField: @Composable () -> Unit,
    number: String
) {
    OutlineTextFieldLayout(innerTextField, number, "0000 0000 0000 0000")
}

/**
 * Decoration of the CVV field: inner padding, and a three-digit mask as placeholder while the field
 * is empty.
 */
@Composable
private fun EnterCvvOutlineTextFieldLayout(
    innerTextField: @Composable () -> Unit,
    cvv: String
) {
    OutlineTextFieldLayout(innerTextField, cvv, "000")
}

/**
 * Shared decoration for both fields. It pads the field and, while the value is empty, draws the
 * placeholder mask under the text field.
 */
@Composable
private fun OutlineTextFieldLayout(
    innerTextField: @Composable () -> Unit,
    value: String,
    placeholder: String
) {
    Box(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen._10sdp),
            vertical = dimensionResource(R.dimen._8sdp)
        ),
        contentAlignment = Alignment.CenterStart
    ) {
        // The placeholder appears only while the value is empty, so it disappears as soon as the
        // first character arrives through the state.
        if (value.isEmpty()) {
            Text(
                text = placeholder,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                style = TextBody.regular()
            )
        }
        // Drawn after the placeholder and with the same CenterStart alignment, so the cursor sits
        // at the start of the mask.
        innerTextField()
    }
}
