/*
 * Menu entry holding icon and name resource ids, its action and an optional imageTing attribute.
 */
package ua.com.welnolor.core.modules.main.timesheet.model

data class TimesheetMenu(
    val image: Int,
    val name: Int,
    val action: TimesheetMenuAction,
    val imageTing: Int? = null
)
