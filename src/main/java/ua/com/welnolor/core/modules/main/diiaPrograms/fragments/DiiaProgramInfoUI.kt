/*
 * Joins a required header with a list of content sections, which may be empty.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments

data class DiiaProgramInfoUI(
    val header: DiiaProgramInfoHeaderUI,
    val content: List<DiiaProgramContentUI>
)
