/*
 * Stand-in for AlertView (com.bigkoo.alertview.OnItemClickListener), which no registry here
 * serves: told which entry of an AlertView was tapped (-1 for cancel).
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
