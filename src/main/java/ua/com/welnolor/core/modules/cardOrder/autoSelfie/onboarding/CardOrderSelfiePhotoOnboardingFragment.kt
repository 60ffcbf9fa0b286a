package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.base.BaseCardOrderFragment
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigator
import ua.com.welnolor.databinding.FragmentCardOrderSelfieOnboardingBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class CardOrderSelfiePhotoOnboardingFragment : BaseCardOrderFragment<FragmentCardOrderSelfieOnboardingBinding>() {

    override val layoutRes: Int = R.layout.fragment_card_order_selfie_onboarding

    override val viewModel: CardOrderSelfiePhotoOnboardingViewModel by viewModel()

    override val navigator: CardOrderPhotoNavigator = getKoinScope().get()

    /**
     * The launcher is registered as a property so it exists before the fragment starts, as the
     * result API requires. A denial does nothing, so the user stays on onboarding.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            goToSelfieScreen()
        }
    }

    protected override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the fragment's view lifecycle rather than to
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    val state by viewModel.state.collectAsState()

                    OnboardingScreen(
                        state, cardOrder.backButton, { clickBackBtn() }
                    )
                }
            }
        }
    }

    override fun customOnBackPressed(): Boolean {
        clickBackBtn()
        return true
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.goToSelfie) { checkCameraPermission() }
    }

    private fun checkCameraPermission() {
        // An already granted permission skips the system dialog.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            goToSelfieScreen()
        } else {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    private fun goToSelfieScreen() {
        navigator.goToAutoSelfie(cardOrder)
    }

    private fun clickBackBtn() {
        // When backButton is false, back does nothing, yet customOnBackPressed still consumes the
        // press.
        if (!cardOrder.backButton) return

        // The first page is the first entry's pageId, or 1 when pages is null or empty. On that
        // page, back is handed to the delegate as a BackButton event instead of popping the
        // navigator.
        if (cardOrder.currentPhotoPage == (cardOrder.pages?.firstOrNull()?.pageId ?: 1)) {
            delegate.onAuthEvent(CardOrderDelegateModel.BackButton(cardOrder.cmd))
        } else {
            navigator.back()
        }
    }
}
