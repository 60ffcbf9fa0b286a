/*
 * Shows the success screen after a refund, reusing the base success layout with its own title and
 * the subtitle hidden. The main button requests archive details for the "reference" argument, and
 * the details published by the view model navigate there with the stack cleared. The second button
 * and the system back press both restart MainActivity as a new task and finish the current
 * activity.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import androidx.activity.addCallback
import com.example.domain.transfers.model.GetArchive
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class RefundSuccessFragment : BaseSuccessFragment() {
    override val viewModel: TransfersViewModel by viewModel()
    override val navigator: TransfersNewNavigator = get()

    /**
     * Returns null when there are no arguments or no "reference" key. In that case the main button
     * does nothing.
     */
    fun getReference(): String? = arguments?.getString("reference")

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        viewModel.run {
            bindDataTo(getArchiveDetLiveData, ::goToDet)
        }
    }

    /**
     * Runs when getArchiveDetLiveData emits after the main button's request. It navigates first
     * and then drops the loader.
     */
    fun goToDet(getArchive: GetArchive) {
        navigator.goToArchDetClearStack(getArchive)
        removeLoader()
    }

    override fun initViews() {
        super.initViews()

        binding.tvTitleSuccess.text = getString(R.string.refund_succes_txt)
        binding.tvMainScreen.text = getString(R.string.to_transfer_txt)

        binding.tvSubTitleSuccess.gone()
        binding.tvMainScreen.setOnClickListener {
            getReference()?.let {
                viewModel.getArchiveDetailes(it)
            }
        }

        binding.tvSecondAction.apply {
            visible()
            text = getString(R.string.to_main_screen_transfers)
            enable()
        }
        binding.tvSecondAction.setOnClickListener {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }

        // Tied to the view lifecycle and enabled at once, so back does not pop this fragment but
        // does the same as the second action.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            true
        ) {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }
    }
}
