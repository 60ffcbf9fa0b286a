/*
 * Shows the post-payout screen, where the user can either open archive details for the payout's
 * reference or leave for a fresh main screen. The detail request goes through the activity-scoped
 * transfers view model and shows a loader, which is removed only when the details LiveData
 * delivers an item.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import androidx.activity.addCallback
import com.example.domain.transfers.model.GetArchive
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.databinding.FragmentPayoutSuccesBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class PayoutSuccesFragment :
    BaseViewBindingFragment<FragmentPayoutSuccesBinding>() {
    override val layoutRes = R.layout.fragment_payout_succes
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    override val viewModel: TransfersViewModel by activityViewModel()

    /**
     * Read on each access from the fragment arguments; null when there are no arguments or no such
     * key.
     */
    private val reference: String?
        get() = arguments?.getString("reference")

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getArchiveDetLiveData, ::goToDet)
    }

    private fun goToDet(item: GetArchive){
        navigator.goToArchDet(item)
        removeLoader()
    }

    override fun initViews() {
        super.initViews()
        binding.goDetBtn1.setOnClickListener {
            // The !! throws if no "reference" argument was passed.
            viewModel.getArchiveDetailes(reference!!)
            addLoader()
        }
        // Registered disabled and tied to the view lifecycle, so it intercepts no back press
        // unless enabled later.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }
    }

    /**
     * Returns true after restarting MainActivity with a cleared task and finishing the current
     * activity.
     */
    override fun customOnBackPressed(): Boolean {
        activity?.let {
            MainActivity.startClearTask(it)
            it.finish()
        }
        return true
    }
}
