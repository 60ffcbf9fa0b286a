/*
 * Links the key repository to secret storage. Four methods pass their arguments unchanged to
 * EdsRepository. saveData builds a small JSON object from the escaped value and the string from
 * invoking the type. It passes sid, that JSON and iVector to CoreCrypto.encryptAES and hands the
 * encrypted result to SecretRepository.saveData.
 */
package com.example.domain.eds.usecase

import com.example.core.crypto.CoreCrypto
import com.example.domain.eds.model.CheckKeyModel
import com.example.domain.eds.model.RegisterDeviceKeyModel
import com.example.domain.eds.model.RegisterKeyModel
import com.example.domain.eds.repository.EdsRepository
import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.repository.SecretRepository

class EdsUseCaseImpl(
    private val repository: EdsRepository,
    private val secretRepository: SecretRepository
) : EdsUseCase {

    override suspend fun registerKey(jwsDeviceData: String): RegisterDeviceKeyModel {
        return repository.registerKey(jwsDeviceData = jwsDeviceData)
    }

    override suspend fun checkKey(keyId: String): CheckKeyModel {
        return repository.checkKey(keyId = keyId)
    }

    override suspend fun confirmMasterKey(jwsDeviceData: String, confirmRef: String): RegisterKeyModel {
        return repository.confirmMasterKey(jwsDeviceData = jwsDeviceData, confirmRef = confirmRef)
    }

    override suspend fun saveData(
        sid: String,
        value: String,
        type: SaveSecretType,
        iVector: String
    ): SaveSecretModel {
        // Escape the value so it stays a single JSON string literal
        val escapedValue = value.replace("\\", "\\\\").replace("\"", "\\\"")
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again. For example, a"b\ becomes a\"b\\ and ends up as {"value": "a\"b\\",
        // "type": "..."}.
        return secretRepository.saveData(
            CoreCrypto.encryptAES(
                sid,
                "{\"value\": \"$escapedValue\", \"type\": \"${type()}\"}",
                iVector
            )
        )
    }

    override suspend fun getTemplate(): RegisterKeyModel {
        return repository.getTemplate()
    }
}
