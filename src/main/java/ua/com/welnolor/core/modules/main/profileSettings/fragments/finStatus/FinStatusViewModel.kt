/*
 * Sets out what the financial-status menu needs: initButtons receives domain button models, and
 * the finButtons LiveData hands the matching display models to observers.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus

import androidx.lifecycle.LiveData
import com.example.domain.actualizationDocuments.model.FinanceStatusButtonModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model.FinStatusButtonModel

abstract class FinStatusViewModel() : BaseViewModel() {
    abstract val finButtons: LiveData<List<FinStatusButtonModel>>
    abstract fun initButtons(financeStatusButtons: List<FinanceStatusButtonModel>)
}
