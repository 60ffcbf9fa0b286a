package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType

internal class SetEnemyLossesRequest(
    private val isChecked: Boolean,
    private val owner: WalletSettingsViewModelImpl,
) {

    suspend fun run() {
        // Checked hides the card (ON), as the data store and the bank read it; unchecked shows it (OFF).
        val enemyLosses = if (isChecked) EnemyLossesType.ON else EnemyLossesType.OFF
        owner.additionalCardsUseCase.setEnemyLosses(enemyLosses)
    }
}
