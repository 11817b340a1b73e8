/*
 * Callback through which the search screen receives a user list that may be null.
 */
package com.prirevio.yky.app.main.web.selectuser.search

import com.cg.baseproject.base.BaseView

interface IWebSearchUserView : BaseView {
  fun getUserListResult(data: WebSearchUserData?)
}
