/*
 * Three button states, each carrying a lowercase string in type.
 */
package ua.com.welnolor.core.modules.main.card_reissue

enum class ButtonState(val type: String) {
    CREATE("create"),
    ACTIVATE("activate"),
    HIDE("hide")


}
