package com.cg.baseproject.view.detailcardhelper

/**
 * description ： return detail card view all detail
 */
data class Detail(
    var data: List<DetailCard>? = null
)
