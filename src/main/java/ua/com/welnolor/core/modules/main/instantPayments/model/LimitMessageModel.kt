/*
 * Not a data class, so instances compare by reference; holds icon, background and text.
 */
package ua.com.welnolor.core.modules.main.instantPayments.model

class LimitMessageModel(
    val icon: Int,
    val background: Int,
    val text: String
)
