/*
 * Click handler that just forwards to the info callback.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

internal class InfoClickAction(private val infoClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        infoClick()
    }
}
