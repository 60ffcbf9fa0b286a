/*
 * Pairs an integer layout value with a Holder of the same item type.
 */
package ua.com.welnolor.utils.base

data class BaseAdapterItemModel<T>(val layout: Int, val holder: Holder<T>)
