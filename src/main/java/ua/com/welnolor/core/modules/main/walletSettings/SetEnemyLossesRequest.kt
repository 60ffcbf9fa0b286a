package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType

internal class SetEnemyLossesRequest(
    private val isChecked: Boolean,
    private val owner: WalletSettingsViewModelImpl,
) {

    suspend fun run() {
        // The mapping is inverted: checked turns enemy losses OFF, and unchecked turns them ON.
        val enemyLosses = if (isChecked) EnemyLossesType.OFF else EnemyLossesType.ON
        owner.additionalCardsUseCase.setEnemyLosses(enemyLosses)
    }
}
