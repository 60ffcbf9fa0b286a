/*
 * Builds the automatic selfie capture screen: a front-camera preview with face analysis, a black
 * toolbar with a spoken status message, a corner-frame scan mask, and red rectangles over detected
 * faces. The fragment gets its view model from Koin using its arguments and checks camera
 * permission on every resume. It forwards each value of autoSelfieUri to goToPhotoPreview, which
 * marks the photo's source as automatic and navigates to the preview screen. Inside SelfieScreen,
 * the mask's measured position and size are stored in mutable state holders. Those holders,
 * together with the screen size in pixels, are handed to the camera listener, so detection results
 * can be related to where the mask is drawn.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.example.domain.cardOrder.model.CardOrderSourcesType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.CardOrderSelfiePhotoState
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigator
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import android.content.Context
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.mlkit.vision.face.Face
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition.FaceRecognitionAnalyzer
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.StatusContainerData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ToolbarData
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.createCornersPath
import ua.com.welnolor.utils.extensions.tryTTS

class CardOrderAutoSelfiePhotoFragment :
    BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_selfie_onboarding

    /**
     * Created lazily by Koin, with the fragment's arguments bundle as its parameter;
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: CardOrderSelfiePhotoViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved from the fragment's Koin scope as soon as the fragment object is constructed, not
     * lazily.
     */
    override val navigator: CardOrderPhotoNavigator = getKoinScope().get()

    /**
     * Returns a ComposeView instead of inflating layoutRes here, so everything on screen comes
     * from SelfieScreen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle rather than the fragment itself,
        // so a recreated view gets a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // Reads the view model's current state once, when the content is set, and casts it. If
            // the value has another type or is null, the cast throws.
            SelfieScreen(viewModel.state.value as CardOrderSelfiePhotoState)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the check is repeated when the user returns from a permission
        // dialog or the system settings.
        checkCameraPermission()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Each value emitted by autoSelfieUri goes to goToPhotoPreview.
        bindDataTo(viewModel.autoSelfieUri, ::goToPhotoPreview)
    }

    /**
     * Always returns true, so the back press is consumed. When cardOrder.backButton is false,
     * pressing back does nothing at all.
     */
    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            viewModel.backClick()
        }
        return true
    }

    fun goToPhotoPreview(data: LiveSelfiePreviewData) {
        // An empty photo reference stops here: no source is recorded and no navigation happens.
        if (data.photoRef.isEmpty()) {
            return
        }
        // The photo reference is recorded as taken automatically
        cardOrder.sources[data.photoRef] = CardOrderSourcesType.AUTO
        // Runs after the source entry is written, so the card order passed on already carries AUTO
        // for this reference.
        navigator.goToSelfiePhotoPreview(cardOrder, data)
    }

    /**
     * Asks for the camera permission only when it is not already granted. The listener does
     * nothing when the permission is granted and returns false when it is denied; camera binding
     * in CameraPreviewScreen does not wait for this result.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionController.requestPermissions(
                object : PermissionListener {
                    override fun onGranted() {
                    }

                    override fun onDenied(permissions: List<String>): Boolean {
                        return false
                    }

                }, Manifest.permission.CAMERA
            )
        }
    }
}

@Composable
fun SelfieScreen(
    state: CardOrderSelfiePhotoState,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Keyed on Unit, so selfieScreenEffect runs once while the screen stays in composition and
        // is not restarted when state changes.
        LaunchedEffect(Unit) {
            selfieScreenEffect(state)
        }

        val (toolbar, previewView, statusView) = createRefs()

        // These three holders start at zero and are filled by MaskMeasureListener after the mask
        // is laid out. The camera listener reads them through the same objects.
        val positionState = remember { mutableStateOf(Offset.Zero) }
        val scanMaskWidth = remember { mutableFloatStateOf(0f) }
        val scanMaskHeight = remember { mutableFloatStateOf(0f) }

        val configuration = LocalConfiguration.current
        // Screen size from the configuration, converted from dp to pixels and truncated to whole
        // pixels.
        val screenHeightPx: Int = configuration.screenHeightDp.dp.dpToPx().toInt()
        val screenWidthPx: Int = configuration.screenWidthDp.dp.dpToPx().toInt()

        val cameraModifier =
            Modifier.constrainAs(previewView, CameraConstraints)
        // In the Android Studio preview no camera is opened; a white box takes the camera's place.
        if (!isPreview()) {
            val context = LocalContext.current

            CameraPreviewScreen(
                modifier = cameraModifier,
                onFaceDetected = remember(screenHeightPx, screenWidthPx, state, context) {
                    selfieScreenCameraListener(
                        screenHeight = screenHeightPx,
                        screenWidth = screenWidthPx,
                        state = state,
                        context = context,
                        scanMaskHeight = scanMaskHeight,
                        scanMaskWidth = scanMaskWidth,
                        positionState = positionState
                    )
                },
            )
        } else {
            Box(modifier = cameraModifier.background(Color.White))
        }

        Toolbar(
            toolbarData = state.toolbarData,
            statusData = state.statusData,
            modifier = Modifier.constrainAs(toolbar, toolbarConstraints)
        )

        // Placed below the toolbar. Its constraint object is remembered per toolbar reference, so
        // it is not rebuilt on every recomposition.
        ScanMask(
            modifier = Modifier
                .constrainAs(
                    statusView,
                    remember(toolbar) { BelowToolbarConstraints(toolbar) }
                )
                .onGloballyPositioned(
                    remember {
                        // Created once and reports the mask's global position and size into the
                        // shared holders each time the layout is placed.
                        MaskMeasureListener(
                            maskCoordinates = positionState,
                            maskHeight = scanMaskHeight,
                            maskWidth = scanMaskWidth
                        )
                    }
                )
        )

        // Declared last, so it covers the whole screen and draws on top of the preview and the
        // mask.
        FaceDetection(Modifier.fillMaxSize(), state)
    }
}

/**
 * Same name as the imported toolbar component; the call below resolves to that component by its
 * different parameter list. Stacks the title bar, the status container and a 20dp gap on a black
 * background.
 */
