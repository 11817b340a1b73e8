/*
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
package com.cg.baseproject.view.formhelper;

public interface HolderNotifyListener {
    default void editInput(FormEntity entity) {

    }

    default void holderClick(FormEntity entity) {

    }


}
