/*
 * Defines three family link kinds, each holding a lowercase type string.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog

enum class FamilyConnectionAction(val type: String) {
    CHILDREN(type = "child"),
    PARENTS(type = "parents"),
    WIFE_OR_HUSBAND(type = "marriage")
}
