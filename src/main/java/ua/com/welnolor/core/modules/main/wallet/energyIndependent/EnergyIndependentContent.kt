/*
 * Builds a Compose promotional screen over a diagonal seven-color gradient. It has a fixed top bar
 * with a back arrow and a title, and below it a scrollable body: a line of text, a white rounded
 * card with texts and a remotely loaded image, and a second remote image chosen by app language. A
 * bottom sheet holding one button sits over the body. The caller supplies both navigation actions:
 * the back arrow calls onBackClick and the button calls toMainMenu. The two previews render the
 * same screen with empty callbacks in light and dark configurations.
 */
package ua.com.welnolor.core.modules.main.wallet.energyIndependent

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.cos
import kotlin.math.sin

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUi
import ua.com.welnolor.designsystem.preview.DevicePreviewPixelWithUiAndDarkMode
import ua.com.welnolor.utils.extensions.loadImage

/**
 * Stacks three layers in one Box: the gradient set as the Box's own background, the padded content
 * column, and the bottom sheet. The sheet is drawn last, so it sits over the scrolling content.
 * The scroll state is remembered so the scroll position survives recomposition.
 */
@Composable
fun EnergyIndependentContent(
    onBackClick: () -> Unit,
    toMainMenu: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Copies the shared green button configuration and changes only its text resource, so every
    // other setting still comes from GREEN_BUTTON.
    val mainButton = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.energy_button)
    )
    val color1 = Color(0xFFF8EDFF)
    val color2 = Color(0xFFEBD9F4)
    val color3 = Color(0xFFD3C0E4)
    val color4 = Color(0xFFB39AC7)
    val color5 = Color(0xFF8C76A8)
    val color6 = Color(0xFF645189)
    val color7 = Color(0xFF3B3977)
    // At 120 degrees cos is -0.5 and sin is about 0.866, so the end point below comes out near
    // (-500, 866) px.
    val angle = 120.0
    val angleRad = Math.toRadians(angle)

    // Gradient end point in the direction of the angle, 1000 px from the origin.
    val endX = 1000 * cos(angleRad).toFloat()
    val endY = 1000 * sin(angleRad).toFloat()
    val list = listOf(
        color1,
        color2,
        color3,
        color4,
        color5,
        color6,
        color7
    )
    // The gradient runs from (1000, 0) to about (-500, 866), so colors change from the top right
    // toward the lower left, with the seven colors spread evenly along that line in list order.
    // Offsets are in pixels, not relative to the screen, so past either end of this span the edge
    // colors are simply extended.
    val modifier = Modifier
        .fillMaxSize()
        .background(
            brush = Brush.linearGradient(
                colors = list,
                start = Offset(1000f, 0f),
                end = Offset(endX, endY)
            )
        )
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen._8sdp),
                    bottom = dimensionResource(R.dimen._12sdp)
                )
        ) {
            // The top bar sits outside the scrolling column, so it stays in place while the body
            // below it scrolls.
            Column {
                TopBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = dimensionResource(R.dimen._12sdp)),
                    onBackClick = onBackClick
                )
            }
            // fillMaxSize gives the scroll container the remaining height. Content inside may be
            // taller than that and is moved by scrollState.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = dimensionResource(R.dimen._12sdp),
                            top = dimensionResource(R.dimen._8sdp),
                            end = dimensionResource(R.dimen._12sdp)
                        )
                ) {
                    Text(
                        stringResource(R.string.energy_under_title),
                        textAlign = TextAlign.Center,
                        style = TextSubBody.regular(
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant15)
                        )
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen._12sdp),
                            top = dimensionResource(R.dimen._19sdp),
                            end = dimensionResource(R.dimen._12sdp),
                        )
                ) {
                    // clip comes before background so the white fill takes the rounded shape. The
                    // padding comes after background, so it insets the texts inside the white area
                    // rather than adding space around the card.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(dimensionResource(R.dimen._25sdp)))
                            .background(Color.White)
                            .padding(dimensionResource(R.dimen._19sdp))
                    ) {
                        // Spacing between the entries comes from the top padding on each child,
                        // since the Column itself sets no arrangement.
                        Column() {
                            Text(
                                stringResource(R.string.energy_goods1),
                                style = TextSubBody.bold(color = getColorAttribute(R.attr.colorOnSurfaceVariant15))
                            )
                            Text(
                                stringResource(R.string.energy_goods2),
                                modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp)),
                                style = TextSubBody.regular(
                                    color = getColorAttribute(R.attr.colorOnSurfaceVariant15)
                                )
                            )
                            Text(
                                stringResource(R.string.energy_shops),
                                modifier = Modifier.padding(top = dimensionResource(R.dimen._19sdp)),
                                style = TextSubBody.bold(color = getColorAttribute(R.attr.colorOnSurfaceVariant15))
                            )
                            // Hosts a classic ImageView so the loadImage extension on ImageView
                            // can be used. factory creates the view, and update then loads the
                            // image into it.
                            AndroidView(
                                factory = { context -> ImageView(context) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = dimensionResource(R.dimen._12sdp))
                                    .align(Alignment.CenterHorizontally),
                                update = {
                                    it.loadImage("https://static.example/general-image/promote/energy_shops.png", 0)
                                }
                            )
                            Text(
                                stringResource(R.string.energy_cashback),
                                modifier = Modifier.padding(top = dimensionResource(R.dimen._19sdp)),
                                style = TextSubBody.bold(color = getColorAttribute(R.attr.colorOnSurfaceVariant15))
                            )
                        }
                    }
                }
                // Picks the image by comparing the app language with "en"; any other value loads
                // the second image.
                AndroidView(
                    factory = { context -> ImageView(context) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen._12sdp),
                            top = dimensionResource(R.dimen._19sdp),
                            end = dimensionResource(R.dimen._12sdp)
                        )
                        .align(Alignment.CenterHorizontally),
                    update = {
                        it.loadImage(
                            if (CoreManager.getLanguage() == "en")
                                "https://static.example/general-image/promote/energy_eng.png"
                            else
                                "https://static.example/general-image/promote/energy_ukr.png",
                            0
                        )
                    }
                )
                // Empty space at the end of the scroll content lets the last image scroll up above
                // the bottom sheet, which otherwise covers the bottom of this column.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._80sdp)))
            }
        }
        // Aligned to the bottom of the outer Box and drawn after the content, so it overlays the
        // scrolling column instead of taking layout space from it.
        BottomSheet(
            Modifier.align(Alignment.BottomCenter),
            backgroundColor = Color(0xFF3C3A78)
        ) {
            BaseButton(buttonData = mainButton, onClick = toMainMenu)
        }
    }
}

