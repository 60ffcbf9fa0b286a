/*
 * Defines what the list dialog needs from its view model: signals for the start and end of
 * progress, a LiveData of loaded rows, and a single load call.
 */
package ua.com.welnolor.modules.communal.communalAndInet.listPropertyDialogFragment

import androidx.lifecycle.LiveData
import com.example.domain.communal.model.RowContent
import com.example.domain.communal.model.findCompany.ConfigContent
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ListPropertyDialogViewModel : BaseViewModel() {
    abstract val startProgressLiveData: LiveData<Unit>

    abstract val endProgressLiveData: LiveData<Unit>

    abstract val loadSpinnerDataLiveData: LiveData<List<RowContent>>

    /**
     * The first load calls this with an empty filter, and later calls pass the typed search text.
     */
    abstract fun uploadSpinnerData(
        companyId: String?,
        configContent: ConfigContent?,
        filter: String?,
        nameIndex: Int,
        keyIndex: Int,
        companyOwner: String,
    )
}
