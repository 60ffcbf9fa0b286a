/*
 * Passes each call on, unchanged, to the wrapped date click callback.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

class DateClickAdapter(private val dateClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        dateClick.invoke()
    }
}
