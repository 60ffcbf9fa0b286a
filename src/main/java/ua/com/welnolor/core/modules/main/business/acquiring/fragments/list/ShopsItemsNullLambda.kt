/*
 * Shared stateless function that ignores its argument and always returns null.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.list

internal object ShopsItemsNullLambda : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }

}
