/*
 * Lists configuration kinds named in responses, and Gson matches each JSON string such as
 * "MoneyConf" to its constant through SerializedName. The server must send these exact strings,
 * not the constant names.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

enum class ConfigurationResponse {
    @SerializedName("AddressConf")
    ADDRESS_CONF,

    @SerializedName("ComboBoxConf")
    COMBO_BOX_CONF,

    @SerializedName("ComboFormConf")
    COMBO_FORM_CONF,

    @SerializedName("CountersConf")
    COUNTERS_CONF,

    @SerializedName("DateConf")
    DATE_CONF,

    @SerializedName("ListConf")
    LIST_CONF,

    @SerializedName("MoneyConf")
    MONEY_CONF,

    @SerializedName("ParamConf")
    PARAM_CONF,

    @SerializedName("PeriodConf")
    PERIOD_CONF,

    @SerializedName("StandartConf")
    STANDART_CONF
}
