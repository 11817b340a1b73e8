/*
 * Minimal LitePalSupport record carrying only a name and an int beanId.
 */
package com.peldedor.yjf.model.dao;

import com.cg.baseproject.litepay.crud.LitePalSupport;

public class TabStepBean extends LitePalSupport {

    public String name;
    public int beanId;
}
