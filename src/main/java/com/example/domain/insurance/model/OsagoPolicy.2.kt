package com.example.domain.insurance.model

/**
 * The first field with this alias wins; null when none matches.
 */
fun CreateOsagoModel.getItemByType(alias: FieldMiniCaskoTypeEnum): NewFieldModel? =
    fields.firstOrNull {
        it.alias == alias
    }
fun CarSearchOsagoModel.getItemByType(alias: FieldAliasEnum): FieldBlock? =
    selectType.fieldBlock.firstOrNull {
        it.alias == alias
    }
fun OsagoDocFieldsPrivilegesModel.getItemByType(alias: FieldMiniCaskoTypeEnum): NewFieldModel? =
    fields.firstOrNull {
        it.alias == alias
    }
