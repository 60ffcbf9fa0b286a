/*
 * Declares what the international eSIM payment screen needs from its view model. Compose State
 * holders cover the chosen country, contact, operator package, contact-info sheet and pay button,
 * and a LiveData emits the successful payment result. Concrete subclasses provide the values, and
 * the launch arguments Bundle is passed to the shared base pay view model.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international

import android.os.Bundle

import androidx.compose.runtime.State
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.example.domain.tools.models.ToolsContact

import ua.com.welnolor.core.modules.main.esim.pay.ESimBasePayViewModel
import ua.com.welnolor.core.modules.main.esim.pay.international.dialog.ESimContactInfoState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayButtonState
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayContactState
import ua.com.welnolor.core.modules.main.esim.result.model.ESimSuccessPayModel

abstract class ESimInternationalPayViewModel(args: Bundle) : ESimBasePayViewModel(args) {
    abstract val countryState: State<ESimCountry>
    abstract val contactState: State<ESimInternationalPayContactState>
    abstract val packageState: State<ESimInternationalOperatorPackage>
    abstract val bottomSheetState:State<ESimContactInfoState>
    abstract val buttonState: State<ESimInternationalPayButtonState>
    /**
     * Exposed as LiveData, unlike the State fields above, so the screen observes emissions instead
     * of reading it during composition.
     */
    abstract val payResult: LiveData<ESimSuccessPayModel>


/**
 * Takes a FragmentManager so implementations can show a fragment-based contact UI; the access flag
 * comes with the contact list.
 */
abstract fun showContacts(manager: FragmentManager,
                          contacts: List<ToolsContact>,
                          contactsAccessGranted: Boolean
)

}
