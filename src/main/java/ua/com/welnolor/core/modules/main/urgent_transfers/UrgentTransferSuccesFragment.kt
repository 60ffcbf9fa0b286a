/*
 * Shows the success screen after an urgent transfer, with a single transfer-details button.
 * Pressing it requests archive details for the "reference" argument and shows a loader; when the
 * view model's archive-detail data arrives, the fragment navigates to the detail screen and
 * removes the loader. The main-screen link and the back press both restart MainActivity through
 * startClearTask and finish the current activity.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import androidx.activity.addCallback
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import com.example.domain.transfers.model.GetArchive

class UrgentTransferSuccesFragment : BaseSuccessFragment() {

    override val viewModel by viewModel<TransfersViewModel>()
    override val navigator: TransfersNewNavigator = getKoinScope().get()

    /**
     * Read from the fragment arguments on each access; it is null when there are no arguments or
     * the key is missing.
     */
    val reference: String? get() = arguments?.getString("reference")

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getArchiveDetLiveData, ::goToDet)
    }

    private fun goToDet(data: GetArchive) {
        navigator.goToArchDet(data)
        removeLoader()
    }

    override fun initViews() {
        super.initViews()
        binding.tvTitleSuccess.text = getString(R.string.suc_send2)
        binding.tvSubTitleSuccess.gone()
        binding.tvMainScreen.text = getString(R.string.to_main_screen_transfers)
        binding.tvMainScreen.setOnClickListener {
            activity?.also { MainActivity.startClearTask(it); it.finish() }
        }

        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    getString(R.string.transf_details),
                    R.drawable.ic_new_card_statement,
                    ActionSuccessButton.Archive
                )
            )
        )

        onClickBtn = {
            when (it.action) {
                ActionSuccessButton.Archive -> {
                    // Requires the "reference" argument; the non-null assertion throws if it is
                    // absent.
                    viewModel.getArchiveDetailes(reference!!)
                    addLoader()
                }
                else -> {}
            }
        }
        binding.tvSecondAction.gone()

        // Tied to the view lifecycle, so the handler goes away with the view; while it is active,
        // back behaves like the main-screen link.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.also { MainActivity.startClearTask(it); it.finish() }
        }
    }
}
