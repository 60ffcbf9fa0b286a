/*
 * Converts nullable network response objects for the insurance screens into domain models. Each
 * missing scalar becomes a neutral default: an empty string, 0, 0.0 or false. Each missing list
 * becomes an empty list, while missing nested objects stay null. toNewDealModel walks the tree
 * downward: banners, deals and catalog each call their own toModel, a deal reaches its details,
 * fields and status bar, and the catalog reaches its button groups and header pages. A second set
 * of list extensions turns per-section button models into OsagoButton lists with text indexes and
 * ButtonAliasEnum aliases.
 */
package com.example.data.convertions

import com.example.data.insurance.model.BannerResponse
import com.example.data.insurance.model.ButtonsOsagoResponse
import com.example.data.insurance.model.CatalogResponse
import com.example.data.insurance.model.DealResponse
import com.example.data.insurance.model.DetailsResponse
import com.example.data.insurance.model.ExternalHeaderPageResponse
import com.example.data.insurance.model.ExternalOsagoResponse
import com.example.data.insurance.model.FieldOsagoResponse
import com.example.data.insurance.model.GreenCardHeaderPageResponse
import com.example.data.insurance.model.GreenCardResponse
import com.example.data.insurance.model.MainHeaderPageResponse
import com.example.data.insurance.model.MiniKaskoHeaderPageResponse
import com.example.data.insurance.model.MiniKaskoResponse
import com.example.data.insurance.model.NewMainOsagoResponse
import com.example.data.insurance.model.OsagoHeaderPageResponse
import com.example.data.insurance.model.OsagoNewDealsResponse
import com.example.data.insurance.model.OsagoNewResponse
import com.example.data.insurance.model.PageResponse
import com.example.data.insurance.model.SklHeaderPageResponse
import com.example.data.insurance.model.SklOsagoResponse
import com.example.data.insurance.model.StatusBarOsagoResponse
import com.example.domain.insurance.model.BannerResponseModel
import com.example.domain.insurance.model.ButtonAliasEnum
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
import com.example.domain.insurance.model.OsagoButton
import com.example.domain.insurance.model.OsagoCarBrand
import com.example.domain.insurance.model.OsagoHeaderPageResponseModel
import com.example.domain.insurance.model.OsagoNewDealsResponseModel
import com.example.domain.insurance.model.OsagoNewResponseModel
import com.example.domain.insurance.model.PageResponseModel
import com.example.domain.insurance.model.SklHeaderPageResponseModel
import com.example.domain.insurance.model.SklOsagoResponseModel
import com.example.domain.insurance.model.StageEnum
import com.example.domain.insurance.model.StatusBarOsagoResponseModel

/**
 * The sid does not come from the response; the caller supplies it and it is stored unchanged. Null
 * banners or deals give empty lists, so consumers can iterate without null checks, but a null
 * catalog stays null. The fifth argument is passed positionally as the constant false.
 */
fun OsagoNewDealsResponse.toNewDealModel(sid: String) = with(this) {
    OsagoNewDealsResponseModel(
        banners = banners?.map { it.toModel() } ?: listOf(),
        deals = deals?.map { it.toModel() } ?: listOf(),
        catalog = catalog?.toModel(),
        sid = sid,
        false
    )
}

/**
 * A null stage is passed to StageEnum.getByStage as "", so the enum lookup always receives a
 * string. The type, by contrast, goes to DealsTypeEnum.getByAlias exactly as received, including
 * null. Amount defaults to 0.0 and currency to the integer 0.
 */
