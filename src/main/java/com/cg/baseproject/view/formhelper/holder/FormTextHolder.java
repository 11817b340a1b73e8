/*
 * Binds a select-style row: a title with an optional required tip, and a right-side text showing
 * the entity's current value. A hint appears when that value is empty. The enabled state sets the
 * text color and also decides whether taps on the value reach the listener. A disabled row
 * therefore looks muted and does nothing when tapped.
 */
package com.cg.baseproject.view.formhelper.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.cg.baseproject.view.formhelper.view.ClearHintTextView;
import com.cg.baseproject.view.formhelper.view.TipTextView;

public class FormTextHolder extends BaseFormHolder {
    private TipTextView tipTextView;
    private LinearLayout llRight;
    private ClearHintTextView tvRight;
    private ImageView ivRight;
    private View lineView;

    public FormTextHolder(View itemView) {
        super(itemView);
        tipTextView = itemView.findViewById(R.id.tvTip);
        llRight = itemView.findViewById(R.id.llRight);
        tvRight = itemView.findViewById(R.id.tvRight);
        ivRight = itemView.findViewById(R.id.ivRight);
        lineView = itemView.findViewById(R.id.lineView);
    }

    @Override
    View getLineView() {
        return lineView;
    }

    public void operate(FormEntity data, HolderNotifyListener listener) {
        tipTextView.setIsShow(data.isShowTip());
        tipTextView.setTitleStr(data.getLeftStr());
        setVisibility(data.getVisible());
        // Without a rightHint, the hint is built from the title; for example, leftStr "Type" gives
        // "请选择Type".
        tvRight.setHint(StringUtils.isEmpty(data.getRightHint()) ? "请选择" + data.getLeftStr() : data.getRightHint());
        tvRight.setText(data.getRightStr());
        if (data.isEnable()) {
            // Enabled rows use textColor; disabled rows reuse textHintColor, so their value looks
            // like a hint.
            tvRight.setTextColor(itemView.getContext().getResources().getColor(R.color.textColor));
        } else {
            tvRight.setTextColor(itemView.getContext().getResources().getColor(R.color.textHintColor));
        }
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEnable is read from the entity at tap time, so changing it after binding takes
                // effect without a rebind.
                if (listener != null && data.isEnable()) {
                    listener.holderClick(data);
                }
            }
        });
    }
}
