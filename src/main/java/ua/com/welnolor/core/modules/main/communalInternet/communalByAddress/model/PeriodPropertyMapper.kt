/*
 * Gson target for a JSON object with begin and end keys; either field stays null when its key is
 * missing.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model

import com.google.gson.annotations.SerializedName

class PeriodPropertyMapper(
    @SerializedName("begin")
    var begin: PeriodWrapperMapper?,

    @SerializedName("end")
    var end: PeriodWrapperMapper?
)
