/*
 * Content-type function that ignores its item and always returns null.
 */
package ua.com.welnolor.core.modules.main.walletSettings

object NullContentTypeLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
