/*
 * Passes each call on, unchanged, to the wrapped next click callback.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.direction

class NextClickAdapter(private val nextClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextClick.invoke()
    }
}
