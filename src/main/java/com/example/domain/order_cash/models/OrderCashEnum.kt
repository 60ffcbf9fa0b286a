package com.example.domain.order_cash.models

enum class OrderCashEnum(val status: String) {
    NEW("NEW"),
    CLOSED("CLOSED"),
    CANCEL_INS("CANCEL_INS"),
    SUCCESS_DELIVERED("SUCCESS_DELIVERED"),
    DELETED("DELETED"),
    SUCCESS_PAID("SUCCESS_PAID"),
    PROCESSING("PROCESSING"),
    RESERVED("RESERVED"),
    CASH_REQUEST("CASH_REQUEST"),
    CHECK_PLATINUM("CHECK_PLATINUM"),
    CANCEL("CANCEL"),
    CANCELED("CANCELED"),
    COMPLETED("COMPLETED"),
    ISSUED("ISSUED"),
    PROCESSED("PROCESSED"),
    TRANSFERRED("TRANSFERRED");

    companion object {
        /**
         * Exact, case-sensitive match. Unknown strings return null instead of throwing like
         * valueOf.
         */
        fun getByStatus(status: String) : OrderCashEnum? {
            for (value in values()) {
                if (status == value.status) return value
            }
            return null
        }
    }
}
