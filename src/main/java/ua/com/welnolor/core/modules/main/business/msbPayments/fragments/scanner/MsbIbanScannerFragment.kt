/*
 * Shows a full-screen camera scanner that reads either an IBAN or a QR code and hands the result
 * back to the screen that opened it. The fragment renders ScannerScreen from the view model's
 * state and forwards every tap and every detection to the view model as an intent through
 * onIntent. The view model answers with a new state, a found result or a back signal. Turning
 * ibanSelected on or off reshapes the spotlight between a square and a short wide strip, swaps the
 * camera analyzer and restyles the mode buttons. A found result leaves through the fragment result
 * API under SCAN_RESULT, and the scanner then closes itself.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.MsbPaymentByDetailsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.animateIntSizeAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.text.SpanText
import ua.com.welnolor.core.modules.compose.common.views.text.TextSpan
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.dpRoundToPx
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.analyzer.IbanAnalyzer
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.analyzer.QrCodeAnalyzer
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.Spotlight

/**
 * Koin supplies both the view model and the navigator. The navigator is taken from the fragment's
 * Koin scope as soon as the fragment is constructed, not lazily.
 */
internal class MsbIbanScannerFragment : BaseComposeFragment() {

    override val viewModel: MsbIbanScannerViewModel by viewModel()

    override val navigator: MsbPaymentByDetailsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes the screen each time the view model publishes a new state.
        val state by viewModel.state.collectAsState()
        ScannerScreen(
            state = state,
            onIntent = viewModel::onIntent
        )
    }

    /**
     * Both streams end in navigator.back(), but only the result stream posts a fragment result
     * first.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.onBack) {
            navigator.back()
        }
        // Hand the scanned value back to the calling screen, then close the scanner
        bindDataTo(viewModel.foundRes) {
            setFragmentResult(SCAN_RESULT, bundleOf(SCAN_RESULT to it))
            navigator.back()
        }
    }

    companion object {
        /**
         * The same constant serves as the fragment result request key and as the bundle key, so
         * the receiving screen reads the scanned string with it in both lookups.
         */
        const val SCAN_RESULT = "SCAN_RESULT"
    }
}

@Composable
internal fun ScannerScreen(state: MsbIbanScannerState, onIntent: (MsbIbanScannerIntent) -> Unit) {
    // Box children draw in order. The camera is at the bottom, the dimming spotlight lies over it,
    // and the header and mode buttons sit on top where they stay tappable.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        CameraBg(state, onIntent)

        ScreenSpotlightWithMask(state)

        ScreenHeader(
            modifier = Modifier.padding(top = dimensionResource(R.dimen._16sdp)),
            state,
            onIntent
        )

        Controls(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(R.dimen._40sdp)),
            ibanSelected = state.ibanSelected,
            onIntent = onIntent
        )
    }
}

@Composable
private fun CameraBg(state: MsbIbanScannerState, onIntent: (MsbIbanScannerIntent) -> Unit) {
    // In the layout preview no camera is started, and a plain white box fills the screen instead.
    if (isPreview().not()) {
        CameraPreviewScreen(
            modifier = Modifier
                .fillMaxSize(),
            flashLightOn = state.flashLightOn,
            ibanSelected = state.ibanSelected,
            onFoundQrCode = { onIntent(MsbIbanScannerIntent.FoundQrCode(it)) },
            onFoundIban = { onIntent(MsbIbanScannerIntent.FoundIban(it)) },
        )
    } else {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.White))
    }
}

