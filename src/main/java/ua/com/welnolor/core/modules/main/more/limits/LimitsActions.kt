/*
 * Wraps a LimitsActionData constant so it can serve as a ButtonAction.
 */
package ua.com.welnolor.core.modules.main.more.limits

import ua.com.welnolor.core.models.ButtonAction

class LimitsActions(val action: LimitsActionData) : ButtonAction
