/*
 * Closed set of single-instance events for the stories view.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories

sealed class ViewEvents {
    object CLICKED : ViewEvents()
    object NONE : ViewEvents()
    object HIDE : ViewEvents()
    object SHOW : ViewEvents()
    object LONGPRESS : ViewEvents()
}
