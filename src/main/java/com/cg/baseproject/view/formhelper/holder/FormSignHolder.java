/*
 * Binds a signature row. It loads the entity's signature image URL into a round image with Glide
 * and forwards taps on that image to the listener.
 */
package com.cg.baseproject.view.formhelper.holder;

import android.view.View;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.RoundImageView;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;

public class FormSignHolder extends BaseFormHolder {
    private RoundImageView rivSign;
    private View lineView;

    public FormSignHolder(View itemView) {
        super(itemView);
        rivSign = itemView.findViewById(R.id.rivSign);
        lineView = itemView.findViewById(R.id.lineView);
    }

    @Override
    View getLineView() {
        return lineView;
    }

    public void operate(FormEntity data, HolderNotifyListener listener) {
        setVisibility(data.getVisible());
        // Loading runs only when StringUtils.isNotEmpty passes for the URL.
        if (StringUtils.isNotEmpty(data.getSignImageUrl())) {
            GlideUtil.load(itemView.getContext(), data.getSignImageUrl(), rivSign);
        }
        rivSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap passes the entity unchanged; this holder never edits it.
                if (listener != null) {
                    listener.holderClick(data);
                }
            }
        });
    }
}
