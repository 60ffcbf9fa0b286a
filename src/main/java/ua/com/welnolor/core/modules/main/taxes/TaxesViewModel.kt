/*
 * Holds the file-private constant "budget" for the taxes view model.
 */
package ua.com.welnolor.core.modules.main.taxes

private const val BUDGET = "budget"
