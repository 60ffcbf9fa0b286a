/*
 * Pairs the chosen card's data with its virtual card info in one immutable value.
 */
package ua.com.welnolor.core.modules.fragment_environment.model

import com.example.domain.virtualCard.models.VirtualCardInfo
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

data class OpenVygodaModel(
    val virtualCard: CardData,
    val virtualCardInfo: VirtualCardInfo,
)