@Composable
internal fun Toolbar(
    toolbarData: ToolbarData,
    statusData: StatusContainerData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow appears only when showBackBtn is true; tapping it calls
        // toolbarData.backClick.
        Toolbar(
            title = toolbarData.title,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen._32sdp)
                ),
            titleColor = Color.White,
            startIcon = if (toolbarData.showBackBtn) R.drawable.ic_left_arrow else null,
            startIconColor = Color.White,
            onStartIconClick = toolbarData.backClick
        )

        StatusContainer(
            data = statusData
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
internal fun FaceDetection(
    modifier: Modifier,
    state: CardOrderSelfiePhotoState
) {
    Canvas(modifier = modifier) {

        // Each entry in state.toDraw.list is outlined as an unfilled red rectangle with a 3-pixel
        // stroke, using canvas pixel coordinates.
        state.toDraw.list.forEach {  result ->
            drawRect(
                color = Color.Red,
                topLeft = result.topLeft,
                size = result.size,
                style = Stroke(width = 3f)
            )
        }
    }
}

@Composable
internal fun ScanMask(modifier: Modifier) {
    val focusColor = ColorTokens.Border.focus()
    Canvas(modifier = modifier) {
        // These sizes are raw pixels, not dp, so the frame has the same pixel size on every screen
        // density.
        val strokeWidth = 17f
        val pillH = 50f
        val maskWidth = 825f

        // Centres the mask horizontally. With a 1080 px wide canvas, left = (1080 − 825) / 2 =
        // 127.5 and right = 952.5. The path then widens by pillH on each side, spanning 77.5 to
        // 1002.5. Top is 100; bottom is the height minus 200, so a 1500 px tall canvas gives 1300.
        // Canvases narrower than 925 px push the frame past the edges.
        val left = (size.width - maskWidth) / 2
        val right = left + maskWidth
        val top = 2 * pillH
        val bottom = size.height - 2 * top

        // Малюємо використовуючи reusable функцію
        drawPath(
            path = createCornersPath(
                left = left - pillH,
                top = top,
                right = right + pillH,
                bottom = bottom,
                cornerLength = 90f,
                cornerRadius = 55f
            ),
            color = focusColor,
            style = Stroke(width = strokeWidth)
        )
    }
}

@Composable
private fun StatusContainer(
    modifier: Modifier = Modifier,
    data: StatusContainerData
) {

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            )
            .background(ColorTokens.Background.Fixed.netural_800(), RoundedCornerShape(14.dp)),
        contentAlignment = Alignment.TopStart

    ) {

        val context = LocalContext.current
        // Keyed on the resource id, so the message is spoken again only when the id changes, not
        // on every recomposition; a repeated identical id is not spoken twice.
        LaunchedEffect(data.messageRes) {
            val message = context.getString(data.messageRes)
            context.tryTTS(message)
        }



        Text(
            text = stringResource(data.messageRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 18.dp),
            color = ColorTokens.Text.Fixed.light(),
            style = TextBody.medium(),
            textAlign = TextAlign.Center
        )

        // Status dot
        Box(
            modifier = Modifier
                .padding(start = 25.dp)
                .size(10.dp)
                .align(Alignment.CenterStart)
                .background(
                    color = if (data.messageState) {
                        // A true messageState colours the left-hand dot with the master colour;
                        // false uses the danger colour.
                        ColorTokens.Background.Fixed.master()
                    } else {
                        ColorTokens.Background.Fixed.danger()
                    },
                    shape = CircleShape
                )

        )
    }
}


