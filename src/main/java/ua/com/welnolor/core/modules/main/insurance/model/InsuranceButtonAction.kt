/*
 * Sealed set of two singleton ButtonAction objects, allowing exhaustive when checks.
 */
package ua.com.welnolor.core.modules.main.insurance.model

import ua.com.welnolor.core.models.ButtonAction

sealed class InsuranceButtonAction : ButtonAction {
    object INSURANCE : InsuranceButtonAction()
    object SAFE_LIMIT : InsuranceButtonAction()
}
