/*
 * Maps icons between the network response, the database entity IconDB and the domain IconServer by
 * passing color and url positionally. A missing icons list becomes an empty list.
 */
package com.example.data.convertions

import com.example.data.card_statement.model.entity.IconDB
import com.example.data.icons.model.response.IconResponse
import com.example.data.icons.model.response.IconsResponse
import com.example.domain.icons.model.IconServer

fun IconsResponse.toDomain(): List<IconServer> = this.icons?.map { it.toDomain() } ?: emptyList()

fun IconResponse.toDomain(): IconServer = IconServer(
    this.color,
    this.url
)

fun IconDB.toDomain(): IconServer = IconServer(
    this.color,
    this.url
)

fun IconServer.toDomain(): IconDB = IconDB(
    this.color,
    this.url
)
