/*
 * Converts the security-settings responses of the data layer into domain models through a chain of
 * toModel extensions. The settings response fans out to the general setting, the card settings and
 * the device settings, and card settings descend further into items and their limits. Nothing gets
 * a default: an absent section, list or list entry stays null in the result. Domain types are
 * written with full package names because they share simple names with the imported data types.
 */
package com.example.data.convertions

import com.example.data.security.model.CardSettings
import com.example.data.security.model.Device
import com.example.data.security.model.Devices
import com.example.data.security.model.GetSettingsResponse
import com.example.data.security.model.Limit
import com.example.data.security.model.MagneticTapeItem
import com.example.data.security.model.Setting
import com.example.data.security.model.UpdateSettingsResponse
import com.example.domain.security.model.LimitModel
import com.example.domain.security.model.SecuritySettingsModel
import com.example.domain.security.model.UpdateSettingsModel

/**
 * sort is copied as is, and each of the three sections is converted only when present.
 */
fun GetSettingsResponse.toModel(): SecuritySettingsModel {
    return SecuritySettingsModel(
        setting = setting?.toModel(),
        cardSetting = cardSetting?.toModel(),
        deviceSetting = deviceSetting?.toModel(),
        sort = sort,
    )
}

/**
 * Only a field name changes here: geoLocation is stored as geo_location.
 */
fun Setting.toModel(): com.example.domain.security.model.Setting {
    return com.example.domain.security.model.Setting(
        quasiCash = quasiCash,
        geo_location = geoLocation,
        p2p = p2p,
        credits = credits,
    )
}

/**
 * Each of the five lists is mapped entry by entry, so size and order are kept and a null entry
 * stays null; for example, [a, null] gives [a', null].
 */
fun CardSettings.toModel(): com.example.domain.security.model.CardSettings {
    return com.example.domain.security.model.CardSettings(
        magneticTapes = magneticTapes?.map { it?.toModel() },
        cardless = cardless?.map { it?.toModel() },
        atm = atm?.map { it?.toModel() },
        safe = safe?.map { it?.toModel() },
        internet = internet?.map { it?.toModel() },
    )
}

fun MagneticTapeItem.toModel(): com.example.domain.security.model.MagneticTapeItem {
    return com.example.domain.security.model.MagneticTapeItem(
        mask = mask,
        hash = hash,
        state = state,
        limits = limits?.toModel()
    )
}

fun Limit.toModel(): LimitModel {
    return LimitModel(
        current = current,
        min = min,
        default = default,
    )
}

fun UpdateSettingsResponse.toModel(): UpdateSettingsModel {
    return UpdateSettingsModel(
        result = result,
    )
}

fun Devices.toModel(): com.example.domain.security.model.Devices {
    return com.example.domain.security.model.Devices(
        devices = devices?.map { it?.toModel() }
    )
}

/**
 * deviceId is stored as device_id, and the other fields pass through unchanged.
 */
fun Device.toModel(): com.example.domain.security.model.Device {
    return com.example.domain.security.model.Device(
        imei = imei,
        model = model,
        date = date,
        state = state,
        device_id = deviceId
    )
}
