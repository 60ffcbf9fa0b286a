/*
 * Holds optional login mode, detail type and hash, plus a mutable continue flag.
 */
package com.example.domain.authorization.model

class InitAuthDetailModel(
    val login: InitAuthDetailLogin?,
    val type: InitAuthDetailType?,
    val hash: String?,
    var continueAuth: Boolean?
)
