/*
 * Declares the suspending use case that turns a currency code into FopInfoData.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.useCase

import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.FopInfoData

interface OpenFopUseCase {
    suspend operator fun invoke(currencyCode: Int): FopInfoData
}
