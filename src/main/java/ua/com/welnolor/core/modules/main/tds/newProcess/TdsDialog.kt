/*
 * Shows a TDS flow in a fully expanded bottom sheet that cannot be hidden, with Compose content
 * driven by TdsViewModel. The view model is built from the fragment's argument bundle, so
 * instances should come from newInstance. While the dialog lives, the shared navigator holds a
 * weak reference to the host activity. One view-model flow hides and dismisses the sheet; another
 * asks the first fragment implementing UpdateWalletListener to refresh its card list.
 */
package ua.com.welnolor.core.modules.main.tds.newProcess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.example.domain.signing_screen.TdsDataModel
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.walletListeners.UpdateWalletListener
import ua.com.welnolor.utils.stub.StubNavigator

class TdsDialog: BottomSheetDialogFragment() {
    /**
     * requireArguments throws when no bundle was set, so this lazy view model depends on the
     * arguments from newInstance.
     */
    private val viewModel by viewModel<TdsViewModel> {
        parametersOf(requireArguments())
    }

    private val navigator: StubNavigator = getKoinScope().get<StubNavigator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Refreshed on each view creation so the card-list lookup below reaches the current
        // activity without keeping it alive.
        navigator.activity = WeakReference(requireActivity())
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // If the sheet container is not found, the listener returns and the default sheet
            // behavior stays.
            val view = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val behavior = BottomSheetBehavior.from(view)
            BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
            // With hiding disabled, dragging down cannot close the sheet, so closing goes through
            // the view model's closeDialog flow.
            behavior.isHideable = false
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // The sheet rejects every state change requested by the user
                val dialogState = androidx.compose.material3.rememberModalBottomSheetState(
                    confirmValueChange = { false },
                    skipPartiallyExpanded = true,
                )
                LaunchedEffect(Unit) {
                    viewModel.closeDialog.collect {
                        closeDialog(dialogState)
                    }
                }

                LaunchedEffect(Unit) {
                    viewModel.updateStateOfCardList.collect {
                        // The lookup runs at each emission and updates nothing if the activity
                        // reference is empty or no fragment matches.
                        val f = (navigator.activity.get() as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull {
                            it is UpdateWalletListener
                        }
                        (f as? UpdateWalletListener)?.updateCardList()
                    }

                }

                MdcTheme {
                    TdsContent(viewModel.state.collectAsState().value, viewModel::handleEvent, dialogState)
                }
            }
        }
    }

    companion object {
        fun newInstance(data: TdsDataModel, ref: String) =
            TdsDialog().apply {
                this.arguments = bundleOf("tds_data_model" to data, "ref" to ref)
            }
    }

    private suspend fun closeDialog(sheetState: SheetState) {
        // Cleared first, so card-list updates that arrive during the hide animation find no
        // activity and are skipped.
        navigator.activity = WeakReference(null)
        sheetState.hide()
        // dismiss runs on the main thread, after the animated hide has finished.
        withContext(Dispatchers.Main) {
            dismiss()
        }
    }
}
