/*
 * Describes an operator with its selection strategies, sort order and logo; isNational and
 * isInternational are both computed from type on each read.
 */
package com.example.domain.eSim.model

data class ESimOperatorModel(
    val checkCommission: Boolean,
    val id: String,
    val name: String,
    val sort: Int,
    val strategies: List<ESimOperatorStrategy>,
    val type: ESimOperatorType,
    val logo: String
) {
    val isNational get() = type == ESimOperatorType.NATIONAL
    val isInternational get() = type == ESimOperatorType.INTERNATIONAL
}
