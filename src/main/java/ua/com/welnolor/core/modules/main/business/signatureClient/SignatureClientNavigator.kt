/*
 * Navigation contract for the signature screen, adding a success step that receives a link.
 */
package ua.com.welnolor.core.modules.main.business.signatureClient

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class SignatureClientNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToSuccess(link: String)
}
