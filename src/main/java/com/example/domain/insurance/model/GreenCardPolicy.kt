/*
 * Extension lookups that return the first field whose alias equals the given
 * FieldMiniCaskoTypeEnum value, or null when no field matches.
 */
package com.example.domain.insurance.model

fun SearchGreenCardModel.getItemByType(
    alias: FieldMiniCaskoTypeEnum
): DestinationFieldsModel? {
    return fields.firstOrNull { it.alias == alias }
}

fun SearchDestinationModel.getItemByType(
    alias: FieldMiniCaskoTypeEnum
): DestinationFieldsModel? {
    // fields is nullable on this model, so a null list yields null instead of throwing.
    return fields?.firstOrNull {
        it.alias == alias
    }
}

fun PreviewProgramModel.getItemByType(
    alias: FieldMiniCaskoTypeEnum
): DestinationFieldsModel? {
    return fields?.firstOrNull {
        it.alias == alias
    }
}

fun CreateGreenCard.getItemByType(
    alias: FieldMiniCaskoTypeEnum
): NewFieldModel? {
    return fields?.firstOrNull {
        it.alias == alias
    }
}
