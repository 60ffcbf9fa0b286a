/*
 * Has a single nullable headerPage field, and two instances are equal when their strings match.
 */
package com.example.data.insurance.model.entity

data class MiniKaskoHeaderPageResponseDB(
    val headerPage: String?
)
