/*
 * Abstract view model for the deposit archive: subclasses expose the archived deposit list and a
 * loading flag as StateFlows.
 */
package ua.com.welnolor.core.modules.main.deposits.archive

import kotlinx.coroutines.flow.StateFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.deposits.archive.model.ArchiveDepositUI

abstract class DepositArchiveViewModel : BaseViewModel() {

    abstract val archiveItems: StateFlow<List<ArchiveDepositUI>>
    abstract val loader: StateFlow<Boolean>

}
