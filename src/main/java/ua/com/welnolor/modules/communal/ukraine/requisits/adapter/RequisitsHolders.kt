package ua.com.welnolor.modules.communal.ukraine.requisits.adapter

/**
 * Plain string values, so changing the text changes any comparison against them.
 */
const val HIDE = "HIDE"
const val RO = "RO"
const val SHOW_WITHOUT_CHANGE = "SHOW_WITHOUT_CHANGE"
