/*
 * Lists the sources of a communal request, each carrying a string type.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templates.model

enum class CommunalRequestSource(val type: String) {
    COMMUNAL("communal"),
    TAXES("taxes"),
    BY_REQUISITES("by_requisites")
}
