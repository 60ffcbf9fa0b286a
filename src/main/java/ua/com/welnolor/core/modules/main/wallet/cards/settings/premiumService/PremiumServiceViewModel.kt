/*
 * Contract for the screen's data: a live list of action buttons, filled once initButtons gets a
 * context for string lookup.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService

import android.content.Context
import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButton

abstract class PremiumServiceViewModel : BaseViewModel() {

    abstract val buttonsLiveData: LiveData<List<StatementButton>>
    abstract fun initButtons(context: Context)

}
