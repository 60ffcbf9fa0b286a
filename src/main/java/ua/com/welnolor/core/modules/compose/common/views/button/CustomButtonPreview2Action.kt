/*
 * Empty ButtonAction given as the action of the second custom-style preview.
 */
package ua.com.welnolor.core.modules.compose.common.views.button

import ua.com.welnolor.core.models.ButtonAction

internal class CustomButtonPreview2Action : ButtonAction
