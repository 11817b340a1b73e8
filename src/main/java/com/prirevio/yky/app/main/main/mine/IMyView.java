/*
 * View contract for MyFragment, adding nothing to BaseUserView's methods.
 */
package com.prirevio.yky.app.main.main.mine;

import com.prirevio.yky.app.main.base.BaseUserView;

public interface IMyView extends BaseUserView {
}
