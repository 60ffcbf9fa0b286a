/*
 * Builds the screen's two fixed buttons, previous month spending first and rates second, with
 * titles resolved from the given context. It publishes them through buttonsLiveData, and their
 * order is the order shown in the list.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService

import android.content.Context
import androidx.lifecycle.MutableLiveData
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButton
import ua.com.welnolor.core.modules.main.wallet.statements.model.StatementButtonAction

class PremiumServiceViewModelImpl(
) : PremiumServiceViewModel() {

    override val buttonsLiveData = MutableLiveData<List<StatementButton>>()

    override fun initButtons(context: Context) {
        val items = mutableListOf<StatementButton>()
        items.add(
            StatementButton(
                title = context.getString(R.string.premium_service_last_month_spending),
                image = R.drawable.ic_new_chart,
                action = StatementButtonAction.PreviousTariffs
            )
        )
        items.add(
            StatementButton(
                title = context.getString(R.string.premium_service_ratest),
                image = R.drawable.ic_new_document_green,
                action = StatementButtonAction.Tariffs
            )
        )
        // postValue hands the list to the main thread later, so it works from any thread and
        // observers see it only after the current main-thread work ends.
        buttonsLiveData.postValue(items)
    }

}
