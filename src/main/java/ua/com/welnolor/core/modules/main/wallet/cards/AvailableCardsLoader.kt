/*
 * Fetches the available cards and accounts for CardViewModelImpl through its virtual card use
 * case.
 */
package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.virtualCard.models.CardAndAccountModel

suspend fun CardViewModelImpl.loadAvailableCards(): CardAndAccountModel = virtualCardUseCase.getAvailableCardAndAccounts()
