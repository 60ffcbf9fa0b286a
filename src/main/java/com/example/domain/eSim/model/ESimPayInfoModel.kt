/*
 * Pairs an icon identifier with one line of payment info text.
 */
package com.example.domain.eSim.model

data class ESimPayInfoModel(val iconId: String, val text: String)
