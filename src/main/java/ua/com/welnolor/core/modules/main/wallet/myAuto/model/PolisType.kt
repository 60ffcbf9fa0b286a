/*
 * Enumerates four policy variants as singletons: AbankPolis and ExternalPolis, each with an Add
 * counterpart.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.model

sealed class PolisType {
    object AbankPolis : PolisType()
    object AddAbankPolis : PolisType()
    object ExternalPolis : PolisType()
    object AddExternalPolis : PolisType()
}
