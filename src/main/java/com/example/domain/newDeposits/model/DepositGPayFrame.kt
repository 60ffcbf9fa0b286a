package com.example.domain.newDeposits.model

/**
 *  Parametry iframe
 *
 **/
data class DepositGPayFrame(
    val externalRef: String?,
    val frameTtl: String?,
    val frameUrl: String?,
)
