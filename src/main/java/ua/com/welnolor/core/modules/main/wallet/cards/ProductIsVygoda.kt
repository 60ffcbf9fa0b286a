package ua.com.welnolor.core.modules.main.wallet.cards

import com.example.domain.virtualCard.models.AvailableCardModel

/**
 * Локальный предикат для поиска в списке доступных карт ту, что можно открыть как карту "Выгода".
 */
val isProductVygoda: (AvailableCardModel) -> Boolean = { it.product == "vygoda" }
