package ua.com.welnolor.core.modules.main.esim.pay.international

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityCompat
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.example.domain.tools.models.ToolsContact
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.pay.international.dialog.ESimContactInfoBottomSheet
import ua.com.welnolor.core.modules.main.esim.pay.international.dialog.ESimContactInfoState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayButtonState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayContactState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayCardState
import ua.com.welnolor.utils.extensions.bindDataTo

class ESimInternationalPayFragment : BaseComposeFragment() {
    /**
     * The view model receives this fragment's arguments bundle, so the fragment must be created
     * with arguments, or requireArguments() throws on first access.
     */
    override val viewModel: ESimInternationalPayViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val countryState: ESimCountry by viewModel.countryState
        val cardState: ESimNationalNumberPayCardState by viewModel.cardState
        val packageState: ESimInternationalOperatorPackage by viewModel.packageState
        val contactState: ESimInternationalPayContactState by viewModel.contactState
        val buttonState: ESimInternationalPayButtonState by viewModel.buttonState

        // Inside with(navigator), ::back refers to the navigator's back, not a fragment member.
        with(navigator) {
            ESimInternationalPayScreen(countryState, cardState, packageState, contactState, buttonState, ::back)
        }

        // Composed after the screen so the bottom sheet is drawn above it.
        val isContactSheetVisible: ESimContactInfoState by viewModel.bottomSheetState
        ESimContactInfoBottomSheet(isContactSheetVisible)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Every contacts emission opens the dialog again.
        bindDataTo(viewModel.clientContactsLiveData, ::showDialog)
        bindDataTo(viewModel.payResult, navigator::goToSuccessPay)
    }

    private fun showDialog(contacts: List<ToolsContact>) = with(viewModel) {
        showContacts(
            fragmentManager = requireActivity().supportFragmentManager,
            contacts = contacts,
            hasAccessToContacts = contactsGranted
        )
    }

    /**
     * A getter rather than a stored value, so the READ_CONTACTS permission is checked again each
     * time the contacts dialog opens. It needs an attached context.
     */
    private val contactsGranted: Boolean
        get() = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val PAY_MODEL = "PAY_MODEL"
    }
}
