/*
 * User actions from the form: going back, or a button click carrying a nullable action.
 */
package ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi

sealed interface TextForm2Intent {

    data object BackClick : TextForm2Intent
    data class BtnClick(val action: String?) : TextForm2Intent
}
