/*
 * Carries card order items with a nullable flag for whether loading finished.
 */
package com.example.domain.walletSettings.model

data class CardsOrderModel(val data: List<CardOrderItemModel>?, val isDataLoaded: Boolean?)
