/*
 * Holds a reusable composable lambda that draws LiveSelfiePreviewScreen with placeholder state and
 * no-op callbacks.
 */
package ua.com.welnolor.core.modules.main.liveSelfie.preview

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewState

/**
 * Composable singletons of [ua.com.welnolor.core.modules.main.liveSelfie.preview.LiveSelfiePreviewFragmentKt].
 */
object ComposableSingletonsLiveSelfiePreviewFragmentKt{

//region composable functions
/* Composable */
internal val previewScreenLambda = @Composable {
    // The state is built positionally: null first argument, placeholder text and an empty lambda.
    LiveSelfiePreviewScreen(
        LiveSelfiePreviewState(
            null,
            "bla bla",
            {}
        ), {})
}
//endregion
}