/**
 * Places the back arrow and the title in one Box. Because the title is aligned to the Box's
 * center, it stays centered across the full bar width no matter how wide the arrow is.
 */
@Composable
internal fun TopBar(
    modifier: Modifier,
    onBackClick: () -> Unit
) {
    Box(
        modifier = modifier
            .padding(
                start = dimensionResource(R.dimen._12sdp),
                end = dimensionResource(R.dimen._12sdp)
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // clickable is applied before padding and size, so the touch and ripple area covers the
        // 18sdp icon plus the 2sdp padding on each side. The ripple is unbounded. The interaction
        // source is remembered so it persists across recompositions.
        Image(
            painter = painterResource(R.drawable.ic_left_arrow),
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                    role = Role.Image,
                    onClick = onBackClick
                )
                .padding(dimensionResource(R.dimen._2sdp))
                .align(Alignment.CenterStart)
                .size(dimensionResource(R.dimen._18sdp)),
            colorFilter = ColorFilter.tint(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant15)
            )
        )
        Text(
            text = stringResource(R.string.energy_title),
            modifier = Modifier
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = TextBody.medium(color = getColorAttribute(R.attr.colorOnSurfaceVariant15))
        )
    }
}

/**
 * Renders the screen with no-op navigation callbacks in the light preview configuration.
 */
@DevicePreviewPixelWithUi
@Composable
fun Preview() {
    EnergyIndependentContent({}, {})
}

/**
 * Same screen and no-op callbacks, rendered with the dark-mode preview configuration.
 */
@DevicePreviewPixelWithUiAndDarkMode
@Composable
fun PreviewDarkMode() {
    EnergyIndependentContent({}, {})
}
