/*
 * Converts the insurance deals screen data between domain models and database entities, in both
 * directions. Writing starts at OsagoNewDealsResponseModel.toDB, which recurses through deals
 * (with their details, fields and status bar), banners and the catalog; the catalog splits into
 * per-section button lists and header pages. Reading starts at OsagoNewDealsDB.toNewDealModel and
 * walks the same tree through the toModel functions. Enum fields are stored as strings and turned
 * back into constants by each enum's lookup function. Most null scalars become empty strings, zero
 * or false, and most null lists become empty lists, so the two directions do not always give back
 * the exact input.
 */
package com.example.data.convertions

import com.example.data.insurance.model.entity.BannerResponseDB
import com.example.data.insurance.model.entity.ButtonsOsagoResponseDB
import com.example.data.insurance.model.entity.CatalogResponseDB
import com.example.data.insurance.model.entity.DealResponseDB
import com.example.data.insurance.model.entity.DetailsResponseDB
import com.example.data.insurance.model.entity.ExternalHeaderPageResponseDB
import com.example.data.insurance.model.entity.ExternalOsagoResponseDB
import com.example.data.insurance.model.entity.FieldOsagoResponseDB
import com.example.data.insurance.model.entity.GreenCardHeaderPageResponseDB
import com.example.data.insurance.model.entity.GreenCardResponseDB
import com.example.data.insurance.model.entity.MainHeaderPageResponseDB
import com.example.data.insurance.model.entity.MiniKaskoHeaderPageResponseDB
import com.example.data.insurance.model.entity.MiniKaskoResponseDB
import com.example.data.insurance.model.entity.NewMainOsagoResponseDB
import com.example.data.insurance.model.entity.OsagoHeaderPageResponseDB
import com.example.data.insurance.model.entity.OsagoNewDealsDB
import com.example.data.insurance.model.entity.OsagoNewResponseDB
import com.example.data.insurance.model.entity.PageResponseDB
import com.example.data.insurance.model.entity.SklHeaderPageResponseDB
import com.example.data.insurance.model.entity.SklOsagoResponseDB
import com.example.data.insurance.model.entity.StatusBarOsagoResponseDB
import com.example.domain.insurance.model.BannerResponseModel
import com.example.domain.insurance.model.ButtonsOsagoResponseModel
import com.example.domain.insurance.model.CatalogResponseModel
import com.example.domain.insurance.model.DealResponseModel
import com.example.domain.insurance.model.DealsTypeEnum
import com.example.domain.insurance.model.DetailsResponseModel
import com.example.domain.insurance.model.ExternalHeaderPageResponseModel
import com.example.domain.insurance.model.ExternalOsagoResponseModel
import com.example.domain.insurance.model.FieldAliasEnumNew
import com.example.domain.insurance.model.FieldOsagoResponseModel
import com.example.domain.insurance.model.GreenCardHeaderPageResponseModel
import com.example.domain.insurance.model.GreenCardResponseModel
import com.example.domain.insurance.model.MainDealsTypeEnum
import com.example.domain.insurance.model.MainHeaderPageResponseModel
import com.example.domain.insurance.model.MiniKaskoHeaderPageResponseModel
import com.example.domain.insurance.model.MiniKaskoResponseModel
import com.example.domain.insurance.model.NewMainOsagoResponseModel
import com.example.domain.insurance.model.OsagoHeaderPageResponseModel
import com.example.domain.insurance.model.OsagoNewDealsResponseModel
import com.example.domain.insurance.model.OsagoNewResponseModel
import com.example.domain.insurance.model.PageResponseModel
import com.example.domain.insurance.model.SklHeaderPageResponseModel
import com.example.domain.insurance.model.SklOsagoResponseModel
import com.example.domain.insurance.model.StageEnum
import com.example.domain.insurance.model.StatusBarOsagoResponseModel

/**
 * The sid stored in the row comes from the parameter, not from the model's own sid. Null banners
 * or deals stay null here, and toNewDealModel turns them into empty lists on read.
 */
fun OsagoNewDealsResponseModel.toDB(sid: String): OsagoNewDealsDB {
    return OsagoNewDealsDB(
        // single cached row
        1L,
        banners = banners?.map { it.toDB() },
        deals = deals?.map { it.toDB() },
        catalog = catalog?.toDB(),
        sid = sid
    )
}

