/*
 * Key function that ignores its item and always returns null.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

object DefaultItemKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
