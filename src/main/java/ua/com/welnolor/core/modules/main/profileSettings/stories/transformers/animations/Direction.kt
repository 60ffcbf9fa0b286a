/*
 * Names five movement directions, NONE included, as a sealed hierarchy for exhaustive when checks.
 */
package ua.com.welnolor.core.modules.main.profileSettings.stories.transformers.animations

internal sealed class Direction {
    class LEFT : Direction()

    class RIGHT : Direction()

    class UP : Direction()

    class DOWN : Direction()

    class NONE : Direction()
}
