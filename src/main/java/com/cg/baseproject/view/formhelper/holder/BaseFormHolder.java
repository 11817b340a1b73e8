/*
 * Base class for form row holders. Each subclass supplies its divider view, and the shared methods
 * show or collapse the whole row and its divider.
 */
package com.cg.baseproject.view.formhelper.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseFormHolder extends RecyclerView.ViewHolder {
    public BaseFormHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 注意 不可见时会把item宽高设为0
     */
    public void setVisibility(int visibility) {
        itemView.setVisibility(visibility);
        // The cast needs the row's params to be RecyclerView.LayoutParams. setLayoutParams is
        // called again afterwards so the new width and height take effect.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (visibility == View.VISIBLE) {
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = 0;
            lp.height = 0;
        }
        itemView.setLayoutParams(lp);
    }

    public void hideLine(boolean hide) {
        if (getLineView() != null)
            getLineView().setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * A subclass may return null when its layout has no divider, in which case hideLine does
     * nothing.
     */
    abstract View getLineView();
}
