package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model

import com.google.gson.annotations.SerializedName

/**
 * One bound of a period as the JSON holds it; both fields stay null when the key is absent.
 */
class PeriodWrapperMapper(
    @SerializedName("year")
    var year: String?,

    @SerializedName("month")
    var month: String?
)