@Composable
private fun ScreenSpotlightWithMask(state: MsbIbanScannerState) {
    val configuration = LocalConfiguration.current
    // All spotlight geometry is in pixels, so the IBAN strip height and the screen width are
    // converted from dp here.
    val spotlightHeight = dpRoundToPx(dimensionResource(R.dimen._120sdp))
    val screenWidth = dpRoundToPx(configuration.screenWidthDp.dp)

    // The padding animates between 18sdp in IBAN mode and 35sdp in QR mode, and the spotlight
    // width follows it.
    val horizontalPadding by animateIntAsState(
        targetValue = dpRoundToPx(dimensionResource(if (state.ibanSelected) R.dimen._18sdp else R.dimen._35sdp)),
        label = "horizontal padding"
    )

    // IBAN mode gives a wide strip of fixed height, while QR mode gives a square whose side equals
    // the width. For example, a 1080 px screen with 50 px padding gives a width of 980, so the QR
    // square is 980 by 980.
    val targetSize = if (state.ibanSelected) IntSize(
        width = screenWidth - (horizontalPadding * 2),
        height = spotlightHeight
    ) else IntSize(
        width = screenWidth - (horizontalPadding * 2),
        height = screenWidth - (horizontalPadding * 2)
    )


    val animatedSize by animateIntSizeAsState(
        targetValue = targetSize, label = "size"
    )

    // Centres the box vertically as half the screen height minus half the box height, using the
    // square side in QR mode. With a 2000 px screen and a 300 px strip, y is 1000 - 150 = 850.
    val animatedY by animateIntAsState(
        targetValue = (dpRoundToPx(configuration.screenHeightDp.dp) / 2) - (if (state.ibanSelected) spotlightHeight else targetSize.width) / 2,
        label = "y coordination"
    )

    // This value is passed as dp to Spotlight, while the Canvas below uses its number directly as
    // a pixel length.
    val cornerRadius = dimensionResource(R.dimen._50sdp)

    // The gutter's left edge is the animated padding and its top is the animated y, so the cutout
    // follows both animations frame by frame.
    Spotlight(
        gutterPosition = IntOffset(horizontalPadding, animatedY),
        gutterHeight = animatedSize.height,
        gutterWidth = animatedSize.width,
        padding = 0.dp,
        roundCornerRadius = cornerRadius
    )

    // Places the hint below the IBAN strip: the strip's bottom edge converted to dp, plus a 30sdp
    // gap.
    val paddingTop =
        pxToDp(animatedY + spotlightHeight) + dimensionResource(R.dimen._30sdp)

    // The IBAN hint is shown only once the spotlight has shrunk to its IBAN height
    if (state.ibanSelected && animatedSize.height == spotlightHeight) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = paddingTop),
            contentAlignment = Alignment.TopCenter
        ) {

            // Once an IBAN has been detected it replaces the template. Before that, a white
            // country prefix followed by half-transparent zero digits shows the expected shape.
            if (state.foundIban != null) {
                Text(
                    text = state.foundIban,
                    color = Color.White,
                    style = TextSubBody.medium()
                )
            } else {
                SpanText(
                    *arrayOf(
                        TextSpan(
                            "UA",
                            textStyle = TextSubBody.medium(color = Color.White),
                        ),
                        TextSpan(
                            "0000000000000000000000000",
                            textStyle = TextSubBody.medium(color = Color(0x80FFFFFF)),
                        ),
                    ),
                    fullText = "UA0000000000000000000000000",
                    mainStyle = TextSubBody.medium()
                )
            }
        }
    }

    // Draws a frame 30 px outside the spotlight on every side: first a faint, complete rounded
    // outline, then bright corner brackets stroked over it.
    Canvas(Modifier.fillMaxSize()) {
        val margin = 30f

        val x = horizontalPadding - margin
        val y = animatedY - margin
        val width = animatedSize.width + margin * 2
        val height = animatedSize.height + margin * 2
        // Adding the margin to the radius keeps the outline's corners concentric with the cutout's
        // corners.
        val radius = cornerRadius.value + margin

        drawRoundRect(
            color = Color.White.copy(alpha = 0.5f),
            topLeft = Offset(x, y),
            size = Size(width, height),
            cornerRadius = CornerRadius(radius),
            style = Stroke(
                width = 10.0f
            ),
        )

        // createCornersPath treats cornerRadius as the size of the arc's bounding square. Doubling
        // the value here therefore gives an arc radius of value + margin, the same as the outline
        // above.
        val borderPath = createCornersPath(
            left = horizontalPadding - margin,
            top = animatedY - margin,
            right = horizontalPadding + animatedSize.width + margin,
            bottom = animatedY + animatedSize.height + margin,
            cornerRadius = cornerRadius.value * 2 + margin * 2
        )

        drawPath(
            path = borderPath,
            color = Color.White,
            style = Stroke(
                width = 10.0f
            )
        )
    }
}

/**
 * Builds four separate L-shaped brackets at the corners of a rectangle. Each corner is a quarter
 * arc inside a cornerRadius by cornerRadius square, so the arc's real radius is cornerRadius / 2.
 * Both straight arms start where the arc meets the edge and run cornerLength further along it.
 * Every piece begins with moveTo or a forced move, so the path is open and is meant to be stroked,
 * not filled.
 */