/**
 * Stage and type are stored as the enum constant's name, and a null enum becomes an empty string.
 * On read, stage goes through StageEnum.getByStage and type through DealsTypeEnum.getByAlias, so
 * those lookups have to accept the stored name text. The other scalars pass through as they are,
 * null included.
 */
fun DealResponseModel.toDB(): DealResponseDB {
    return DealResponseDB(
        stage = stage?.name.orEmpty(),
        amount = amount,
        currency = currency,
        details = details?.toDB(),
        logo = logo,
        name = name,
        polisDates = polisDates,
        statusBar = statusBar?.toDB(),
        type = type?.name.orEmpty()
    )
}

/**
 * A null count becomes 0 on write and on read, so a missing progress value reads back as 0 of 0.
 */
fun StatusBarOsagoResponseModel.toDB(): StatusBarOsagoResponseDB {
    return StatusBarOsagoResponseDB(
        fully = fully ?: 0,
        passed = passed ?: 0
    )
}

/**
 * A null field list is stored as an empty list. Reading it back therefore gives an empty list, not
 * null.
 */
fun DetailsResponseModel.toDB(): DetailsResponseDB {
    return DetailsResponseDB(
        fields = fields?.map { it.toDB() } ?: listOf()
    )
}

/**
 * The alias is stored by its enum constant name, and FieldOsagoResponseDB.toModel resolves it
 * through FieldAliasEnumNew.getByAlias. The other fields pass through with their nulls.
 */
fun FieldOsagoResponseModel.toDB(): FieldOsagoResponseDB {
    return FieldOsagoResponseDB(
        alias = alias?.name.orEmpty(),
        contractRef = contractRef,
        logo = logo,
        name = name,
        type = type,
        value = value
    )
}

/**
 * A missing order becomes 0 and a missing url becomes an empty string. deepLink keeps a null.
 */
fun BannerResponseModel.toDB(): BannerResponseDB {
    return BannerResponseDB(
        order = order ?: 0,
        url = url ?: "",
        deepLink = deepLink
    )
}

/**
 * Either part can be missing. A null buttons or page stays null here instead of being replaced by
 * an empty object.
 */
fun CatalogResponseModel.toDB(): CatalogResponseDB {
    return CatalogResponseDB(
        buttons = buttons?.toDB(),
        page = page?.toDB()
    )
}

/**
 * Each of the six sections is converted on its own, and any missing section stays null.
 */
fun PageResponseModel.toDB(): PageResponseDB {
    return PageResponseDB(
        main = main?.toDB(),
        miniKasko = miniKasko?.toDB(),
        osago = osago?.toDB(),
        skl = skl?.toDB(),
        external = external?.toDB(),
        greenCard = greenCard?.toDB()
    )
}

/**
 * Every header-page converter below follows one rule: a null headerPage is stored as an empty
 * string.
 */
fun MainHeaderPageResponseModel.toDB(): MainHeaderPageResponseDB {
    return MainHeaderPageResponseDB(headerPage ?: "")
}

fun MiniKaskoHeaderPageResponseModel.toDB(): MiniKaskoHeaderPageResponseDB {
    return MiniKaskoHeaderPageResponseDB(headerPage ?: "")
}

fun OsagoHeaderPageResponseModel.toDB(): OsagoHeaderPageResponseDB {
    return OsagoHeaderPageResponseDB(headerPage ?: "")
}

fun SklHeaderPageResponseModel.toDB(): SklHeaderPageResponseDB {
    return SklHeaderPageResponseDB(headerPage ?: "")
}

fun ExternalHeaderPageResponseModel.toDB(): ExternalHeaderPageResponseDB {
    return ExternalHeaderPageResponseDB(headerPage ?: "")
}

fun GreenCardHeaderPageResponseModel.toDB(): GreenCardHeaderPageResponseDB {
    return GreenCardHeaderPageResponseDB(headerPage ?: "")
}

/**
 * The domain field greenCards maps to the DB field greenCard, and ButtonsOsagoResponseDB.toModel
 * maps it back. A null list in any section becomes an empty list, so a missing section and an
 * empty section look the same after storage.
 */
