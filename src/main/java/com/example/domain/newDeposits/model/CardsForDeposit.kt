package com.example.domain.newDeposits.model

data class CardsForDeposit(
    val openCards: List<CardData>,
    val interestCards: List<CardData>,
    val agOpen: AgOpen?
)
