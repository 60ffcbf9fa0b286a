/*
 * Maps a list position to a key computed from the item alone.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

class ItemKeyByValue(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {

    override fun invoke(position: Int): Any? {
        return key(items[position])
    }
}
