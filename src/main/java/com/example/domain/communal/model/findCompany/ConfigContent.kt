/*
 * Holds one field's configuration for the find-company flow, in a form that can be passed between
 * Android components, and converts it to and from ServiceInfoPropertiesConfig. Going forward, the
 * Configuration is reduced to its title string. Going back, that string is passed to
 * Configuration.getByString, and every field that ConfigContent lacks is filled with a constant.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcelable
import com.example.domain.communal.model.Configuration
import com.example.domain.communal.model.ServiceInfoPropertiesConfig
import com.example.domain.communal.model.ValueConfiguration
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ConfigContent(
    val config: String?,
    val name: String?,
    var required: Boolean?,
    val valueConf: ValueConfiguration?,
    val slNo: Int?,
    val viewContent: ViewContent?,
    val alias: String?,
    val modelContent: ModelContent?,
    val format: String?,
    val regEx: String?,
    var default: String?,
    val max: Int?,
    val restriction: String?,
    val withDay: Boolean?,
    val rule: @RawValue Any?,
    val dependency: Dependency?,
    val dependencyValue: String? = null,
    val numFreeze: Boolean?,
    val prevValueFreeze: Boolean?
) : Parcelable

/**
 * Copies the fields one to one, except regex, which becomes regEx, and config, which keeps only
 * its title.
 */
fun ServiceInfoPropertiesConfig.toConfigContent() = ConfigContent(
    config = config?.title,
    name = name,
    required = required,
    valueConf = valueConf,
    slNo = slNo,
    viewContent = viewContent,
    alias = alias,
    modelContent = modelContent,
    format = format,
    regEx = regex,
    default = default,
    max = max,
    restriction = restriction,
    withDay = withDay,
    rule = rule,
    dependency = dependency,
    dependencyValue = dependencyValue,
    numFreeze = numFreeze,
    prevValueFreeze = prevValueFreeze
)

// Maps back to the service model; fields not carried by ConfigContent get empty or false values.
fun ConfigContent.toConfigContent() = ServiceInfoPropertiesConfig(
    Configuration.getByString(config),
    name,
    "",
    required,
    restriction,
    max,
    slNo,
    false,
    default,
    viewContent,
    modelContent,
    dependency,
    null,
    valueConf,
    false,
    numFreeze,
    false,
    prevValueFreeze,
    false,
    "",
    rule,
    false,
    false,
    format,
    withDay,
    regEx,
    alias,
    dependencyValue
)