fun ButtonsOsagoResponseModel.toDB(): ButtonsOsagoResponseDB {
    return ButtonsOsagoResponseDB(
        main = main?.map { it.toDB() } ?: listOf(),
        miniKasko = miniKasko?.map { it.toDB() } ?: listOf(),
        osago = osago?.map { it.toDB() } ?: listOf(),
        skl = skl?.map { it.toDB() } ?: listOf(),
        external = external?.map { it.toDB() } ?: listOf(),
        greenCard = greenCards?.map { it.toDB() } ?: listOf()
    )
}

/**
 * The button converters below share one default scheme: an empty string for action, alias and
 * name, 0 for index, and false for visible.
 */
fun SklOsagoResponseModel.toDB(): SklOsagoResponseDB {
    return SklOsagoResponseDB(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible ?: false
    )
}

/**
 * Unlike the other button types, visible is passed through as it is, with no false default.
 */
fun ExternalOsagoResponseModel.toDB(): ExternalOsagoResponseDB {
    return ExternalOsagoResponseDB(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible
    )
}

fun MiniKaskoResponseModel.toDB(): MiniKaskoResponseDB {
    return MiniKaskoResponseDB(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible ?: false
    )
}

fun OsagoNewResponseModel.toDB(): OsagoNewResponseDB {
    return OsagoNewResponseDB(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible ?: false
    )
}

fun GreenCardResponseModel.toDB(): GreenCardResponseDB {
    return GreenCardResponseDB(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible ?: false
    )
}

/**
 * The alias enum is stored as its lowercased constant name. For example, a constant named
 * SOME_ALIAS is written as "some_alias", and a null alias becomes an empty string. visible and new
 * are passed through without defaults.
 */
fun NewMainOsagoResponseModel.toDB(): NewMainOsagoResponseDB {
    return NewMainOsagoResponseDB(
        action = action ?: "",
        alias = alias?.name?.lowercase() ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible,
        new = new
    )
}

/**
 * isCache is always true on this path, which marks the model as read from the database rather than
 * freshly fetched. Null lists become empty lists, and the stored sid is handed back unchanged.
 */
fun OsagoNewDealsDB.toNewDealModel(): OsagoNewDealsResponseModel {
    // The catalog stays null when the row has none, while the two lists get empty defaults.
    return OsagoNewDealsResponseModel(
        deals = deals?.map { it.toModel() } ?: listOf(),
        banners = banners?.map { it.toModel() } ?: listOf(),
        catalog = catalog?.toModel(),
        sid = sid,
        isCache = true
    )
}

/**
 * A null stage becomes an empty string before StageEnum.getByStage is called. The type string goes
 * to DealsTypeEnum.getByAlias as it is, null included. A missing amount reads as 0.0 and a missing
 * currency as 0.
 */
fun DealResponseDB.toModel(): DealResponseModel {
    return DealResponseModel(
        stage = StageEnum.getByStage(stage ?: ""),
        amount = amount ?: 0.0,
        currency = currency ?: 0,
        details = details?.toModel(),
        logo = logo ?: "",
        name = name ?: "",
        polisDates = polisDates ?: "",
        statusBar = statusBar?.toModel(),
        type = DealsTypeEnum.getByAlias(type)
    )
}

fun StatusBarOsagoResponseDB.toModel(): StatusBarOsagoResponseModel {
    return StatusBarOsagoResponseModel(
        fully = fully ?: 0,
        passed = passed ?: 0
    )
}

/**
 * Each stored field is converted through FieldOsagoResponseDB.toModel. A null list reads back as
 * empty.
 */
fun DetailsResponseDB.toModel(): DetailsResponseModel {
    return DetailsResponseModel(
        fields = fields?.map { it.toModel() } ?: listOf()
    )
}

/**
 * The alias string is resolved through FieldAliasEnumNew.getByAlias. Every text column falls back
 * to an empty string, so the model never holds a null for them.
 */
fun FieldOsagoResponseDB.toModel(): FieldOsagoResponseModel {
    return FieldOsagoResponseModel(
        alias = FieldAliasEnumNew.getByAlias(alias),
        contractRef = contractRef ?: "",
        logo = logo ?: "",
        name = name ?: "",
        type = type ?: "",
        value = value ?: ""
    )
}

