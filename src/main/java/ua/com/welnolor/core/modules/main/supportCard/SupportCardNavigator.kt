/*
 * Declares the support-card flow's two exits: a success screen given the open-card state, and a
 * warning with a title and text.
 */
package ua.com.welnolor.core.modules.main.supportCard

import com.example.domain.virtualCard.models.StateSupportCardOpen
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class SupportCardNavigator : BaseNavigator() {
    abstract fun goToSuccess(cardOpen: StateSupportCardOpen)
    abstract fun goWarning(title: String, text: String)
}
