/*
 * Declares a stateless ButtonAction implementation with no members of its own.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import ua.com.welnolor.core.models.ButtonAction

internal class SimpleButtonPreviewButtonAction : ButtonAction
