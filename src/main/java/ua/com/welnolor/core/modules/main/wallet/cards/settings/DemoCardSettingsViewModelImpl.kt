/*
 * Builds the button list for the demo card settings screen and publishes it through
 * buttonsLiveData. The list always holds two buttons: requisites and card statement. Each button's
 * title is a resource string read through CoreManager, and each carries an action tag that tells
 * the screen which button was pressed. The LiveData has no value until initButtons is called.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButtonAction

class DemoCardSettingsViewModelImpl : DemoCardSettingsViewModel() {

    override val buttonsLiveData = MutableLiveData<List<ButtonData>>()

    override fun initButtons(context: Context) {
        // Each call replaces the whole list. Assigning value is a LiveData setValue, so this must
        // run on the main thread.
        buttonsLiveData.value = listOf(
            CardSettingsButton(
                title = CoreManager.getString(R.string.card_requisit_short),
                image = R.drawable.ic_new_requisites,
                action = CardSettingsButtonAction.Requisites
            ),
            CardSettingsButton(
                title = CoreManager.getString(R.string.card_statement),
                image = R.drawable.ic_new_card_statement,
                action = CardSettingsButtonAction.CardStatement
            ),
        )
    }
}
