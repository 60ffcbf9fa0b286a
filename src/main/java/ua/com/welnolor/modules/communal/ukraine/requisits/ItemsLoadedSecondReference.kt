/*
 * Forwards each nullable item list, unchanged, to itemsLoaded on the RequisitsAdapter this object
 * was built with.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import ua.com.welnolor.modules.communal.ukraine.requisits.adapter.RequisitsAdapter

internal class ItemsLoadedSecondReference(private val adapter: RequisitsAdapter): (List<Any>?) -> Unit{
    override fun invoke(items: List<Any>?) {
        adapter.itemsLoaded(items)
    }
}
