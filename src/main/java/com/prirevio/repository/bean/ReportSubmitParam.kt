package com.prirevio.repository.bean

/**
 * Reports the IM account accId for the reason reasonCode.
 */
data class ReportSubmitParam(var reasonCode: String?, var accId: String)
