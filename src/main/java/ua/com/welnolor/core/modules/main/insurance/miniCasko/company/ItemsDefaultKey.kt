/*
 * Key function that returns null for any item passed in.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

object ItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
