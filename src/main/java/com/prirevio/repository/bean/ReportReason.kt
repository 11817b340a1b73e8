package com.prirevio.repository.bean

/**
 * A reason a user can be reported for.
 */
data class ReportReason(var reasonCode: String? = null, var reasonName: String? = null)
