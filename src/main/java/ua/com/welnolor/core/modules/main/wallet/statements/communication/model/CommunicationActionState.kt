/*
 * Pairs each communication action with the string identifying its type.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.communication.model

enum class CommunicationActionState(val type: String) {
    FRAME("open_frame"),
    DEEPLINK("open_deep_link");
}
