/*
 * Lets a caller set or clear, by passing null, a BackPressedListener.
 */
package ua.com.welnolor.core.modules.base.backPressed

interface BackPressable {

    fun setBackListener(backPressedListener: BackPressedListener?)
}
