/*
 * Builds the constraint-layout content of the auto-selfie screen: a full-screen camera preview, a
 * toolbar pinned to the top, a scan mask below it and a face-detection overlay. The mask's
 * position and size, once known, go to state.detect with every camera frame, along with the screen
 * size in pixels. After each composition the scope's constraints are saved as a snapshot. The
 * first snapshot becomes both the start and end set, and later ones are sent through the channel.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.CardOrderSelfiePhotoState
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.MaskData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ScreenData
import ua.com.welnolor.core.modules.compose.dpToPx
import ua.com.welnolor.core.modules.compose.extensions.isPreview

@Composable
internal fun SelfieConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    startSet: MutableState<RawConstraintSet?>,
    endSet: MutableState<RawConstraintSet?>,
    state: CardOrderSelfiePhotoState,
) {
    contentTracker.value = Unit
    // The source is only set when it is still Unknown, so a value already set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the scope before the constraints are declared again on this recomposition.
    scope.reset()

    // Keyed on Unit, so onCompose runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        state.onCompose()
    }

    val (toolbar, camera, mask) = scope.createRefs()

    // Stays at zero until the mask's first global positioning, so frames detected before then are
    // given zero mask data.
    val maskCoordinates = remember {
        mutableStateOf(Offset.Zero)
    }

    val maskWidth = remember {
        mutableFloatStateOf(0f)
    }

    val maskHeight = remember {
        mutableFloatStateOf(0f)
    }

    // Screen size is converted from dp to px and truncated to whole pixels.
    val screenHeightPx = LocalConfiguration.current.screenHeightDp.dp.dpToPx().toInt()
    val screenWidthPx = LocalConfiguration.current.screenWidthDp.dp.dpToPx().toInt()

    val cameraModifier = scope.constrainAs(modifier = Modifier, ref = camera) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    // In preview a white box stands in for the camera.
    if (isPreview()) Box(modifier = cameraModifier.background(Color.White)) else {
        val context = LocalContext.current
        // The callback reads the mask states when each frame arrives, so it always uses the latest
        // measured values.
        CameraPreviewScreen(modifier = cameraModifier) { faces, image ->
            state.detect(
                faces,
                image,
                MaskData(
                    maskHeight.floatValue,
                    maskWidth.floatValue,
                    maskCoordinates.value
                ),
                ScreenData(
                    height = screenHeightPx, width = screenWidthPx
                ),
                context
            )
        }
    }

    Toolbar(data = state.toolbarData,
        statusData = state.statusData,
        modifier = scope.constrainAs(
            modifier = Modifier, ref = toolbar
        ) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })

    // The mask starts below the toolbar's bottom edge and is centred between the parent's start
    // and end.
    ScanMask(modifier = scope.constrainAs(Modifier, mask) {
        top.linkTo(toolbar.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }.onGloballyPositioned { coordinates ->
        // Remember where the mask is drawn so detected faces can be checked against it
        maskCoordinates.value = coordinates.positionInRoot()
        maskHeight.floatValue = coordinates.size.height.toFloat()
        maskWidth.floatValue = coordinates.size.width.toFloat()
    })

    // Not constrained; it fills the whole layout on top of the content declared before it.
    FaceDetection(
        modifier = Modifier.fillMaxSize(), state
    )

    // Runs after every successful composition.
    SideEffect {
        val set = RawConstraintSet(scope.containerObject.clone())
        // When both sets are already filled, the snapshot is sent with trySend, which does not
        // suspend; its result is not checked.
        if (startSet.value != null && endSet.value != null) {
            channel.trySend(set)
        } else {
            startSet.value = set
            // The end set gets the same object as the start set, so both match at first.
            endSet.value = startSet.value
        }
    }
}
