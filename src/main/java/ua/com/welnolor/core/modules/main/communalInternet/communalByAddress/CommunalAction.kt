/*
 * Defines two singleton actions that can be passed wherever SwipeHelper.Action is accepted;
 * sealing lets a when over them omit else.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import ua.com.welnolor.core.utils.recycler.SwipeHelper

sealed interface CommunalAction : SwipeHelper.Action {
    object Edit : CommunalAction
    object Delete : CommunalAction
}
