/*
 * Holds three nullable button text strings, compared by value as a data class.
 */
package com.example.data.commonwallet.model.entity

data class ReopenPhysicalTextsDB(
    val buttonPhysicalDelivery: String?,
    val buttonPhysicalIssue: String?,
    val buttonPhysicalName: String?
)
