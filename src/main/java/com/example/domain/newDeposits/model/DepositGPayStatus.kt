package com.example.domain.newDeposits.model

import com.example.domain.base.AnimationType

/**
 *  Wiadomość z informacją o depozytach
 *
 **/
data class DepositGPayStatus(
    val message: String?,
    val subMessage: String?,
    val showAnimation: AnimationType?,
    val status: String?,
)
