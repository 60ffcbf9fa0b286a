/*
 * Each upload photo kind carries a string value; calling a constant, as SELFIE(), returns it.
 */
package com.example.domain.login.model

enum class UploadPhotoType(val type: String) {
    SELFIE("selfie"),
    DOCUMENT("document"),
    SIGNATURE("signature"),
    BIRTH_CERTIFICATE("birthCertificate"),

    LIVE_SELFIE_P2P("live_selfie_p2p")
    ;

    operator fun invoke() = type
}
