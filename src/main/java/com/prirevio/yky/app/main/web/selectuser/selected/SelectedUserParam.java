/*
 * Request body of user ids; the constructor keeps the caller's list itself, replacing the empty
 * default.
 */
package com.prirevio.yky.app.main.web.selectuser.selected;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选人界面请求参数
 */
public class SelectedUserParam {

    public List<String> userUuidList=new ArrayList<>();

    public SelectedUserParam(List<String> sUserUuidList){
        userUuidList = sUserUuidList;
    }
}
