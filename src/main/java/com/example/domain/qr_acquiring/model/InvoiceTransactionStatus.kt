package com.example.domain.qr_acquiring.model

enum class InvoiceTransactionStatus {
	PAID,
	CANCEL,
	REFUND,
	FAILED;

	/**
	 * Gives the lowercase wire form, e.g. PAID() returns "paid".
	 */
	operator fun invoke(): String {
		return name.lowercase()
	}

	companion object {
		// Unknown or missing types fall back to PAID
		fun find(type: String?): InvoiceTransactionStatus {
			// Matching is case-sensitive, so "PAID", "Cancel" or null also yield PAID.
			return values().firstOrNull { it() == type } ?: PAID
		}
	}
}
