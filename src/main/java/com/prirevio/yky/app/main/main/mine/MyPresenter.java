package com.prirevio.yky.app.main.main.mine;

import com.prirevio.yky.app.main.base.BaseUserPresenter;

/**
 *
 * 首页-我的-我
 */
public class MyPresenter extends BaseUserPresenter<IMyView> {

}
