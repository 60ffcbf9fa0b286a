/*
 * A nullable country code and name pair.
 */
package com.example.data.card_statement.model.entity

data class CountryDB(val code: String?, val name: String?)
