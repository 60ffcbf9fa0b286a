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

class CardOrderAutoSelfiePhotoFragment :
    BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_selfie_onboarding

    override val viewModel: CardOrderSelfiePhotoViewModel by viewModel {
        parametersOf(requireArguments())
    }

    override val navigator: CardOrderPhotoNavigator = getKoinScope().get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View = ComposeView(requireContext()).apply {
        // Dispose the composition when the view's lifecycle owner is destroyed, so it does not
        // outlive the fragment's view while the fragment sits on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            SelfieScreen(viewModel.state.value as CardOrderSelfiePhotoState)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the request is made again after the user returns from
        // elsewhere; nothing is requested once the camera is granted.
        checkCameraPermission()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.autoSelfieUri, ::goToPhotoPreview)
    }

    override fun customOnBackPressed(): Boolean {
        if (cardOrder.backButton) {
            viewModel.backClick()
        }
        // Always returns true, so the back press is consumed even when the back button is
        // disabled.
        return true
    }

    fun goToPhotoPreview(data: LiveSelfiePreviewData) {
        // An empty reference is ignored: no source is recorded and no navigation happens.
        if (data.photoRef.isEmpty()) {
            return
        }
        // The photo reference is recorded as taken automatically
        cardOrder.sources[data.photoRef] = CardOrderSourcesType.AUTO
        // The source is recorded before navigating, so the preview receives the card order with
        // this mark.
        navigator.goToSelfiePhotoPreview(cardOrder, data)
    }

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
