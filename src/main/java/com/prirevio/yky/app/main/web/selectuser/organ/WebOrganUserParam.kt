/*
 * Carries the nullable filters that WebOrganUserPresenter.getUserList sends to the organ user
 * query.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

/**
 *组织用户查询参数
 */
class WebOrganUserParam {
  var busContractorId: String? = null  //合约单位id
  var orgOrganId: String? = null       //组织机构id
  var filterOrganNature: Int? = null//过滤组织机构性质
}
