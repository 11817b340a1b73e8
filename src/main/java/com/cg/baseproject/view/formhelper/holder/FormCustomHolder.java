package com.cg.baseproject.view.formhelper.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cg.baseproject.R;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;

public class FormCustomHolder extends BaseFormHolder {
    private LinearLayout llRoot;
    private View lineView;
    public FormCustomHolder(@NonNull View itemView) {
        super(itemView);
        llRoot = itemView.findViewById(R.id.llRoot);
        lineView = itemView.findViewById(R.id.lineView);

    }

    @Override
    View getLineView() {
        return lineView;
    }

    /**
     * The custom view belongs to the entity, and addView throws if a view already has a parent. So
     * it is first detached from any other parent and then moved into llRoot; if it already sits in
     * llRoot, llRoot is left as it is.
     */
    public void operate(FormEntity data, HolderNotifyListener listener) {
        if (data.getCustomView().getParent() != llRoot) {
            if (data.getCustomView().getParent() instanceof ViewGroup) {
                ((ViewGroup) data.getCustomView().getParent()).removeView(data.getCustomView());
            }
            llRoot.removeAllViews();
            llRoot.addView(data.getCustomView());
        }
        setVisibility(data.getVisible());
    }

}