/**
 * This uses the same defaults as BannerResponseModel.toDB, so a banner that was stored reads back
 * unchanged.
 */
fun BannerResponseDB.toModel(): BannerResponseModel {
    return BannerResponseModel(
        order = order ?: 0,
        url = url ?: "",
        deepLink = deepLink
    )
}

fun CatalogResponseDB.toModel(): CatalogResponseModel {
    return CatalogResponseModel(
        buttons = buttons?.toModel(),
        page = page?.toModel()
    )
}

/**
 * Sections that were stored as null stay null in the model.
 */
fun PageResponseDB.toModel(): PageResponseModel {
    return PageResponseModel(
        main = main?.toModel(),
        miniKasko = miniKasko?.toModel(),
        osago = osago?.toModel(),
        skl = skl?.toModel(),
        external = external?.toModel(),
        greenCard = greenCard?.toModel()
    )
}

fun MainHeaderPageResponseDB.toModel(): MainHeaderPageResponseModel {
    return MainHeaderPageResponseModel(headerPage ?: "")
}

fun MiniKaskoHeaderPageResponseDB.toModel(): MiniKaskoHeaderPageResponseModel {
    return MiniKaskoHeaderPageResponseModel(headerPage ?: "")
}

fun OsagoHeaderPageResponseDB.toModel(): OsagoHeaderPageResponseModel {
    return OsagoHeaderPageResponseModel(headerPage ?: "")
}

fun SklHeaderPageResponseDB.toModel(): SklHeaderPageResponseModel {
    return SklHeaderPageResponseModel(headerPage ?: "")
}

fun GreenCardHeaderPageResponseDB.toModel(): GreenCardHeaderPageResponseModel {
    return GreenCardHeaderPageResponseModel(headerPage ?: "")
}

fun ExternalHeaderPageResponseDB.toModel(): ExternalHeaderPageResponseModel {
    return ExternalHeaderPageResponseModel(headerPage ?: "")
}

/**
 * Each section list goes through its element's toModel. A null list becomes empty, and the DB
 * greenCard list fills the model's greenCards.
 */
fun ButtonsOsagoResponseDB.toModel(): ButtonsOsagoResponseModel {
    return ButtonsOsagoResponseModel(
        main = main?.map { it.toModel() } ?: listOf(),
        miniKasko = miniKasko?.map { it.toModel() } ?: listOf(),
        osago = osago?.map { it.toModel() } ?: listOf(),
        skl = skl?.map { it.toModel() } ?: listOf(),
        external = external?.map { it.toModel() } ?: listOf(),
        greenCards = greenCard?.map { it.toModel() } ?: listOf()
    )
}

fun SklOsagoResponseDB.toModel(): SklOsagoResponseModel {
    return SklOsagoResponseModel(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible ?: false
    )
}

/**
 * visible passes through without a false default, which matches ExternalOsagoResponseModel.toDB.
 */
fun ExternalOsagoResponseDB.toModel(): ExternalOsagoResponseModel {
    return ExternalOsagoResponseModel(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible
    )
}

fun MiniKaskoResponseDB.toModel(): MiniKaskoResponseModel {
    return MiniKaskoResponseModel(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible ?: false
    )
}

fun OsagoNewResponseDB.toModel(): OsagoNewResponseModel {
    return OsagoNewResponseModel(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible ?: false
    )
}

fun GreenCardResponseDB.toModel(): GreenCardResponseModel {
    return GreenCardResponseModel(
        action = action ?: "",
        alias = alias ?: "",
        index = index ?: 0,
        name = name ?: "",
        visible = visible ?: false
    )
}

/**
 * The stored alias is lowercased again before MainDealsTypeEnum.getByAlias is called. Because of
 * this, a stored "Some_Alias" and "some_alias" resolve the same way. visible and new are passed
 * through as they are.
 */
fun NewMainOsagoResponseDB.toModel(): NewMainOsagoResponseModel {
    return NewMainOsagoResponseModel(
        action = action ?: "",
        alias = MainDealsTypeEnum.getByAlias(alias?.lowercase()),
        index = index ?: 0,
        name = name ?: "",
        visible = visible,
        new = new
    )
}
