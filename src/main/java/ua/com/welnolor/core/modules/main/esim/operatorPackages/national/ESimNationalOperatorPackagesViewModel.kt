/*
 * Declares what a concrete view model must expose. Compose State values hold the screen content
 * and the bottom sheet, while LiveData streams carry one-off navigation events out to the host.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData

import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import com.example.domain.eSim.model.ESimNumberModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog.ESimBottomSheetState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational

abstract class ESimNationalOperatorPackagesViewModel : BaseViewModel() {

    abstract val state: State<ESimNationalOperatorPackagesState>
    abstract val bottomSheetState: State<ESimBottomSheetState>
    abstract val goToPay: LiveData<ESimPayNational>
    /**
     * Pairs the phone numbers to choose from with the ESimPayNational value that is carried
     * forward.
     */
    abstract val goToSelectPhone: LiveData<Pair<List<ESimNumberModel>, ESimPayNational>>
    abstract val goToEnterPhoneNumber: LiveData<ESimPayNational>
    abstract val backClick: LiveData<Unit>
    /**
     * Emits a benefits page to open when info is requested.
     */
    abstract val infoClick: LiveData<ESimNationalOperatorPackageBenefitsPage>

}
