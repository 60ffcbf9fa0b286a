package ua.com.welnolor.core.modules.main.deposits

/**
 * Duration for the deposits filters animation, kept as one top-level constant so every use stays
 * in step.
 */
const val DEPOSITS_FILTERS_ANIMATION_DURATION = 300L
