/*
 * Single-method navigation callback that takes the NavigationItem of the destination screen.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

import ua.com.welnolor.core.models.NavigationItem

interface MainNavigateListener {
    fun goToScreen(item: NavigationItem)
}
