/*
 * Shows the success screen after a payout transfer, with a title built from two strings and a
 * single button that opens the transfer's archive details. Tapping the button asks the view model
 * for details by the "reference" argument and shows a loader. The result comes back through
 * getArchiveDetLiveData, which navigates to the details and removes the loader. Both the
 * main-screen link and back press restart MainActivity with a cleared task, then finish the
 * current activity.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import androidx.activity.addCallback
import com.example.domain.transfers.model.GetArchive
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class TransferPayoutSuccesFragment: BaseSuccessFragment() {

    override val viewModel: TransfersViewModel by viewModel()
    override val navigator: TransfersNewNavigator =
        getKoinScope().get()

    /**
     * Read from the fragment arguments on each access; null when the arguments or the key are
     * absent.
     */
    val reference: String?
        get() = arguments?.getString("reference")

    /**
     * Null only when there are no arguments; a missing key yields false.
     */
    val isPayout: Boolean?
        get() = arguments?.getBoolean("is_payout", false)

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // goToDet runs on each emission, so the loader added by the button stays up until details
        // arrive.
        bindDataTo(viewModel.getArchiveDetLiveData, ::goToDet)
    }

    private fun goToDet(data: GetArchive) {
        navigator.goToArchDet(data)
        removeLoader()
    }

    override fun initViews() {
        super.initViews()

        binding.tvTitleSuccess.text = getString(R.string.succes_payout2) + "\n" + getString(R.string.transfer_sent_successful_sub)

        binding.tvSubTitleSuccess.gone()

        buttonsAdapter.itemsLoaded(arrayListOf(
            SuccessButton(getString(R.string.transf_details), R.drawable.ic_new_card_statement, ActionSuccessButton.Archive)))

        onClickBtn = {
            when (it.action) {
                ActionSuccessButton.Archive -> {
                    // Requires a "reference" argument; without one, !! throws before the loader is
                    // added.
                    viewModel.getArchiveDetailes(reference!!)
                    addLoader()
                }
                else -> {}
            }
        }

        // startClearTask gets the host activity, which is then finished, so the user does not
        // return to this flow.
        binding.tvMainScreen.setOnClickListener {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }

        // Back press leaves the flow and restarts the main screen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }
    }
}
