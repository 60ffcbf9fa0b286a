/*
 * Adapts a domain Card into the OpenCertificationCard item that the section lists display.
 */
@file:JvmName("ReferencesAndStatementsOfAccountDetailsViewModelKt")

package ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details

import com.example.domain.cardList.model.Card

import ua.com.welnolor.core.modules.base.dialog.card.adapter.OpenCertificationCard

fun toOpenCertificationCard(item: Card) = OpenCertificationCard(card = item)
