/*
 * Transfer archive statuses, each holding a string equal to its name.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

enum class TransferArchiveStatus(val status: String) {
    DECLINED("DECLINED"),
    PROCESSING("PROCESSING"),
    CONFIRMED("CONFIRMED")
}
