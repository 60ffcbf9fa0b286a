/*
 * Actions the second onboarding screen can send: button and back taps, plus starting and stopping
 * orientation updates.
 */
package ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.mvi

sealed interface Onboarding2Intent {
    data class BtnClick(val action: String?): Onboarding2Intent

    data object BackClick : Onboarding2Intent

    data object OrientationManagerStart : Onboarding2Intent

    data object OrientationManagerStop : Onboarding2Intent
}
