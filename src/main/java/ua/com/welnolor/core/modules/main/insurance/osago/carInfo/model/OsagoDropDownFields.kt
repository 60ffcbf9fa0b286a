/*
 * Seven constants naming dropdown fields; they carry no data or behaviour.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.carInfo.model

enum class OsagoDropDownFields {
    CAR_BRAND,
    CAR_MODEL,
    CAR_CITY,
    CAR_CATEGORY,
    CAR_TYPE,
    CAR_CATALOG_DIRECTION,
    CAR_PERIODS
}
