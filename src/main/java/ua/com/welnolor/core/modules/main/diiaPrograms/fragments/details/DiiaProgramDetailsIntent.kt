/*
 * Closed set of details-screen intents: a back click with no payload, a click carrying a URL
 * string, and one carrying button data.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.details

import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.DiiaProgramContentButtonUI

sealed interface DiiaProgramDetailsIntent {
    data object BackClick : DiiaProgramDetailsIntent
    data class UrlClick(val url: String) : DiiaProgramDetailsIntent
    data class BtnClick(val btnData: DiiaProgramContentButtonUI) : DiiaProgramDetailsIntent
}
