/*
 * Immutable button record; buttonAvailable and buttonOption are non-null, and the other fields may
 * be null.
 */
package com.example.data.additonalCards.model.entity

data class MyCarButtonDB(
    val buttonType: String?,
    val buttonValue: String?,
    val buttonAvailable: Boolean,
    val buttonUnit: String?,
    val buttonOption: List<MyCarButtonOptionDB>,
)
