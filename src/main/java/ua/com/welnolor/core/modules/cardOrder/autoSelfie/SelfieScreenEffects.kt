package ua.com.welnolor.core.modules.cardOrder.autoSelfie

import android.content.Context
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.constraintlayout.compose.ConstrainScope
import com.google.mlkit.vision.face.Face
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.CardOrderSelfiePhotoState
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.MaskData
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.model.ScreenData

/**
 * Runs once when the selfie screen enters composition: the state's onCompose starts the analysis.
 */
internal fun selfieScreenEffect(state: CardOrderSelfiePhotoState) {
    state.onCompose()
}

/**
 * The toolbar sits at the top of the parent, edge to edge.
 */
internal val toolbarConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * Camera callback that hands each frame's faces to the state's detect, with the mask as last laid
 * out and the screen size in pixels. The mask states are read on each call, so the latest layout
 * is used.
 */
internal fun selfieScreenCameraListener(
    screenHeight: Int,
    screenWidth: Int,
    state: CardOrderSelfiePhotoState,
    context: Context,
    scanMaskHeight: MutableFloatState,
    scanMaskWidth: MutableFloatState,
    positionState: MutableState<Offset>
): (List<Face>, ImageProxy) -> Unit = { faces, image ->
    state.detect(
        faces,
        image,
        MaskData(scanMaskHeight.floatValue, scanMaskWidth.floatValue, positionState.value),
        ScreenData(height = screenHeight, width = screenWidth),
        context
    )
}
