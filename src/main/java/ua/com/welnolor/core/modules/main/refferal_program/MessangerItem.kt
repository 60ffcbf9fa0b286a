/*
 * Holds a package name, an Int icon and a display name for one messenger entry.
 */
package ua.com.welnolor.core.modules.main.refferal_program

data class MessangerItem(
    val packageMess: String,
    val iconMess: Int,
    val name: String,
)
