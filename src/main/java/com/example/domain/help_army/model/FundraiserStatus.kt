/*
 * Maps a lowercase status string, such as "active", to its enum value.
 */
package com.example.domain.help_army.model

enum class FundraiserStatus {
	ACTIVE, DEACTIVE;

	companion object {
		fun getStatus(status: String?): FundraiserStatus {
			// The match is case-sensitive, and null or unmatched input gives DEACTIVE.
			return values().firstOrNull { status == it.name.lowercase() } ?: DEACTIVE
		}
	}
}
