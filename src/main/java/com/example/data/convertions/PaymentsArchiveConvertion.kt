/*
 * Converts payments archive responses into domain models and turns the filter model into a
 * request. ArchivePaymentsResponse.toModel sends each transaction through
 * ArchiveTransactionsResponse.toModel, and the categories and households wrappers pass each entry
 * to their element converters. Selection flags on transactions, households and categories always
 * start false, so nothing is selected after a fresh load.
 */
package com.example.data.convertions

import com.example.data.payments_archive.model.request.GetPaymentsFiltersRequest
import com.example.data.payments_archive.model.response.ArchiveCategoriesResponse
import com.example.data.payments_archive.model.response.ArchiveCategoryResponse
import com.example.data.payments_archive.model.response.ArchiveHouseholdsResponse
import com.example.data.payments_archive.model.response.ArchivePaymentsResponse
import com.example.data.payments_archive.model.response.ArchiveReceiptsResponse
import com.example.data.payments_archive.model.response.ArchiveTransactionsResponse
import com.example.data.payments_archive.model.response.HouseholdResponse
import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveCategoryModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import com.example.domain.paymentsArchive.model.HouseholdModel

/**
 * A null archiveTransactions stays null here rather than becoming an empty list; the paging fields
 * are copied unchanged.
 */
fun ArchivePaymentsResponse.toModel() = ArchivePaymentsModel(
    archiveTransactions = archiveTransactions?.map { it.toModel() },
    currentPage = currentPage,
    nextPage = nextPage,
    totalPages = totalPages
)

/**
 * Every filter field is copied one to one under the same name, with no defaults or checks, so
 * whatever the model holds goes out in the request.
 */
fun GetPaymentsFiltersModel.toRequest() = GetPaymentsFiltersRequest(
    dateFrom = dateFrom,
    dateTo = dateTo,
    pageNumber = pageNumber,
    addressCode = addressCode,
    templateId = templateId,
    categories = categories,
    sumMin = sumMin,
    sumMax = sumMax,
    searchParams = searchParams
)

/**
 * isChecked always starts false whatever the response holds.
 */
fun ArchiveTransactionsResponse.toModel() = ArchiveTransactionsModel(
    id = id,
    panDebit = panDebit,
    name = name,
    transactionId = transactionId,
    hashPan = hashPan,
    categoryName = categoryName,
    amount = amount,
    fee = fee,
    totalAmount = totalAmount,
    currency = currency,
    date = date,
    fullDate = date,
    categoryImage = categoryImage,
    repeatPayment = repeatPayment,
    isChecked = false,
    status = status,
    categoryId = categoryId
)

/**
 * categoriesList is mapped directly, so the list itself must be non-null, but its entries may be
 * null; a null entry stays null, so the result keeps the same length, e.g. two entries with the
 * second null give one model followed by null.
 */
fun ArchiveCategoriesResponse.toModel() = ArchiveCategoriesModel(
    categoriesList = categoriesList.map { it?.toModel() }
)

/**
 * A null households list gives a null list in the model, not an empty one.
 */
fun ArchiveHouseholdsResponse.toModel() = ArchiveHouseholdsModel(
    households = households?.map { it.toModel() }
)

/**
 * Only the receipt link is carried over.
 */
fun ArchiveReceiptsResponse.toModel() = ArchiveReceiptsModel(
    link = link
)

/**
 * isChecked always starts false, so every converted household is unselected.
 */
fun HouseholdResponse.toModel() = HouseholdModel(
    addressCode = addressCode,
    addressName = addressName,
    isChecked = false
)

/**
 * isChecked always starts false, so every converted category is unselected.
 */
fun ArchiveCategoryResponse.toModel() = ArchiveCategoryModel(
    iconLink = iconLink,
    categoryId = categoryId,
    name = name,
    isChecked = false
)
