/*
 * Wraps one purpose text line in a single String.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

data class PurposeItem(val info: String)
