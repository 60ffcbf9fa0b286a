/*
 * Holds the selfie photo screen's state: toolbar, status message, detected faces, rectangles to
 * draw, and two callbacks of its own.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.model

import android.content.Context
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.face.Face

/**
 * detect and onCompose have no defaults, so every instance must supply both.
 */
data class CardOrderSelfiePhotoState(
    val toolbarData: ToolbarData = ToolbarData("", false) {},
    val statusData: StatusContainerData = StatusContainerData(),
    val faces: List<Face> = emptyList(),
    val detect: (
        faces: List<Face>,
        image: ImageProxy,
        maskData: MaskData,
        screenData: ScreenData,
        context: Context
    ) -> Unit,
    val toDraw: ToDrawContainer = ToDrawContainer(),
    val onCompose: () -> Unit
    )
