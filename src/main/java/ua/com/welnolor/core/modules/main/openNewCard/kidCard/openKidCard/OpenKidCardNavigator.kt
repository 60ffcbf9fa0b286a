/*
 * Abstract navigator for the kid card flow; subclasses implement going to the photo document
 * screen and opening the Dia confirmation screen, all arguments nullable.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import com.example.domain.virtualCard.models.CheckDiyaDocsModel
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class OpenKidCardNavigator : BaseNavigator() {
    abstract fun goToPhotoDoc(baseConfirm: String?)
    abstract fun openConfirmationScreenDia(baseConfirm: String?, diaModel: CheckDiyaDocsModel?, phone: String?)
}
