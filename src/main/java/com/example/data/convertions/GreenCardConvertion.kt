package com.example.data.convertions

import com.example.data.insurance.model.CreateGreenCardResponse
import com.example.data.insurance.model.DescriptionHeaderResponse
import com.example.data.insurance.model.DestinationFieldsResponse
import com.example.data.insurance.model.DirectionResponse
import com.example.data.insurance.model.DirectionsResponse
import com.example.data.insurance.model.GiftsResponse
import com.example.data.insurance.model.NewFieldResponse
import com.example.data.insurance.model.PeriodOfValidityResponse
import com.example.data.insurance.model.PeriodsResponse
import com.example.data.insurance.model.PreviewProgramResponse
import com.example.data.insurance.model.ProgramPreviewResponse
import com.example.data.insurance.model.ProgramResponse
import com.example.data.insurance.model.ProgramsResponse
import com.example.data.insurance.model.SearchDestinationResponse
import com.example.data.insurance.model.SearchGreenCardResponse
import com.example.domain.insurance.model.CreateGreenCard
import com.example.domain.insurance.model.DescriptionHeaderModel
import com.example.domain.insurance.model.DestinationFieldsModel
import com.example.domain.insurance.model.DirectionModel
import com.example.domain.insurance.model.DirectionsModel
import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.Gifts
import com.example.domain.insurance.model.PeriodOfValidityModel
import com.example.domain.insurance.model.PeriodsModel
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramPreviewModel
import com.example.domain.insurance.model.ProgramsModel
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel

/**
 * Each field goes through its own toModel, and a null list becomes empty, so later code cannot
 * tell a missing list from an empty one.
 */
internal fun CreateGreenCardResponse.toModel() = CreateGreenCard(
    fields = fields?.map { it.toModel() } ?: emptyList()
)

/**
 * A null message becomes "", which looks the same as an empty message that the server did send.
 */
internal fun SearchGreenCardResponse.toModel() = SearchGreenCardModel(
    fields = fields?.map { it.toModel() } ?: emptyList(),
    message = message ?: ""
)

/**
 * The same pattern as the other wrappers: map each element, or return an empty list when the list
 * is null.
 */
internal fun SearchDestinationResponse.toModel() = SearchDestinationModel(
    fields = fields?.map { it.toModel() } ?: emptyList()
)

/**
 * The alias goes to FieldMiniCaskoTypeEnum.getByAlias as is, with no default here, so that lookup
 * decides what a null or unknown alias becomes; the other five strings fall back to "".
 */
internal fun DestinationFieldsResponse.toModel() = DestinationFieldsModel(
    alias = FieldMiniCaskoTypeEnum.getByAlias(alias),
    name = name ?: "",
    regex = regex ?: "",
    type = type ?: "",
    value = value ?: "",
    subName = subName ?: ""
)

/**
 * A null direction list turns into an empty list, and each element is converted with its own
 * toModel.
 */
internal fun DirectionsResponse.toModel() = DirectionsModel(
    direction = direction?.map { it.toModel() } ?: emptyList()
)

/**
 * A missing zone becomes 0, so it cannot be told apart from a real zone 0.
 */
internal fun DirectionResponse.toModel() = DirectionModel(
    name = name ?: "",
    zone = zone ?: 0
)

/**
 * Each validity period is converted one by one, and a null list gives an empty list.
 */
internal fun PeriodsResponse.toModel() = PeriodsModel(
    periodOfValidity = periodOfValidity?.map { it.toModel() } ?: emptyList()
)

/**
 * The response's periodId defaults to 0 when missing.
 */
internal fun PeriodOfValidityResponse.toModel() = PeriodOfValidityModel(
    name = name ?: "",
    periodId = periodId ?: 0
)

/**
 * A null program list gives an empty list, so an empty offer list and a missing one look the same.
 */
internal fun ProgramsResponse.toModel() = ProgramsModel(
    program = program?.map { it.toModel() } ?: emptyList()
)

/**
 * The string fields fall back to "", and price and cashback stay unparsed strings. Gifts stay null
 * when giftsResponse is absent, and rating is copied unchanged, so both keep the response's
 * nullability.
 */
internal fun ProgramResponse.toModel() = ProgramModel(
    companyId = companyId ?: "",
    companyName = companyName ?: "",
    description = description ?: "",
    cashback = cashback ?: "",
    id = id ?: "",
    logo = logo ?: "",
    price = price ?: "",
    gifts = giftsResponse?.toDomainGreenCard(),
    rating = rating
)

/**
 * Name and url are copied without defaults, so any null in the response reaches Gifts.
 */
internal fun GiftsResponse.toDomainGreenCard() = Gifts(
    name = name,
    url = url
)

/**
 * Works like the ProgramResponse mapping but has no cashback, gifts or rating, and every field
 * here falls back to "".
 */
internal fun ProgramPreviewResponse.toModel() = ProgramPreviewModel(
    companyId = companyId ?: "",
    companyName = companyName ?: "",
    description = description ?: "",
    id = id ?: "",
    logo = logo ?: "",
    price = price ?: ""
)

/**
 * Only fields falls back to an empty list. program and descriptionHeader stay null when absent,
 * so callers must tell "not sent" apart from an empty list.
 */
internal fun PreviewProgramResponse.toModel() = PreviewProgramModel(
    descriptionHeader = descriptionHeader?.toModel(),
    fields = fields?.map { it.toModel() } ?: emptyList(),
    program = program?.map { it.toModel() }
)

/**
 * Both values fall back to empty through orEmpty, so the header is never built with a null icon or
 * text.
 */
internal fun DescriptionHeaderResponse.toModel() = DescriptionHeaderModel(
    icon = icon.orEmpty(),
    text = text.orEmpty()
)
