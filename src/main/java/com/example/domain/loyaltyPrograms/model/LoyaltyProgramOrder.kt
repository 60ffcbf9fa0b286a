package com.example.domain.loyaltyPrograms.model

/**
 * Base of the loyalty programs shown on the main page; they are sorted by order, lowest first.
 */
abstract class LoyaltyProgramOrder(
    open val order: Int
)
