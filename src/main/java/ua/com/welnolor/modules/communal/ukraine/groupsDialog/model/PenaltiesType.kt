/*
 * Each step kind carries the string resource id of its title.
 */
package ua.com.welnolor.modules.communal.ukraine.groupsDialog.model

import ua.com.welnolor.R

enum class PenaltiesType(val title: Int) {
    SERVICE(R.string.SERVICE),

    REGION(R.string.region)
}
