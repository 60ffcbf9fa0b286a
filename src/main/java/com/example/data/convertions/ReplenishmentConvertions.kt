/*
 * Converts replenishment API responses into domain models, and converts domain coordinates back
 * into the API form. Status and validation-type enums are matched one to one in exhaustive `when`
 * blocks. The branch, post office and part-payment blocks convert each nested point with its own
 * point converter, and each point converts its coordinates through `toCoordinates`. Nullable API
 * fields are mostly passed through, with empty-string or zero defaults applied only where stated.
 */
package com.example.data.convertions

import com.example.data.replenishment.model.response.ApiBankPoint
import com.example.data.replenishment.model.response.ApiBranchInfoBlock
import com.example.data.replenishment.model.response.ApiCoordinates
import com.example.data.replenishment.model.response.ApiNewPostOfficeInfoBlock
import com.example.data.replenishment.model.response.ApiPartPaymentPointResponse
import com.example.data.replenishment.model.response.ApiTransferToken
import com.example.data.replenishment.model.response.ApiTransferTokenStatuses
import com.example.data.replenishment.model.response.ApiTransferValidationType
import com.example.data.replenishment.model.response.GetStatusTransferFrameResponse
import com.example.data.replenishment.model.response.GetTransferResponse
import com.example.data.replenishment.model.response.NewPostOfficePoint
import com.example.data.replenishment.model.response.PartPaymentPointResponse
import com.example.domain.replenishment.model.BankPoint
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.NewPostOffice
import com.example.domain.replenishment.model.NewPostOfficePointModel
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPoint
import com.example.domain.replenishment.model.StatusTransferFrame
import com.example.domain.replenishment.model.TransferToken
import com.example.domain.replenishment.model.TransferTokenStatuses
import com.example.domain.replenishment.model.TransferValidationType

/**
 * The `when` has no `else`, so any new API status breaks compilation until it is mapped here; NEW
 * is reported as COMPLETE, together with COMPLETED.
 */
fun ApiTransferTokenStatuses.toStatus(): TransferTokenStatuses =
    when (this) {
        ApiTransferTokenStatuses.COMPLETED, ApiTransferTokenStatuses.NEW -> TransferTokenStatuses.COMPLETE
        ApiTransferTokenStatuses.ERROR, ApiTransferTokenStatuses.FAILED -> TransferTokenStatuses.ERROR
        ApiTransferTokenStatuses.VALIDATION_NEED -> TransferTokenStatuses.VALIDATION_NEED
    }

/**
 * This mapping is one to one, and it stays exhaustive for the same reason as the status mapping.
 */
fun ApiTransferValidationType.toType(): TransferValidationType = when (this) {
    ApiTransferValidationType.TDS -> TransferValidationType.TDS
    ApiTransferValidationType.LOOKUP -> TransferValidationType.LOOKUP
}

/**
 * A null status or type stays null, while a missing reference becomes an empty string.
 */
fun ApiTransferToken.toTransfer(): TransferToken = TransferToken(
    status = this.status?.toStatus(),
    type = this.type?.toType(),
    externalRef = this.externalRef.orEmpty(),
    requestRef = this.requestRef.orEmpty(),
    validationUrl = this.validationUrl,
    commission = this.commissionPayer?.plus(this.commissionReceiver ?: 0.0),
    paymentAmount = this.paymentAmount
)

fun GetStatusTransferFrameResponse.toStatusFrame(): StatusTransferFrame = StatusTransferFrame(
    commissionPayer = commissionPayer,
    commissionReceiver = commissionReceiver,
    paymentAmount = paymentAmount,
    fee = fee,
    message = message
)

fun GetTransferResponse.toTransfer(): GetTransferFrame = GetTransferFrame(
    frameRef = this.frameRef,
    frameUrl = this.frameUrl,
    frameTtl = this.frameTtl,
    amount = this.amount
)

/**
 * Passes the values through unchanged, so no default is applied on the way out.
 */
fun Coordinates.toApiCoordinates(): ApiCoordinates = ApiCoordinates(
    latitude = latitude,
    longitude = longitude
)

/**
 * A missing latitude or longitude becomes 0.0, so a partial API value still yields a point, and
 * the round trip with toApiCoordinates is not symmetric for nulls.
 */
fun ApiCoordinates.toCoordinates(): Coordinates = Coordinates(
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0
)

/**
 * A null point list stays null rather than becoming empty, while the paging fields are copied as
 * they are.
 */
fun ApiBranchInfoBlock.toBranchInfoBlock(): BranchInfoBlock = BranchInfoBlock(
    bankPoints = this.bankPoints?.map(ApiBankPoint::toBankPoint),
    maxPageNumber = this.maxPageNumber,
    maxPageSize = this.maxPageSize
)

/**
 * Null coordinates stay null here, and non-null coordinates with a missing axis get the 0.0
 * default from toCoordinates.
 */
fun ApiBankPoint.toBankPoint(): BankPoint = BankPoint(
    address = this.address,
    coordinates = this.coordinates?.toCoordinates(),
    distance = this.distance,
    name = this.name,
    schedule = this.schedule,
    type = this.type,
    owner = this.owner,
    filialBranch = this.filialBranch,
    branchWithPowerbank = this.branchWithPowerbank
)

/**
 * The pattern matches the branch block: a null list stays null, and each present point goes
 * through toNewPostPoint.
 */
fun ApiNewPostOfficeInfoBlock.toNewPostOfficeInfoBlock(): NewPostOffice = NewPostOffice(
    newPostOfficePoints = this.newPostOfficePoints?.map(NewPostOfficePoint::toNewPostPoint),
    maxPageNumber = this.maxPageNumber,
    maxPageSize = this.maxPageSize
)

fun NewPostOfficePoint.toNewPostPoint(): NewPostOfficePointModel = NewPostOfficePointModel(
    address = this.address,
    coordinates = this.coordinates?.toCoordinates(),
    distance = this.distance,
    number = this.number,
    settlement_description = this.settlement_description,
    settlement_area_description = this.settlement_area_description,
    name = this.name,
    description = this.description,
    schedule = this.schedule,
    type = this.type
)

/**
 * The part-payment points follow the same null-preserving list mapping as the other info blocks.
 */
fun ApiPartPaymentPointResponse.toPartPaymentPointBlock(): PartPaymentPointBlock = PartPaymentPointBlock(
    partPaymentPoints = partPaymentPoints?.map(PartPaymentPointResponse::toPartPaymentPoint),
    maxPageNumber = this.maxPageNumber,
    maxPageSize = this.maxPageSize
)

fun PartPaymentPointResponse.toPartPaymentPoint(): PartsPaymentPoint =  PartsPaymentPoint(
    address = address,
    coordinates = coordinates?.toCoordinates(),
    distance = distance,
    schedule = schedule,
    type = type,
    name = name,
    companyName = companyName,
    corpId = corpId,
    site = site,
    logoUrl = logoUrl
)