@Composable
internal fun CameraPreviewScreen(
    modifier: Modifier = Modifier,
    onFaceDetected: (List<Face>, ImageProxy) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // Remembered so that recompositions keep one controller instead of creating a new camera
    // controller each time.
    val cameraController = remember { LifecycleCameraController(context) }

    // The factory runs only when the PreviewView is first created. Camera setup happens once, and
    // the onFaceDetected lambda captured at that moment is the one the analyzer keeps using.
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                setBackgroundColor(android.graphics.Color.WHITE)
                // Fills the view while keeping the aspect ratio, cropping the preview edges that
                // don't fit.
                scaleType = PreviewView.ScaleType.FILL_CENTER

                startFaceRecognition(
                    context = context,
                    cameraController = cameraController,
                    lifecycleOwner = lifecycleOwner,
                    previewView = this,
                    onFaceDetected = onFaceDetected
                )
            }
        },
        modifier = modifier
    )
}

/**
 * Configures the controller in a fixed order: analysis resolution, analyzer, then camera
 * selection. Only after that is it bound to the lifecycle and attached to the view, so the first
 * bind already uses these settings.
 */
private fun startFaceRecognition(
    context: Context,
    cameraController: LifecycleCameraController,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    onFaceDetected: (List<Face>, ImageProxy) -> Unit
) {
    // 1. Создаем ResolutionSelector для соотношения сторон 16:9
    val resolutionSelector = ResolutionSelector.Builder()
        .setAspectRatioStrategy(
            AspectRatioStrategy(
                AspectRatio.RATIO_16_9,  // Предпочитаемое соотношение
                AspectRatioStrategy.FALLBACK_RULE_AUTO  // Если нет - использовать ближайшее
            )
        )
        .build()

    // 2. Устанавливаем для анализа изображений
    cameraController.setImageAnalysisResolutionSelector(resolutionSelector)

    // The analyzer runs on the main executor, so onFaceDetected is called on the main thread with
    // the faces found and the analysed frame.
    cameraController.setImageAnalysisAnalyzer(
        ContextCompat.getMainExecutor(context),
        FaceRecognitionAnalyzer(onFaceDetected)
    )

    // Selects the front camera for both the preview and the analysis.
    cameraController.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    // Camera start and stop follow the lifecycle owner taken from the composition.
    cameraController.bindToLifecycle(lifecycleOwner)
    previewView.controller = cameraController
}

/**
 * Design-time rendering only; because isPreview is true here, SelfieScreen draws a white box in
 * place of the camera. The detect and onCompose lambdas ignore their inputs.
 */
@Preview
@Composable
private fun Preview() {
    SelfieScreen(
        state = CardOrderSelfiePhotoState(
            toolbarData = ToolbarData("dfvdivdfiudfhvidfuh", true, {}),
            detect = { _, _, _, _, _ -> },
            onCompose = {},
        ),
    )
}
