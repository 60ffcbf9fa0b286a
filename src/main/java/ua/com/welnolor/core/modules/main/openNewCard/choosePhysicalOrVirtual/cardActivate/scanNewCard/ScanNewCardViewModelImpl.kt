/*
 * Concrete scan new card view model that adds nothing to its base.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard

class ScanNewCardViewModelImpl : ScanNewCardViewModel()
