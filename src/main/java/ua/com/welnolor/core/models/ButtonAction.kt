package ua.com.welnolor.core.models

/**
 * Marker type with no members, so any object can serve as a button's action.
 */
interface ButtonAction
