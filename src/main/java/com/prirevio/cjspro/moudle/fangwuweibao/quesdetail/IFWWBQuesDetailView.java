package com.prirevio.cjspro.moudle.fangwuweibao.quesdetail;

import com.prirevio.cjspro.common.base.BaseUiView;

/**
 * 功    能：问题详情功能mvp
 */
public interface IFWWBQuesDetailView extends BaseUiView{
}
