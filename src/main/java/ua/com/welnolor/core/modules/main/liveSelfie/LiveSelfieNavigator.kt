/*
 * Declares the two navigation targets of the live selfie flow, leaving how each screen is shown to
 * subclasses.
 */
package ua.com.welnolor.core.modules.main.liveSelfie

import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData

abstract class LiveSelfieNavigator : BaseNavigator() {
    abstract fun goToPreview(previewData: LiveSelfiePreviewData)
    /**
     * Opens the screen that shows the result of setting the live selfie.
     */
    abstract fun goToResult(resultData: LiveSelfieSetResultModel)
}
