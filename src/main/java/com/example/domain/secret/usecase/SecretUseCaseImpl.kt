/*
 * Saves a secret by wrapping the value and its type name in a JSON-shaped string, encrypting it
 * through CoreCrypto and passing the result to the repository.
 */
package com.example.domain.secret.usecase

import com.example.core.crypto.CoreCrypto
import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.model.SaveSecretType
import com.example.domain.secret.repository.SecretRepository

class SecretUseCaseImpl constructor(private val repository: SecretRepository) : SecretUseCase {
    override suspend fun saveData(sid: String, value: String, type: SaveSecretType, iVector: String): SaveSecretModel {
        // For value 1234 and type PIN the plaintext is {"value": "1234", "type": "pin"}, and sid
        // and iVector go to encryptAES unchanged.
        return repository.saveData(
            encryptedData = CoreCrypto.encryptAES(
                sid,
                "{\"value\": \"$value\", \"type\": \"${type()}\"}",
                iVector
            )
        )
    }
}
