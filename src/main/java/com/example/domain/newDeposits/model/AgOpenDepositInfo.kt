/*
 * Bundles a DepositGPayFrame, a BaseConfirm and three nullable strings, with no Parcelable
 * support.
 */
package com.example.domain.newDeposits.model

import com.example.domain.confirm.model.BaseConfirm

data class AgOpenDepositInfo(
  val gPayFrame: DepositGPayFrame,
  val confirm: BaseConfirm,
  val message:String?,
  val subMessage: String?,
  val showAnimation: String?
)
