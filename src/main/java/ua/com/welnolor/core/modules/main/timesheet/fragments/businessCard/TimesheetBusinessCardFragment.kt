/*
 * Shows a business card screen. The fragment reads the client data and the card model from its
 * arguments, takes the small-screen flag, and passes them with a back callback to
 * TimesheetBusinessCardScreen. That composable animates a progress value from 0 to 1 and gives it
 * to the content composable. The content draws the back arrow, logo, three name lines that shrink
 * to fit, and the position text. It also draws a circle that grows with progress and, once
 * progress reaches 1, fades in a QR code made from the model's url. The content takes progress as
 * a plain parameter, so previews can pass 1f directly.
 */
package ua.com.welnolor.core.modules.main.timesheet.fragments.businessCard

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.timesheet.model.BusinessCardModel
import com.example.domain.tools.models.ClientData
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.timesheet.TimesheetNavigator
import ua.com.welnolor.core.modules.main.timesheet.TimesheetViewModel
import ua.com.welnolor.core.utils.extensions.isSmallScreen
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import net.glxn.qrgen.android.QRCode
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class TimesheetBusinessCardFragment : BaseComposeFragment() {

    /**
     * These are the bundle keys the caller must use, and both are read in ScreenContent.
     */
    companion object {
        const val USER_DATA = "user_data"
        const val BUSINESS_CARD = "business_card"
    }

    override val viewModel: TimesheetViewModel by viewModel()
    override val navigator: TimesheetNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // API 33+ uses the typed getParcelable, and older versions use the untyped call with a
        // safe cast, so a value of the wrong type becomes null. Any exception also gives null, and
        // the screen then shows empty name lines.
        val userData = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(USER_DATA, ClientData::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(USER_DATA) as? ClientData
            }
        } catch (_: Exception) {
            null
        }

        // This is read the same way as userData. A null model leaves the position blank and skips
        // the QR code.
        val businessCard = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(BUSINESS_CARD, BusinessCardModel::class.java)
            } else {
                arguments?.getParcelable<Parcelable>(BUSINESS_CARD) as? BusinessCardModel
            }
        } catch (_: Exception) {
            null
        }

        // This is passed on as isCompact, which halves the circle's target size and picks the
        // smaller QR dimensions.
        val isSmallScreen = requireActivity().isSmallScreen()

        TimesheetBusinessCardScreen(userData, businessCard, isSmallScreen, navigator::back)
    }
}

@Composable
fun TimesheetBusinessCardScreen(data: ClientData?, model: BusinessCardModel?, isCompact: Boolean, backClick: () -> Unit) {
    // remember keeps the same Animatable across recompositions, and the LaunchedEffect keyed on it
    // starts once per entry into composition, so the card animates once, linearly from 0 to 1 over
    // 500 ms.
    val progress = remember { Animatable(0f) }
    LaunchedEffect(progress) {
        progress.animateTo(1f, tween(500, easing = LinearEasing))
    }
    // Reading progress.value here recomposes this function on every animation frame and hands each
    // new value to the content.
    TimesheetBusinessCardScreenContent(data, model, progress.value, isCompact, backClick)
}


