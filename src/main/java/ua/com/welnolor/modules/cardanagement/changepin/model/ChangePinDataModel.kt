/*
 * Immutable bundle of pin, hashPan, source, confirmRef and operationId, all non-null, with value
 * equality from the data class.
 */
package ua.com.welnolor.modules.cardanagement.changepin.model

import ua.com.welnolor.modules.cardanagement.changepin.ChangePinViewModelImpl

data class ChangePinDataModel(
    val pin: String,
    val hashPan:String,
    val source: ChangePinViewModelImpl.SetPinSource,
    val confirmRef: String,
    val operationId: String
)
