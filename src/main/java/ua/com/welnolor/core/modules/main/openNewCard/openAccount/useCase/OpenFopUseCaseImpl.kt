/*
 * Fetches account-opening data for a currency code from the business repository and pairs it with
 * that currency's image, sign string and name in lowercase.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.useCase

import com.example.domain.business.repository.BusinessRepository

import kotlin.Triple

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.FopInfoData

class OpenFopUseCaseImpl(private val repository: BusinessRepository) : OpenFopUseCase {
    override suspend fun invoke(currencyCode: Int): FopInfoData {
        // The repository gets the raw code before any mapping, so codes that fall into the USD
        // branch are still sent to it unchanged.
        val repoData = repository.openAccountInfo(currencyCode)
        // 978 = EUR, 980 = UAH, anything else is shown as USD
        val (img, sign, name) = when(currencyCode) {
            978 -> {
                Triple(R.drawable.ic_account_eur, R.string.open_eur_acc_sign, "EUR")
            }
            980 -> {
                Triple(R.drawable.open_fop_acc_image, R.string.open_uah_acc_sign, "UAH")
            }
            else -> {
                Triple(R.drawable.ic_account_usd, R.string.open_usd_acc_sign, "USD")
            }
        }
        // Arguments go in by position: sign, image, name, repository data; for 978 the name passed
        // is "eur".
        return FopInfoData(
            sign,
            img,
            name.lowercase(),
            repoData
        )
    }
}
