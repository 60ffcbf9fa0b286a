/*
 * Actions an actualization button carries; ActualizationsButton parcels them by constant name.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

enum class ActualizationAction {
    DOCUMENTS,
    PERSONAL_DATA,
    HOME_ADDRESS,
    FAMILY_CONNECTION,
    FIN_STATE,
    REMOVE_CARD_BLOCK,
    NEW_PASSPORT,
}
