/*
 * Three menu actions that the factory binds to the calendar, map and business-card entries.
 */
package ua.com.welnolor.core.modules.main.timesheet.model

sealed class TimesheetMenuAction {
    object Map : TimesheetMenuAction()
    object Calendar : TimesheetMenuAction()
    object BusinessCard : TimesheetMenuAction()
}
