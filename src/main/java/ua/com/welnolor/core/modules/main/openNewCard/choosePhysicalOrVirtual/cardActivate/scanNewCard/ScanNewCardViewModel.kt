/*
 * Abstract view model type for the scan new card screen, with no members.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ScanNewCardViewModel : BaseViewModel()
