/*
 * Declares what ESimOperatorsFragment consumes. The screen and the countries bottom sheet are
 * Compose State that is read during composition, and the five LiveData streams are bound by the
 * fragment to navigator calls.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.model.ESimInternationalOperator
import ua.com.welnolor.core.modules.main.esim.operators.dialog.ESimCountriesState

abstract class ESimOperatorsViewModel : BaseViewModel() {

    abstract val state: State<ESimOperatorsScreenState>

    abstract val backClick: LiveData<Unit>
    abstract val infoClick: LiveData<Unit>
    /**
     * The whole package list travels as the argument to goToNationalOperatorPackages.
     */
    abstract val nationalOperatorPackages: LiveData<List<ESimNationalOperatorPackage>>
    abstract val internationalOperatorPackages: LiveData<ESimInternationalOperator>
    abstract val archiveDetails: LiveData<ESimArchiveItemModel>

    abstract val countriesBottomSheetState: State<ESimCountriesState>

}
