/*
 * Selects the badge background drawable that setBadge applies.
 */
package ua.com.welnolor.core.modules.base.adapter

enum class BadgeButtonStyle {
    DEFAULT,
    RED
}
