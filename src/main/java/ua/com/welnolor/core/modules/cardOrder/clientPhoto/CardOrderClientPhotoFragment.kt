/*
 * Reuses the card-order photo screen for a client photo, choosing the camera from the order's
 * cameraType and reshaping the overlay after the parent's setup.
 */
package ua.com.welnolor.core.modules.cardOrder.clientPhoto

import androidx.camera.core.CameraSelector
import androidx.constraintlayout.widget.ConstraintLayout

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderMakePhotoFragment
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.visible

class CardOrderClientPhotoFragment : CardOrderMakePhotoFragment() {

    /**
     * A getter, so cameraType is checked on each access; only "selfie" picks the front camera, and
     * any other value uses the back camera.
     */
    override val cameraSelector: CameraSelector get() = when (cardOrder.cameraType) {
        "selfie" -> {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
        else -> {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    override fun initViews() {
        super.initViews()

        // The mask gets a fixed height and zero margins but is then hidden, and the client-photo
        // frame with its top and bottom masks is shown instead.
        val mHeight = requireContext().resources.getDimensionPixelSize(R.dimen._430sdp)
        val p: ConstraintLayout.LayoutParams =
            binding.maskView.layoutParams as ConstraintLayout.LayoutParams
        p.setMargins(0, 0, 0, 0)
        p.height = mHeight
        binding.maskView.layoutParams = p

        binding.maskView.invisible()

        binding.ivFrame.visible()
        binding.ivFrame.setImageResource(R.drawable.frame_client_photo)

        binding.vMaskTop.visible()
        binding.vMaskBottom.visible()

        // Gallery import and flash controls are removed for this step.
        binding.tvFromGallery.gone()
        binding.ivFlash.gone()
    }
}
