/*
 * Declares the screen's contract: a call that requests the fund, and LiveData that delivers the
 * result.
 */
package ua.com.welnolor.core.modules.main.wallet.unbroken

import androidx.lifecycle.LiveData
import com.example.domain.help_army.model.FundsModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class UnbrokenViewModel : BaseViewModel() {
    abstract fun loadUnbrokenFound()

    abstract val unbrokenFound: LiveData<FundsModel>
}
