/*
 * Result carried by signStateLiveData: a success flag and an optional message.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard

data class SignState(
    val isSuccess: Boolean,
    val message: String?
)
