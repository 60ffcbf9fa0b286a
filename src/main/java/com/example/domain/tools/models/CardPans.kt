package com.example.domain.tools.models

data class CardPans(
    val list: List<CardPan>
)

data class CardPan(
    val pan: String,
    val hashPan: String
)
