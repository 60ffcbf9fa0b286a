/*
 * Marker for the second step, which receives BaseEvent events.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecond

import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent

interface SecondStep: BaseEvent