fun DealResponse.toModel() = with(this) {
    DealResponseModel(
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

/**
 * Both counters default to 0, so a status bar with both values missing becomes fully = 0 and
 * passed = 0 rather than null.
 */
fun StatusBarOsagoResponse.toModel() = with(this) {
    StatusBarOsagoResponseModel(
        fully = this.fully ?: 0,
        passed = this.passed ?: 0
    )
}

/**
 * A missing field list becomes empty; each present field is converted in order by
 * FieldOsagoResponse.toModel.
 */
fun DetailsResponse.toModel() = with(this) {
    DetailsResponseModel(
        fields = this.fields?.map { it.toModel() } ?: emptyList()
    )
}

/**
 * The raw alias, possibly null, is handed to FieldAliasEnumNew.getByAlias. The five text
 * properties each fall back to "" independently.
 */
fun FieldOsagoResponse.toModel() = with(this) {
    FieldOsagoResponseModel(
        alias = FieldAliasEnumNew.getByAlias(this.alias),
        contractRef = this.contractRef ?: "",
        logo = this.logo ?: "",
        name = this.name ?: "",
        type = this.type ?: "",
        value = this.value ?: ""
    )
}

// Converter for BannerResponse
fun BannerResponse.toModel(): BannerResponseModel {
    // A banner with no order gets 0, so several banners missing an order share the same value.
    return BannerResponseModel(
        order = this.order ?: 0,
        url = this.url ?: "",
        deepLink = this.deepLink ?: "")
}

/**
 * The buttons and page sections are optional on their own; either can be null in the model while
 * the other is filled.
 */
fun CatalogResponse.toModel(): CatalogResponseModel {
    return CatalogResponseModel(
        buttons = buttons?.toModel(),
        page = page?.toModel()
    )
}

/**
 * Each of the six header-page sections is converted only when present; absent ones remain null in
 * PageResponseModel.
 */
fun PageResponse.toModel(): PageResponseModel {
    return PageResponseModel(
        main = main?.toModel(),
        miniKasko = miniKasko?.toModel(),
        osago = osago?.toModel(),
        skl = skl?.toModel(),
        external = external?.toModel(),
        greenCard = greenCard?.toModel()
    )
}

/**
 * Each header-page converter below keeps only headerPage, replacing null with "".
 */
fun GreenCardHeaderPageResponse.toModel() = GreenCardHeaderPageResponseModel(
    headerPage = this.headerPage ?: ""
)

fun MiniKaskoHeaderPageResponse.toModel() = MiniKaskoHeaderPageResponseModel(
    headerPage = this.headerPage ?: ""
)

fun OsagoHeaderPageResponse.toModel() = OsagoHeaderPageResponseModel(
    headerPage = this.headerPage ?: ""
)

fun SklHeaderPageResponse.toModel() = SklHeaderPageResponseModel(
    headerPage = this.headerPage ?: ""
)

fun ExternalHeaderPageResponse.toModel() = ExternalHeaderPageResponseModel(
    headerPage = this.headerPage ?: ""
)

fun MainHeaderPageResponse.toModel() = MainHeaderPageResponseModel(
    headerPage = this.headerPage ?: ""
)

fun ButtonsOsagoResponse.toModel(): ButtonsOsagoResponseModel {
    // The six groups are mapped independently, so an empty or null group does not affect the
    // others. Each element uses the toModel of its own response type.
    val main = this.main?.map { it.toModel() } ?: emptyList()
    val miniKasko = this.miniKasko?.map { it.toModel() } ?: emptyList()
    val osago = this.osago?.map { it.toModel() } ?: emptyList()
    val skl = this.skl?.map { it.toModel() } ?: emptyList()
    val external = this.external?.map { it.toModel() } ?: emptyList()
    val greenCards = this.greenCards?.map { it.toModel() } ?: emptyList()

    // The greenCards group keeps its plural name through to the model.
    return ButtonsOsagoResponseModel(
        main = main,
        miniKasko = miniKasko,
        osago = osago,
        skl = skl,
        external = external,
        greenCards = greenCards
    )
}

/**
 * Same defaulting as the other section buttons: a missing index becomes 0 and a missing visible
 * becomes false.
 */
fun GreenCardResponse.toModel(): GreenCardResponseModel {
    return GreenCardResponseModel(
        action = this.action ?: "",
        alias = this.alias ?: "",
        index = this.index ?: 0,
        name = this.name ?: "",
        visible = this.visible ?: false
    )
}


fun SklOsagoResponse.toModel(): SklOsagoResponseModel {
    return SklOsagoResponseModel(
        action = this.action ?: "",
        alias = this.alias ?: "",
        index = this.index ?: 0,
        name = this.name ?: "",
        visible = this.visible ?: false
    )
}

fun ExternalOsagoResponse.toModel(): ExternalOsagoResponseModel {
    return ExternalOsagoResponseModel(
        action = this.action ?: "",
        alias = this.alias ?: "",
        index = this.index ?: 0,
        name = this.name ?: "",
        visible = this.visible ?: false
    )
}

/**
 * Every item becomes an OsagoButton with type set to "". The numeric index becomes text, so index
 * 3 gives "3", and an index that was missing in the response (defaulted to 0) gives "0".
 */
fun List<ExternalOsagoResponseModel>.toBaseModelExternal(): ArrayList<OsagoButton> {
    return this.map { osagoButton ->
        val action = osagoButton.action ?: ""
        // The alias is turned into text and resolved through ButtonAliasEnum.getByAlias. The
        // string form stored in the section model does not reach OsagoButton.
        val alias = ButtonAliasEnum.getByAlias(osagoButton.alias.toString())
        val index = osagoButton.index.toString()
        val name = osagoButton.name ?: ""
        val photo = ""
        // The visible value is copied as the model holds it, with no fallback here.
        val visible = osagoButton.visible

        OsagoButton(
            action = action,
            index = index,
            name = name,
            type = photo,
            visible = visible,
            alias = alias
        )
    } as java.util.ArrayList<OsagoButton>
}

/**
 * Builds one OsagoButton per item, keeping list order. For example, an item with index 2 and
 * visible false gives index "2" and visible false.
 */
fun List<SklOsagoResponseModel>.toBaseModelSkl(): ArrayList<OsagoButton> {
    return this.map { osagoButton ->
        val action = osagoButton.action ?: ""
        val alias = ButtonAliasEnum.getByAlias(osagoButton.alias.toString())
        val index = osagoButton.index.toString()
        val name = osagoButton.name ?: ""
        // The OsagoButton type property is filled from this constant, so every converted button
        // has type "".
        val photo = ""
        val visible = osagoButton.visible ?: false

        OsagoButton(
            action = action,
            index = index,
            name = name,
            type = photo,
            visible = visible,
            alias = alias
        )
    } as java.util.ArrayList<OsagoButton>
}

/**
 * Input for toBaseModelOsago; defaults here mean a missing index later shows up as "0" in
 * OsagoButton.
 */
fun OsagoNewResponse.toModel(): OsagoNewResponseModel {
    return OsagoNewResponseModel(
        action = this.action ?: "",
        alias = this.alias ?: "",
        index = this.index ?: 0,
        name = this.name ?: "",
        visible = this.visible ?: false
    )
}

/**
 * Same flattening as toBaseModelSkl, applied to OsagoNewResponseModel items; an empty list gives
 * an empty result.
 */
fun List<OsagoNewResponseModel>.toBaseModelOsago (): ArrayList<OsagoButton> {
    return this.map { osagoButton ->
        val action = osagoButton.action ?: ""
        val alias = ButtonAliasEnum.getByAlias(osagoButton.alias.toString())
        val index = osagoButton.index.toString()
        val name = osagoButton.name ?: ""
        val photo = ""
        val visible = osagoButton.visible ?: false

        OsagoButton(
            action = action,
            index = index,
            name = name,
            type = photo,
            visible = visible,
            alias = alias
        )
    } as java.util.ArrayList<OsagoButton>
}

/**
 * Creates a new OsagoCarBrand for each entry, copying only id and brand, so the result holds
 * separate objects in the same order.
 */
fun List<OsagoCarBrand>.toBaseOsagoCarBrand (): ArrayList<OsagoCarBrand> {
    return this.map { carBrand ->
        OsagoCarBrand(
            id = carBrand.id,
            brand = carBrand.brand
        )
    } as java.util.ArrayList<OsagoCarBrand>
}


/**
 * A missing visible becomes false here, before toBaseModelMiniKasko reads it.
 */
fun MiniKaskoResponse.toModel(): MiniKaskoResponseModel {
    return MiniKaskoResponseModel(
        action = this.action ?: "",
        alias = this.alias ?: "",
        index = this.index ?: 0,
        name = this.name ?: "",
        visible = this.visible ?: false
    )
}

/**
 * Each mini-kasko button becomes an OsagoButton with an empty type and its index written as text,
 * such as 5 becoming "5".
 */
fun List<MiniKaskoResponseModel>.toBaseModelMiniKasko (): ArrayList<OsagoButton> {
    return this.map { osagoButton ->
        val action = osagoButton.action ?: ""
        val alias = ButtonAliasEnum.getByAlias(osagoButton.alias.toString())
        val index = osagoButton.index.toString()
        val name = osagoButton.name ?: ""
        val photo = ""
        val visible = osagoButton.visible ?: false

        OsagoButton(
            action = action,
            index = index,
            name = name,
            type = photo,
            visible = visible,
            alias = alias
        )
    } as java.util.ArrayList<OsagoButton>
}

/**
 * Green-card buttons follow the same mapping; a null name or action becomes "".
 */
fun List<GreenCardResponseModel>.toBaseModelGreenCard (): ArrayList<OsagoButton> {
    return this.map { osagoButton ->
        val action = osagoButton.action ?: ""
        val alias = ButtonAliasEnum.getByAlias(osagoButton.alias.toString())
        val index = osagoButton.index.toString()
        val name = osagoButton.name ?: ""
        val photo = ""
        val visible = osagoButton.visible ?: false

        OsagoButton(
            action = action,
            index = index,
            name = name,
            type = photo,
            visible = visible,
            alias = alias
        )
    } as java.util.ArrayList<OsagoButton>
}

/**
 * Unlike the other section buttons, the main button's alias is resolved at this stage through
 * MainDealsTypeEnum.getByAlias, receiving null when absent. The extra new property defaults to
 * false.
 */
fun NewMainOsagoResponse.toModel(): NewMainOsagoResponseModel {
    return NewMainOsagoResponseModel(
        action = this.action ?: "",
        alias = MainDealsTypeEnum.getByAlias(this.alias),
        index = this.index ?: 0,
        name = this.name ?: "",
        visible = this.visible ?: false,
        new = this.new ?: false
    )
}