fun createCornersPath(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    cornerRadius: Float,
    cornerLength: Float = 70f
): Path {

    fun Path.addLeftTopCorner(left: Float, top: Float) {
        moveTo(left, top + cornerRadius)
        // Start angle 180 with sweep 90 runs from the oval's left side to its top. forceMoveTo
        // starts a new contour rather than joining the previous point.
        arcTo(Rect(left, top, left + cornerRadius, top + cornerRadius), 180f, 90f, true)
        moveTo(left + cornerRadius / 2, top)
        lineTo(left + cornerRadius / 2 + cornerLength, top)
        moveTo(left, top + cornerRadius / 2)
        lineTo(left, top + cornerRadius / 2 + cornerLength)
    }

    fun Path.addRightTopCorner(right: Float, top: Float) {
        moveTo(right - cornerRadius, top)
        // 270 to 360 degrees covers the top-right quarter of the oval.
        arcTo(Rect(right - cornerRadius, top, right, top + cornerRadius), 270f, 90f, true)
        moveTo(right - cornerRadius / 2, top)
        lineTo(right - cornerRadius / 2 - cornerLength, top)
        moveTo(right, top + cornerRadius / 2)
        lineTo(right, top + cornerRadius / 2 + cornerLength)
    }

    fun Path.addLeftBottomCorner(left: Float, bottom: Float) {
        moveTo(left, bottom - cornerRadius)
        // 90 to 180 degrees covers the bottom-left quarter of the oval.
        arcTo(Rect(left, bottom - cornerRadius, left + cornerRadius, bottom), 90f, 90f, true)
        moveTo(left + cornerRadius / 2, bottom)
        lineTo(left + cornerRadius / 2 + cornerLength, bottom)
        moveTo(left, bottom - cornerRadius / 2)
        lineTo(left, bottom - cornerRadius / 2 - cornerLength)
    }

    fun Path.addRightBottomCorner(right: Float, bottom: Float) {
        moveTo(left, bottom - cornerRadius)
        // 0 to 90 degrees covers the bottom-right quarter of the oval.
        arcTo(Rect(right - cornerRadius, bottom - cornerRadius, right, bottom), 0f, 90f, true)
        moveTo(right - cornerRadius / 2, bottom)
        lineTo(right - cornerRadius / 2 - cornerLength, bottom)
        moveTo(right, bottom - cornerRadius / 2)
        lineTo(right, bottom - cornerRadius / 2 - cornerLength)
    }

    // Each corner is its own set of contours, so the order of these four calls does not change the
    // drawing.
    val borderPath = Path()
    borderPath.addLeftTopCorner(left, top)
    borderPath.addRightTopCorner(right, top)
    borderPath.addLeftBottomCorner(left, bottom)
    borderPath.addRightBottomCorner(right, bottom)

    return borderPath
}

@Composable
private fun ScreenHeader(
    modifier: Modifier = Modifier,
    state: MsbIbanScannerState,
    onIntent: (MsbIbanScannerIntent) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title is empty, so only the icons show. The end icon reflects the torch state and
        // toggles it, and the start icon closes the scanner.
        Toolbar(
            title = "",
            titleColor = Color.White,
            endIcon = if (state.flashLightOn) R.drawable.ic_flashlight_selected else R.drawable.ic_flashlight,
            onEndIconClick = { onIntent(MsbIbanScannerIntent.FlashLightClick) },
            startIcon = R.drawable.ic_close_black_white,
            onStartIconClick = { onIntent(MsbIbanScannerIntent.BackClick) },
            modifier = Modifier.padding(start = dimensionResource(R.dimen._36sdp)),
        )
        // The instruction text follows the current mode.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._16sdp))
                .padding(top = dimensionResource(R.dimen._25sdp)),
            text = stringResource(if (state.ibanSelected) R.string.point_camera_iban else R.string.point_camera_qr),
            textAlign = TextAlign.Center,
            color = Color.White,
            style = TextBody.medium()
        )
    }

}

