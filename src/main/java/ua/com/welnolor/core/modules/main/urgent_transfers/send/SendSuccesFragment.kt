/*
 * Shows the screen that follows a successful send and lets the user open that transfer's archive
 * details. The details button asks the activity-scoped TransfersViewModel for the archive entry
 * matching the "reference" argument and shows a loader. When getArchiveDetLiveData emits, goToDet
 * navigates to the details and removes the loader. Every back route (toolbar icon, two dispatcher
 * callbacks and customOnBackPressed) restarts MainActivity with a cleared task and finishes the
 * current activity, so back never returns into the send flow.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.example.domain.transfers.model.GetArchive
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.databinding.FragmentSendSuccesBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class SendSuccesFragment : BaseViewBindingFragment<FragmentSendSuccesBinding>() {

    override val layoutRes: Int = R.layout.fragment_send_succes

    override val viewModel: TransfersViewModel by activityViewModel()

    override val navigator: TransfersNewNavigator = getKoinScope().get()

    /**
     * Read from the arguments on each access, and null when no "reference" was passed.
     */
    val reference: String? get() = arguments?.getString("reference")

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Because the view model is activity-scoped, an archive result requested elsewhere in the
        // same activity also triggers navigation here.
        bindDataTo(viewModel.getArchiveDetLiveData, ::goToDet)
    }

    private fun goToDet(archive: GetArchive) {
        navigator.goToArchDet(archive)
        removeLoader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This callback lives for the fragment's whole lifecycle, so back presses are still
        // handled while no view exists.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.let {
                    MainActivity.startClearTask(it)
                    it.finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }

        // Added after the onCreate callback, so while the view exists the dispatcher runs this one
        // first.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            activity?.let {
                MainActivity.startClearTask(it)
                it.finish()
            }
        }

        binding.goDetBtn.setOnClickListener {
            // Throws NullPointerException if the fragment was opened without a "reference"
            // argument.
            viewModel.getArchiveDetailes(reference!!)
            // The loader stays until goToDet runs, so it is removed only when the details emit.
            addLoader()
        }
    }

    override fun customOnBackPressed(): Boolean {
        activity?.let {
            MainActivity.startClearTask(it)
            it.finish()
        }
        return true
    }
}
