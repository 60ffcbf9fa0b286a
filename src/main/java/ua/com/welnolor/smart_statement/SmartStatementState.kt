/*
 * Converts statement states to and from lowercase strings.
 */
package ua.com.welnolor.smart_statement

import java.util.Locale

enum class SmartStatementState {
	READ, UNREAD, UNACTIVE, UNKNOWN;

	operator fun invoke() = name.lowercase(Locale.ENGLISH)

	companion object {
		fun getState(state: String?): SmartStatementState {
			// The match is exact and case-sensitive, and null or unmatched input gives UNKNOWN.
			return entries.firstOrNull { it() == state } ?: UNKNOWN
		}
	}
}
