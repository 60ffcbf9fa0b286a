/*
 * Declares a memberless singleton, so it carries no data beyond its type.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model

object ContactsPermission
