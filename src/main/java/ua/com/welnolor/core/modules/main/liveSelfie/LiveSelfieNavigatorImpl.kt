/*
 * Shows the live selfie preview and result screens by packing each argument into a Bundle and
 * handing it to CoreManager.showFragment with a slide animation. Both methods use the same fixed
 * flag values and differ only in the fragment class and the bundle key. The target fragment has to
 * read its argument back under exactly that key.
 */
package ua.com.welnolor.core.modules.main.liveSelfie

import androidx.core.os.bundleOf
import com.example.domain.liveSelfie.model.LiveSelfieSetResultModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.liveSelfie.preview.LiveSelfiePreviewFragment
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData
import ua.com.welnolor.core.modules.main.liveSelfie.result.LiveSelfieResultFragment

class LiveSelfieNavigatorImpl: LiveSelfieNavigator() {
    override fun goToPreview(previewData: LiveSelfiePreviewData) {
        // bundleOf throws IllegalArgumentException if the value's type cannot be stored in a
        // Bundle.
        val data2show = bundleOf(
            "LIVE_SELFIE_PREVIEW_DATA" to previewData
        )
        val typeAnim = CoreManager.TypeAnim.slide
        // If get() returns null, nothing is shown and the call returns without any error.
        this.activity.get()?.let {
            CoreManager.showFragment(
                it,
                LiveSelfiePreviewFragment::class.java,
                data2show,
                true,
                typeAnim,
                false,
                true,
                false
            )
        }
    }

    override fun goToResult(resultData: LiveSelfieSetResultModel) {
        // The result fragment reads its data back under "RESULT_DATA", so this key must match the
        // one it uses.
        val data2show = bundleOf(
            "RESULT_DATA" to resultData
        )
        val typeAnim = CoreManager.TypeAnim.slide
        this.activity.get()?.let {
            CoreManager.showFragment(
                it,
                LiveSelfieResultFragment::class.java,
                data2show,
                true,
                typeAnim,
                false,
                true,
                false
            )
        }
    }
}