@Composable
fun TimesheetBusinessCardScreenContent(data: ClientData?, model: BusinessCardModel?, progress: Float, isCompact: Boolean, backClick: () -> Unit) {
    // Box children are drawn in order, so the bottom box with the circle and QR code is painted
    // after the arrow and the text column.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(ColorTokens.Background.Btn.master_active())) {

        Image(
            painterResource(R.drawable.ic_left_arrow), null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = dimensionResource(R.dimen._16sdp), top = dimensionResource(R.dimen._32sdp))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()), enabled = true, role = Role.Image, onClick = backClick),
            colorFilter = ColorFilter.tint(ColorTokens.Background.General.contrast())
        )

        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(dimensionResource(R.dimen._56sdp)))
            Image(
                painterResource(R.drawable.ic_bank_logo_green), null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen._125sdp), dimensionResource(R.dimen._35sdp))
                    .align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(ColorTokens.Background.Fixed.white())
            )

            // Line count of the position text; a long position pulls the name block up
            val lineCount = remember { mutableIntStateOf(1) }
            // lineCount is written by the position text's onTextLayout further down, so this gap
            // updates on the next recomposition. For example, a three-line position shrinks the
            // gap from 42sdp to 32sdp.
            Spacer(Modifier.height(dimensionResource(if (lineCount.intValue > 2)R.dimen._32sdp else R.dimen._42sdp)))
            val color = ColorTokens.Text.Fixed.light()
            val mod = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._20sdp))
            val style = TextMediumTitle.medium()
            // Last, first and middle names are shown in that order. A null data still produces
            // three empty lines.
            listOf(data?.lName ?: "", data?.fName ?: "", data?.mName ?: "").forEach { name ->
                // Font shrinks by 10% per layout pass until the line fits; drawing waits until then
                val textStyle = remember { mutableStateOf(style) }
                // Each name line has its own remembered style and draw flag, so each one shrinks
                // independently of the others.
                val readyToDraw = remember { mutableStateOf(false) }
                Text(
                    text = name,
                    modifier = mod.drawWithContent {
                        // Skipping drawContent hides the oversized intermediate layouts, so only
                        // the final fitted size is ever visible.
                        if (readyToDraw.value) {
                            drawContent()
                        }
                    },
                    color = color,
                    textAlign = TextAlign.Center,
                    onTextLayout = { result: TextLayoutResult ->
                        if (result.didOverflowWidth) {
                            // Each overflow cuts the size by 10% and triggers another layout. For
                            // example, 20sp becomes 18sp and then 16.2sp. The state is never
                            // reset, so the size only ever goes down.
                            textStyle.value = textStyle.value.copy(fontSize = textStyle.value.fontSize * 0.9)
                        } else {
                            // Because softWrap is false and maxLines is 1, didOverflowWidth is the
                            // only test of whether the name fits on one line.
                            readyToDraw.value = true
                        }
                    },
                    style = textStyle.value,
                    softWrap = false,
                    maxLines = 1
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen._22sdp)))
            // The position text may wrap, and its line count feeds the spacer above the names.
            Text(
                text = model?.position ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen._20sdp)),
                color = ColorTokens.Text.Fixed.light(),
                textAlign = TextAlign.Center,
                onTextLayout = { result: TextLayoutResult ->
                    lineCount.intValue = result.lineCount
                },
                style = TextSubBody.medium()
            )
        }

        // This box is pinned to the bottom of the screen and holds both the growing circle and the
        // QR code.
        Box(Modifier.fillMaxWidth().align(Alignment.BottomStart)) {

            val infiniteFx = ColorTokens.Text.Fixed.light()
            val config = LocalConfiguration.current

            // Circle grows from the bottom as the animation progresses
            val infSize = config.screenHeightDp.toFloat() * (if (isCompact) 1f else 2f)
            // With only fillMaxWidth set, the Canvas has no set height, and the 150sdp offset
            // pushes it below its slot, so the circle rises from low on the screen.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .offset(y = dimensionResource(R.dimen._150sdp))
            ) {
                // With no center given, drawCircle uses the centre of the Canvas. The radius is
                // infSize times progress, so an 800dp-high screen that is not compact gives 1600 ×
                // 0.5 = 800 halfway through.
                drawCircle(
                    color = infiniteFx,
                    radius =  infSize * progress,
                    style = Fill
                )
            }

            // The QR block is composed only when the url is present and non-empty, which is what
            // keeps model!! below from throwing.
            if (!model?.url.isNullOrEmpty()) {
                val context = LocalContext.current
                // The QR bitmap size comes from getDimensionPixelSize, so it is given in pixels.
                val backSize = context.resources.getDimensionPixelSize(if (isCompact) R.dimen._160sdp else R.dimen._180sdp)
                val frontColor = context.resolveColorFromAttr(R.attr.color_text_fixed_primary)
                // The transparent background leaves only the code's modules painted over the
                // circle.
                val backColor = context.resolveColorFromAttr(R.attr.colorTransparent)
                // The code appears only when progress equals exactly 1f, that is, after the 500 ms
                // growth ends, and then fades in over 1000 ms.
                AnimatedVisibility(visible = progress == 1f,  modifier = Modifier.align(Alignment.Center),enter = fadeIn(animationSpec = tween(1000))) {
                    Box {
                        Image(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(bottom = dimensionResource(R.dimen._25sdp))
                                .size(dimensionResource(if (isCompact) R.dimen._174sdp else R.dimen._194sdp)),
                            painter = painterResource(id = R.drawable.ic_qr_code_borders),
                            contentDescription = null,
                        )
                        // The bitmap is built in this composition path, so the url is encoded
                        // again whenever this block recomposes.
                        val bitmap = QRCode.from(model!!.url)
                            .withSize(backSize, backSize)
                            .withColor(frontColor, backColor)
                            .bitmap()

                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            modifier = Modifier
                                .padding(bottom = dimensionResource(R.dimen._25sdp))
                                .align(Alignment.Center),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}

/**
 * This preview runs the real animation, while the two below fix progress at 1f.
 */
@Composable
@Preview
private fun PreviewAnimated() {
    val data = ClientData("", "", "Марина", "Коваль", "Марина", "", "", null,)
    val model = BusinessCardModel("Руководитель направления трудовых ресурсов","https://www.google.com.ua/")
    TimesheetBusinessCardScreen(data, model, false) { }
}

@Composable
@Preview
private fun Preview() {
    // Long, repeated names exercise the shrink-to-fit loop.
    val data = ClientData("", "", "Марина Мари ", "Коваль Коваль Коваль", "Марина", "", "", null,)
    val model = BusinessCardModel("Руководитель направления трудовых ресурсов","https://www.google.com.ua/")
    TimesheetBusinessCardScreenContent(data, model, 1f, false) { }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewNight() {
    val data = ClientData("", "", "Марина", "Коваль", "Марина", "", "", null,)
    val model = BusinessCardModel("Руководитель направления трудовых ресурсов","https://www.google.com.ua/")
    TimesheetBusinessCardScreenContent(data, model, 1f, false) { }
}
