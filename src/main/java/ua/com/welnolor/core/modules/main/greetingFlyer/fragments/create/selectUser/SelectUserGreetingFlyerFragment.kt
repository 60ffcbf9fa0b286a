/*
 * Hosts the screen for choosing the recipient of a new greeting flyer and links it to the shared
 * GreetingFlyerViewModel and GreetingFlyerNavigator. On creation the view model prepares cards. In
 * the screen, the back action calls the navigator, and the contacts action first checks the
 * READ_CONTACTS permission. If the permission is granted, the phone book is refreshed; if not, it
 * is requested with code 99911, and a denial shows the contacts dialog with no phone book entries.
 * Contacts from clientContactsLiveData open that dialog, and goToFillMessage events move to the
 * message step.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import com.example.domain.tools.models.ToolsContact

class SelectUserGreetingFlyerFragment : BaseComposeFragment() {

    /**
     * The view model gets the fragment arguments through requireArguments(), so the fragment must
     * be created with arguments or the first access throws.
     */
    override val viewModel: GreetingFlyerViewModel by viewModel(parameters = { parametersOf(requireArguments()) })

    override val navigator: GreetingFlyerNavigator = getKoinScope().get()

    /**
     * The getter runs again on every read, so it always reflects the permission state at that
     * moment.
     */
    private val contactsGranted: Boolean
        get() = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including when the fragment is recreated.
        viewModel.prepareCards(currentCard)
    }

    @Composable
    override fun ScreenContent() {
        CreateGreetingFlyerScreen(
            viewModel,
            { navigator.back() },
            { checkContactPermission() }
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.clientContactsLiveData, ::showDialog)
        bindDataTo(viewModel.goToFillMessage, navigator::goToFillMessage)
    }

    private fun showDialog(contacts: List<ToolsContact>) {
        // The current permission state is passed along with the contacts.
        viewModel.showContactsDialog(requireActivity().supportFragmentManager, contacts, contactsGranted)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 99911) {
            // An empty grantResults, as when the request is cancelled, gives null and counts as a
            // denial.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                viewModel.updatePhoneBook()
                return
            }
            // Permission denied: show the dialog without phone book contacts
            viewModel.showContactsDialog(requireActivity().supportFragmentManager, emptyList(), false)
        }
    }

    private fun checkContactPermission() {
        if (!contactsGranted) {
            // The fragment's own requestPermissions is used, so the result comes back to this
            // fragment's onRequestPermissionsResult under the same code.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 99911)
            return
        }
        viewModel.updatePhoneBook()
    }
}
