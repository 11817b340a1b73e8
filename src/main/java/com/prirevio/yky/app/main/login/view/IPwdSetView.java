/*
 * Adds no methods of its own, so every callback this view takes comes from BaseCodeView.
 */
package com.prirevio.yky.app.main.login.view;

import com.prirevio.yky.app.main.login.common.BaseCodeView;

public interface IPwdSetView extends BaseCodeView {
}
