/*
 * Tags each SoundItemModel as either Standart or New.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog.security

enum class Action {
    Standart, New
}
