/*
 * Tells BaseItemDecorator which item edges get the single space value: Vertical, Horizontal, or
 * All four.
 */
package ua.com.welnolor.core.modules.base.itemdecorator

sealed class TypeSpace(val space: Int) {
    class Vertical(space: Int) : TypeSpace(space)

    class Horizontal(space: Int) : TypeSpace(space)

    class All(space: Int) : TypeSpace(space)
}
