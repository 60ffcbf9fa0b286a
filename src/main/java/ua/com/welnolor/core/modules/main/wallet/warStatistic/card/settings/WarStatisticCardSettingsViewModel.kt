/*
 * Declares what the war-statistics settings fragment needs from its view model: building the share
 * and switch buttons from a screenshot and card, and turning the enemy-losses setting on or off.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.card.settings

import android.graphics.Bitmap
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsViewModelImpl

abstract class WarStatisticCardSettingsViewModel : BaseCardSettingsViewModelImpl() {

    abstract fun initSwitchButtons(card: EnemyLossesModel?)

    abstract fun initSettingButtons(screenshot: Bitmap?, card: EnemyLossesModel?)

    abstract fun setEnemyLosses(isChecked: Boolean)

    abstract fun initButtons()
}
