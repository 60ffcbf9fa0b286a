/*
 * Names the two directions a section can move: collapsing or expanding.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

enum class TransitionState {
    COLLAPSE,
    EXPAND,
}
