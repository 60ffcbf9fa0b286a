/*
 * Implements the card design repository by wrapping each request in BaseRequest, calling one of
 * two APIs and mapping the response to domain models. The newer lookup goes through the new API
 * with a theme and design id, while the old lookup and setting a design go through the older API.
 * No state is kept between calls, and API or mapping errors reach the caller.
 */
package com.example.data.cardDesign.repository

import com.example.data.base.BaseRequest
import com.example.data.cardDesign.api.CardDesignApi
import com.example.data.cardDesign.api.CardDesignNewApi
import com.example.data.cardDesign.model.request.GetCardDesignRequest
import com.example.data.cardDesign.model.request.SetCardDesignRequest
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.convertions.toCardModel
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.model.CardDesign

internal class CardDesignRepositoryImpl constructor(
    private val api: CardDesignApi,
    private val apiNew: CardDesignNewApi,
) : CardDesignRepository {

    override suspend fun getCardDesignsNew(
        hashPan: String,
        theme: String,
        designId: Int
    ): CardDesignModel {
        // designId goes out as a string, so 42 is sent as "42".
        return apiNew.getCardDesigns(
            BaseRequest(
                GetCardDesignRequest(
                    hashPan = hashPan,
                    theme = theme,
                    designId = designId.toString()
                )
            )
        ).toModel()
    }

    override suspend fun getCardDesigns(
        hashPan: String
    ): CardDesignModelOld {
        // Only hashPan is passed, so theme and designId keep GetCardDesignRequest's defaults, and
        // toCardModel builds the old model.
        return api.getCardDesignsOld(
            BaseRequest(
                GetCardDesignRequest(
                    hashPan = hashPan,
                )
            )
        ).toCardModel()
    }

    override suspend fun setCardDesign(
        hashPan: String,
        cardDesignId: String,
        skipDesign: Boolean
    ): CardDesign {
        // skipDesign is sent as skipCardDesign, and only the design part of the reply is mapped to
        // the domain CardDesign.
        return api.setCardDesign(
            BaseRequest(
                SetCardDesignRequest(
                    hashPan = hashPan,
                    skipCardDesign = skipDesign,
                    cardDesignId = cardDesignId,
                )
            )
        ).design.toDomain()
    }
}
