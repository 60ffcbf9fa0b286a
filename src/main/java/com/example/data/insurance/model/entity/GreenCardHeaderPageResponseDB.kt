/*
 * Has the same single nullable headerPage field as the other header page holders.
 */
package com.example.data.insurance.model.entity

data class  GreenCardHeaderPageResponseDB(
    val headerPage: String?
)
