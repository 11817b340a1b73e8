package com.prirevio.repository.bean

/**
 * Puts the IM account accId on the blacklist (operateType "1") or takes it off ("0").
 */
data class OperateBlackListParam(var accId: String, var operateType: String)
