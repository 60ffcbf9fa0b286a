/*
 * Callback from the signature drawing view; the sign form uses cancelDraw to enable signing.
 */
package ua.com.welnolor.core.modules.cardOrder.signForm

interface DrawPath {
    fun cancelDraw()
}
