/*
 * Sends the non-null car ids from the cards to the repository, hiding those cars in the wallet
 * when checked and showing them otherwise.
 */
package ua.com.welnolor.core.modules.main.walletSettings

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.myAuto.repository.MyAutoRepository

internal suspend fun changeCarVisibilityInWallet(
    repository: MyAutoRepository,
    cards: List<MyCarModel>,
    isChecked: Boolean
) {
    val myCarsIdList = cards.mapNotNull { it.carId }

    // An empty card list, or one where no card has an id, makes no repository call.
    if (myCarsIdList.isNotEmpty()) {
        if (isChecked) {
            repository.hideAutoInWallet(myCarsIdList)
        } else {
            repository.showAutoInWallet(myCarsIdList)
        }
    }
}
