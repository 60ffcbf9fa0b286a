package com.example.domain.insurance.model

data class DirectionsModel(
    val direction: List<DirectionModel>
)

/**
 * A green card destination; zone is the tariff zone it belongs to.
 */
data class DirectionModel(
    val name: String,
    val zone: Int
)
