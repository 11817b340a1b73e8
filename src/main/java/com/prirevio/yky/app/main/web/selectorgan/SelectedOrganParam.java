/*
 * Holds organization ids; the constructor keeps the caller's list itself, so passing null replaces
 * the default.
 */
package com.prirevio.yky.app.main.web.selectorgan;

import java.util.ArrayList;
import java.util.List;

public class SelectedOrganParam {

    public List<String> organIdList = new ArrayList<>();

    public SelectedOrganParam(List<String> organIdList) {
        this.organIdList = organIdList;
    }
}
