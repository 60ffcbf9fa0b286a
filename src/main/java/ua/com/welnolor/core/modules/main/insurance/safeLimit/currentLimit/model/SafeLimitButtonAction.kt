/*
 * Defines the closed set of safe-limit button actions, whose only case is the EuroProtocol object.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.currentLimit.model

import ua.com.welnolor.core.models.ButtonAction

sealed class SafeLimitButtonAction : ButtonAction {
    object EuroProtocol : SafeLimitButtonAction()
}
