/*
 * Holds one content button's colours, label, value and optional deeplink, where either colour may
 * be absent.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

data class DiiaProgramContentButtonUI(
    val buttonColor: String?,
    val textColor: String?,
    val text: String,
    val value: String,
    val deeplink: String? = null
)
