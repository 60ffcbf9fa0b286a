/*
 * Three plate-validation states; only ErrorValidation changes the screen, adding a border around
 * the plate field.
 */
package ua.com.welnolor.core.modules.main.openNewCard.myAuto

sealed class AddMyAutoState() {
    object Default: AddMyAutoState()
    object ErrorValidation: AddMyAutoState()
    object SuccessValidation: AddMyAutoState()
}
