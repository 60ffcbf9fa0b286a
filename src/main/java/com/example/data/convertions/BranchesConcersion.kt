/*
 * Extension functions that turn branch, city and bank point response objects into domain models,
 * building one model from one response. Paged responses (cities, branches, bank points) map their
 * item lists element by element through the item-level toModel and copy the page limits unchanged.
 * Nested coordinates and schedules are converted by their own toModel in turn. The city and branch
 * mappers keep nulls as nulls, while the bank point mapper replaces most missing values with empty
 * strings, 0.0 or false.
 */
package com.example.data.convertions

import com.example.data.branches.response.BankPointResponse
import com.example.data.branches.response.BankPointScheduleItemResponse
import com.example.data.branches.response.BankPointScheduleResponse
import com.example.data.branches.response.BankPointsResponse
import com.example.data.regularPayments.responce.BranchesResponse
import com.example.data.regularPayments.responce.CitiesResponse
import com.example.data.regularPayments.responce.CityItemResponse
import com.example.data.regularPayments.responce.CoordinatesResponse
import com.example.data.regularPayments.responce.NovaposhtaBranchesResponse
import com.example.data.regularPayments.responce.ScheduleResponse
import com.example.data.regularPayments.responce.WorkResponse
import com.example.domain.branches.model.BankPointItem
import com.example.domain.branches.model.BankPointModel
import com.example.domain.branches.model.BankPointSchedule2Model
import com.example.domain.branches.model.BankPointScheduleItem
import com.example.domain.branches.model.BankPointScheduleModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel
import com.example.domain.branches.model.CityItemModel
import com.example.domain.branches.model.CoordinatesModel
import com.example.domain.branches.model.NovaposhtaBranchesModel
import com.example.domain.branches.model.ScheduleModel
import com.example.domain.branches.model.WorkModel
import com.example.domain.replenishment.model.Coordinates

/**
 * A null cities list stays null rather than becoming empty, so the model keeps the difference
 * between a missing list and an empty one.
 */
fun CitiesResponse.toModel() = CitiesModel(
    cities = cities?.map { it.toModel() },
    maxPageSize = maxPageSize,
    maxPageNumber = maxPageNumber,
)

fun CityItemResponse.toModel() = CityItemModel(
    city = city,
    area = area,
    settlementType = settlementType,
    description = description,
    cityRef = cityRef
)

fun BranchesResponse.toModel() = BranchesModel(
    novaposhtaPoints = novaposhtaPoints?.map { it.toModel() },
    maxPageSize = maxPageSize,
    maxPageNumber = maxPageNumber
)

/**
 * Coordinates and schedule are optional: a null nested object stays null instead of producing a
 * model with empty fields.
 */
fun NovaposhtaBranchesResponse.toModel() = NovaposhtaBranchesModel(
    pointNumber = pointNumber,
    description = description,
    cityRef = cityRef,
    city = city,
    address = address,
    phone = phone,
    settlementDescription = settlementDescription,
    settlementAreaDescription = settlementAreaDescription,
    settlementRegionsDescription = settlementRegionsDescription,
    settlementTypeDescription = settlementTypeDescription,
    coordinates = coordinates?.toModel(),
    distance = distance,
    schedule = schedule?.toModel(),
)

fun CoordinatesResponse.toModel() = CoordinatesModel(
    latitude = this.latitude,
    longitude = this.longitude
)

/**
 * Days absent from the response stay null here, unlike BankPointScheduleResponse.toModel, where
 * every day gets an item.
 */
fun ScheduleResponse.toModel() = ScheduleModel(
    mon = this.mon?.toModel(),
    tue = tue?.toModel(),
    wed = wed?.toModel(),
    thu = thu?.toModel(),
    fri = fri?.toModel(),
    sat = sat?.toModel(),
    sun = sun?.toModel()
)

fun WorkResponse.toModel() = WorkModel(
    work = work
)

fun BankPointsResponse.toModel() = BankPointModel(
    bankPoints = bankPoints?.map { it.toModel() },
    maxPageNumber = maxPageNumber,
    maxPageSize = maxPageSize
)

/**
 * Missing text fields become empty strings and missing facility flags become false; isOpen and
 * schedule are passed through without a default, and type goes through BankPointType.getType with
 * the raw value.
 */
fun BankPointResponse.toModel() = BankPointItem(
    pointAddress = this.pointAddress.orEmpty(),
    coordinates = Coordinates(this.coordinates?.latitude ?: 0.0, this.coordinates?.longitude ?: 0.0),
    distance = this.distance ?: 0.0,
    isOpen = this.isOpen,
    nameOfBankPoint = this.nameOfBankPoint.orEmpty(),
    schedule = this.schedule?.toModel(),
    schedule2 = BankPointSchedule2Model(scheduleText = this.schedule2?.scheduleText.orEmpty()),
    filialBranch = this.filialBranch.orEmpty(),
    type = BankPointType.getType(this.type),
    branchWithPowerBank = branchWithPowerBank ?: false,
    branchWithAtm = branchWithAtm ?: false,
    branchWithSafeBox = branchWithSafeBox ?: false,
    branchWithTso = branchWithTso ?: false,
    branchWithPandus = branchWithPandus ?: false,
    branchWithWifi = branchWithWifi ?: false,
    branchWithGenerator = branchWithGenerator ?: false,
    owner = owner.orEmpty()
)

/**
 * Each day calls the nullable-receiver toModel below, so a missing day still yields an item and
 * all seven days are always set.
 */
fun BankPointScheduleResponse.toModel() = BankPointScheduleModel(
    mon = this.mon.toModel(),
    tue = this.tue.toModel(),
    wed = this.wed.toModel(),
    thu = this.thu.toModel(),
    fri = this.fri.toModel(),
    sat = this.sat.toModel(),
    sun = this.sun.toModel(),
)

/**
 * Declared on a nullable receiver so it can be called on a missing day; a null day gives an item
 * whose work and pause are both empty strings.
 */
fun BankPointScheduleItemResponse?.toModel() = BankPointScheduleItem(
    this?.work.orEmpty(),
    this?.pause.orEmpty()
)
