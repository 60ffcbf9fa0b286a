/*
 * Lets the user draw a signature and sends it on. The accept button starts disabled, is enabled
 * once the drawing view calls cancelDraw, and is disabled again when the drawing is cleared.
 * Pressing it hands the view's bitmap to the view model, whose goNextStep flow drives navigation
 * to the next screen.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.signature

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.cardOrder.signForm.DrawPath
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.fragments.BaseActualizationFragment
import ua.com.welnolor.databinding.FragmentActualizationSignatureBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.openLink

class ActualizationSignatureFragment :
    BaseActualizationFragment<FragmentActualizationSignatureBinding>() {

    companion object {
        const val SIGNATURE_LINK = "signature_link"
    }

    /**
     * Read from the fragment arguments on each access; it is null when no argument was set, and
     * that null goes straight to openLink.
     */
    private val link: String? get() = arguments?.getString(SIGNATURE_LINK)
    override val layoutRes = R.layout.fragment_actualization_signature

    override val viewModel by viewModel<ActualizationSignatureViewModel>()

    override val navigator = get<ActualizationNavigator>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
    }

    override fun initViews() {
        super.initViews()
        // Starts disabled so an empty canvas cannot be submitted; only the cancelDraw callback
        // below enables it.
        binding.btnNext.btnAccept.disable()
        binding.btnNext.btnAccept.setText(R.string.actualization_signature_sign_btn)

        binding.tvTip.setOnClickListener {
            requireActivity().openLink(link)
        }

        binding.fingerDraw.setCallBack(object : DrawPath {
            override fun cancelDraw() {
                binding.btnNext.btnAccept.enable()
            }
        })
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each ActualizationNextStepModel emitted by goNextStep is passed to goToNextScreen.
        bindDataTo(viewModel.goNextStep, ::goToNextScreen)
    }

    private fun initClickListeners() {
        binding.apply {
            btnFlat.setOnClickListener {
                clearDrawable()
            }

            // Sends the current drawing as a bitmap together with the context; moving to the next
            // screen waits for goNextStep and does not happen here.
            btnNext.btnAccept.setOnClickListener {
                viewModel.saveSignature(
                    binding.fingerDraw.getBitmap(),
                    requireContext()
                )
            }
        }
    }

    private fun clearDrawable() {
        binding.fingerDraw.clear()
        binding.btnNext.btnAccept.disable()
    }

    override fun customOnBackPressed(): Boolean {
        return true
    }
}
