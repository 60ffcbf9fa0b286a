/*
 * Ignores its argument and returns null for every input.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

private object NullItemKey: Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
