/*
 * Lists one-time onboarding kinds and maps a stored name back to its constant.
 */
package com.example.domain.info.model

enum class OneTimeOnboardingType {
    CASHBACK,
    CREDIT_LIMIT,
    INSTALLMENTS,
    PAY_PARTS,
    P2P,
    MOBILE,
    ATB,
    CHANGE_PIN,
    SUPPORT_BUTTON,
    BOLT_MAIN_MENU,
    INTERNATIONAL_TRANSFERS,
    TRAVEL_INSURANCE,
    KVADRO_ALL_1,
    KVADRO_CL_1,
    KVADRO_CREDIT_1,
    KVADRO_NO_1,
    ATBZEL_ALL_1,
    ATBZEL_CL_1,
    ATBZEL_CREDIT_1,
    ATBZEL_NO_1,
    ATBBOLT_ALL_1,
    ATBBOLT_CL_1,
    ATBBOLT_CREDIT_1,
    ATBBOLT_NO_1;

    companion object {
        /**
         * Matches the exact constant name, so case must agree. A null or unknown name returns null
         * instead of throwing as valueOf would.
         */
        fun getType(name: String?): OneTimeOnboardingType? = entries.firstOrNull { it.name == name }
    }
}
