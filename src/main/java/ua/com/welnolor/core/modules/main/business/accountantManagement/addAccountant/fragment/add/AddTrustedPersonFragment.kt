/*
 * Hosts the add-trusted-person Compose screen and handles the READ_CONTACTS permission before
 * contacts are shown. The screen calls checkContactPermission. If permission is held, the view
 * model loads contacts at once; otherwise the system request runs, and its result either loads
 * contacts or opens the dialog empty. Contacts published on clientContactsLiveData reach
 * showDialog, which opens the dialog with the current permission state.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import com.example.domain.tools.models.ToolsContact
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class AddTrustedPersonFragment : BaseComposeFragment() {

    companion object {
        const val CONTACT_REQUEST_CODE = 99911
        const val ROLES = "ROLES"
    }

    /**
     * The view model is created with the fragment arguments, so arguments must be set before it is
     * first used, or requireArguments throws.
     */
    override val viewModel: AddAccountantViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: AddAccountantNavigator = this.getKoinScope().get()

    private fun getContactsGranted(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    @Composable
    override fun ScreenContent() {
        AddTrustedPersonScreen(viewModel, navigator, ::checkContactPermission)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.clientContactsLiveData, ::showDialog)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CONTACT_REQUEST_CODE) {
            // firstOrNull treats an empty result array, as returned when the request is
            // interrupted, the same as a denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                viewModel.loadContacts(true)
            } else {
                // Permission denied: show the dialog without any contacts
                viewModel.showContactsDialog(requireActivity().supportFragmentManager, listOf(), false)
            }
        }
    }

    private fun showDialog(items: List<ToolsContact>) {
        viewModel.showContactsDialog(
            requireActivity().supportFragmentManager,
            items,
            getContactsGranted()
        )
    }

    private fun checkContactPermission() {
        // Without permission, the request is started and loading waits for
        // onRequestPermissionsResult; with permission, contacts load straight away.
        if (!getContactsGranted()) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                CONTACT_REQUEST_CODE
            )
        } else {
            viewModel.loadContacts(false)
        }
    }

}
