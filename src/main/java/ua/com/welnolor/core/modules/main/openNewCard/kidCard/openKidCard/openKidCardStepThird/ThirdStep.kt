/*
 * Adds no members to BaseEvent; the third-step fragment implements it.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepThird

import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent

interface ThirdStep: BaseEvent
