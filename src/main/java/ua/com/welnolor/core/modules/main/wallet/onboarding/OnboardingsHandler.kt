package ua.com.welnolor.core.modules.main.wallet.onboarding

/**
 * The value equals the constant's name, and renaming it changes the stored key.
 */
private const val SHOW_DIIA_PROGRAMS_ONBOARDING = "SHOW_DIIA_PROGRAMS_ONBOARDING"
