/*
 * Callback for a back press that gives its caller a Boolean result.
 */
package ua.com.welnolor.core.modules.base.backPressed

interface BackPressedListener {

    fun onBackPressed(): Boolean
}
