/*
 * A plain enum of six constants with no attached data or behaviour.
 */
package com.example.domain.newDeposits.model

enum class Type{
    AB02,
    OTHER_DEP,
    DPBN,
    EXCHANGE,
    PENS,
    AB10
}
