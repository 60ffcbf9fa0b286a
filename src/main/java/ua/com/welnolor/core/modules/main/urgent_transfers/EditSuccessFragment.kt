/*
 * Success screen shown after an edit. It sets the title, hides the subtitle and offers one button
 * that fetches archive details for the transfer reference passed in the arguments. Pressing the
 * button asks TransfersViewModel for the details and shows a loader. When the details LiveData
 * emits, goToDet navigates to the detail screen and removes the loader. Both the main-screen link
 * and the system back press restart MainActivity with a cleared task and finish the current
 * activity.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import androidx.activity.addCallback
import com.example.domain.transfers.model.GetArchive
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.BaseSuccessFragment
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone

class EditSuccessFragment : BaseSuccessFragment() {

    override val viewModel: TransfersViewModel by viewModel()

    override val navigator: TransfersNewNavigator = get()

    /**
     * Read from the arguments bundle under "reference". It is null when the arguments or the key
     * are missing.
     */
    fun getReference(): String? {
        return arguments?.getString("reference")
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getArchiveDetLiveData, ::goToDet)
    }

    private fun goToDet(getArchive: GetArchive) {
        navigator.goToArchDet(getArchive)
        removeLoader()
    }

    override fun initViews() {
        super.initViews()
        binding.tvTitleSuccess.text = getString(R.string.edit_succes_txt)
        binding.tvSubTitleSuccess.gone()
        buttonsAdapter.itemsLoaded(
            listOf(
                SuccessButton(
                    getString(R.string.transf_details), R.drawable.ic_new_card_statement,
                    ActionSuccessButton.Archive
                )
            )
        )
        onClickBtn = {
            if (it.action == ActionSuccessButton.Archive) {
                // Requires the "reference" argument to be present.
                viewModel.getArchiveDetailes(getReference()!!)
                addLoader()
            }
        }

        binding.tvMainScreen.setOnClickListener {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }

        // Tied to the view lifecycle, so the callback is dropped when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }
    }

}
