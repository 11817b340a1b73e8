package com.prirevio.cjspro.moudle.paywork.quesdetail;

import com.prirevio.cjspro.common.base.BaseUiView;

/**
 * description: 问题详情View
 */
public interface IQuesDetailView extends BaseUiView {


}
