/*
 * Lists the property kinds a response can name; Gson matches the JSON string to each constant's
 * @SerializedName value, not to the constant's own name.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * For example, "SumProperty" becomes SUM_PROPERTY, and serializing SUM_PROPERTY writes
 * "SumProperty" back.
 */
enum class PropertiesResponse {
    @SerializedName("AddressProperty")
    ADDRESS_PROPERTY,
    @SerializedName("CountersProperty")
    COUNTERS_PROPERTY,
    @SerializedName("DateProperty")
    DATE_PROPERTY,
    @SerializedName("ListProperty")
    LIST_PROPERTY,
    @SerializedName("LogicalProperty")
    LOGICAL_PROPERTY,
    @SerializedName("PeriodProperty")
    PERIOD_PROPERTY,
    @SerializedName("Property")
    PROPERTY,
    @SerializedName("SimpleProperty")
    SIMPLE_PROPERTY,
    @SerializedName("SumProperty")
    SUM_PROPERTY,
}
