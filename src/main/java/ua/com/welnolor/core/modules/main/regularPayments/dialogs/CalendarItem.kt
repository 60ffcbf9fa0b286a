/*
 * Sealed parent of the calendar items, so a when over its subclasses needs no else branch.
 */
package ua.com.welnolor.core.modules.main.regularPayments.dialogs

sealed class CalendarItem
