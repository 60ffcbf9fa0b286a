/*
 * Declares Rx persistence for an OsagoNewDealsDB record: a Completable write and a Single read.
 */
package com.example.data.insurance.dao

import com.example.data.insurance.model.entity.OsagoNewDealsDB
import io.reactivex.Completable
import io.reactivex.Single

interface InsuranceDao {

    fun insertOrUpdate(deals: OsagoNewDealsDB): Completable

    fun getDealsDB(): Single<OsagoNewDealsDB>
}
