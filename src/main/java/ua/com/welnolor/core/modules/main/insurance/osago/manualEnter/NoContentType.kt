/*
 * A single shared function object that returns null for any input.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

private object NoContentType : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
