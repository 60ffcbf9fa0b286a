/*
 * Pairs a button's enabled flag with the action its click runs.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.onboarding.model

data class ControlButton(
    val enable: Boolean,
    val click: () -> Unit
)
