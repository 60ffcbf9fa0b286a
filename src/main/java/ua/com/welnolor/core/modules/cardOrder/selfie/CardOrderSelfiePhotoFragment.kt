/*
 * Turns the shared card-order photo screen into a selfie screen by using the front camera, giving
 * the mask overlay a fixed height and hiding the gallery and flash controls.
 */
package ua.com.welnolor.core.modules.cardOrder.selfie

import androidx.camera.core.CameraSelector
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderMakePhotoFragment
import ua.com.welnolor.utils.extensions.gone

class CardOrderSelfiePhotoFragment : CardOrderMakePhotoFragment() {

    override val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

    override fun initViews() {
        super.initViews()

        // Assigning layoutParams back, rather than only changing the height field, makes the view
        // request a new layout with the new height.
        binding.maskView.layoutParams = binding.maskView.layoutParams.apply {
            height = requireContext().resources.getDimensionPixelSize(R.dimen._354sdp)
        }

        binding.tvFromGallery.gone()
        binding.ivFlash.gone()
    }
}