@Composable
private fun CameraPreviewScreen(
    modifier: Modifier = Modifier,
    flashLightOn: Boolean,
    ibanSelected: Boolean,
    onFoundQrCode: (String) -> Unit,
    onFoundIban: (String) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // remember keeps a single controller across recompositions, so the camera is bound once and
    // later changes only reconfigure it.
    val cameraController = remember { LifecycleCameraController(context) }

    // factory runs once, when the view is created, and binds the camera. update runs after that
    // and again on recompositions with new values. Each run attaches a fresh analyzer for the
    // current mode and sets the torch.
    AndroidView(
        factory = { ctx ->
            val previewView = PreviewView(ctx).apply {
                setBackgroundColor(Color.White.toArgb())
                scaleType = PreviewView.ScaleType.FILL_CENTER
                startQrCodeAnalyzer(cameraController, lifecycleOwner, this)
            }
            previewView
        },
        modifier = modifier,
        update = {
            val analyzer: ImageAnalysis.Analyzer =
                if (ibanSelected) IbanAnalyzer(onFoundIban) else QrCodeAnalyzer(onFoundQrCode)
            cameraController.setImageAnalysisAnalyzer(
                ContextCompat.getMainExecutor(context),
                analyzer
            )
            cameraController.enableTorch(flashLightOn)
        }
    )
}

/**
 * Prepares the controller for the preview: 16:9 analysis frames from the back camera, bound to the
 * lifecycle owner so that the camera follows that lifecycle. No analyzer is set here;
 * CameraPreviewScreen's update block attaches one.
 */
private fun startQrCodeAnalyzer(
    cameraController: LifecycleCameraController,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView
) {
    cameraController.setImageAnalysisTargetSize(
        CameraController.OutputSize(AspectRatio.RATIO_16_9)
    )

    cameraController.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    cameraController.bindToLifecycle(lifecycleOwner)

    previewView.controller = cameraController
}

@Composable
private fun Controls(
    modifier: Modifier = Modifier,
    ibanSelected: Boolean,
    onIntent: (MsbIbanScannerIntent) -> Unit
) {
    // Both colours swap over 500 ms. The IBAN pill draws contentColor on a bgColor background, and
    // the QR pill does the reverse. With ibanSelected true, the IBAN pill is white with black
    // content and the QR pill is black with white content, so the selected pill is always the
    // white one.
    val bgColor by animateColorAsState(
        targetValue = if (ibanSelected) Color.White else Color.Black,
        label = "bg color",
        animationSpec = tween(500)
    )
    val contentColor by animateColorAsState(
        targetValue = if (ibanSelected) Color.Black else Color.White,
        label = "content color",
        animationSpec = tween(500)
    )

    // The outer pill is a faint translucent backdrop that holds both mode buttons.
    Row (
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .background(
                color = Color(0x26969FB2),
                shape = RoundedCornerShape(dimensionResource(R.dimen._18sdp))
            )
            .padding(
                dimensionResource(R.dimen._6sdp)
            )
    ) {
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .widthIn(min = dimensionResource(R.dimen._85sdp))
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._30sdp))
                )
                .padding(
                    horizontal = dimensionResource(R.dimen._9sdp),
                    vertical = dimensionResource(R.dimen._3sdp)
                )
                .selectable(ibanSelected, role = androidx.compose.ui.semantics.Role.Button) {
                    onIntent(MsbIbanScannerIntent.IbanScannerClick)
                }
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_iban),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen._18sdp)),
                tint = contentColor
            )
            Spacer(Modifier.width(dimensionResource(R.dimen._12sdp)))
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(R.string.iban),
                color = contentColor,
                style = TextSubBody.regular()
            )
        }
        Spacer(Modifier.width(dimensionResource(R.dimen._10sdp)))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .widthIn(min = dimensionResource(R.dimen._85sdp))
                .background(
                    color = contentColor,
                    shape = RoundedCornerShape(dimensionResource(R.dimen._30sdp))
                )
                .padding(
                    horizontal = dimensionResource(R.dimen._9sdp),
                    vertical = dimensionResource(R.dimen._3sdp)
                )
                .selectable(!ibanSelected) {
                    onIntent(MsbIbanScannerIntent.QrCodeScannerClick)
                }
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_qr_black),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen._18sdp)),
                tint = bgColor
            )
            Spacer(Modifier.width(dimensionResource(R.dimen._6sdp)))
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(R.string.qr_code),
                color = bgColor,
                style = TextSubBody.regular()
            )
        }
    }
}

/**
 * Both previews take the white-box branch of CameraBg, one preview per mode.
 */
@Preview
@Composable
private fun ScreenIbanPreview() {
    MdcTheme {
        ScannerScreen(
            state = MsbIbanScannerState(ibanSelected = true, flashLightOn = false),
            onIntent = {}
        )
    }
}

@Preview
@Composable
private fun ScreenQrCodePreview() {
    MdcTheme {
        ScannerScreen(
            state = MsbIbanScannerState(ibanSelected = false, flashLightOn = false),
            onIntent = {}
        )
    }
}
