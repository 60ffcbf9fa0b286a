/*
 * Sealed set of authorization requests passed to getCommand; each subtype carries the inputs for
 * one step plus a showProgress flag.
 */
package com.example.domain.authorization.model.delegate

import com.example.domain.authorization.model.CheckPinType
import com.example.domain.authorization.model.InitAuthDetailModel

sealed class AuthorizationDelegateModel(open val showProgress: Boolean) {
    class Init(
        val login: String,
        val deviceAnalytics: HashMap<String, Any>,
        val deviceCustomAnalytics: HashMap<String, Any>,
        val authDetail: InitAuthDetailModel
    ) : AuthorizationDelegateModel(true)

    class CheckPin(
        val action: CheckPinType,
        val operationId: String?,
        val authDetail: InitAuthDetailModel?,
        val enableFinger: Boolean // Сразу показывать фингерпринт
    ) : AuthorizationDelegateModel(true)

    /**
     * Init and CheckPin fix showProgress at true, but CheckConfirm overrides the property and
     * forwards the caller's own value to the base constructor.
     */
    class CheckConfirm(
        val confirmId: String,
        val password: String?,
        val action: String?,
        override val showProgress: Boolean
    ) : AuthorizationDelegateModel(showProgress)
}
