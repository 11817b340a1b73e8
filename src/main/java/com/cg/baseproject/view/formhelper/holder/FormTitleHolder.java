/*
 * Binds a section-title row whose right side shows one of four layouts, chosen by the entity's
 * rightShowType: nothing, a clickable text, an on/off switch or a star rating. The four int
 * constants are the values that rightShowType is compared against. operate first hides every
 * right-side view, then reveals only the one for the current type. A reused holder therefore never
 * shows leftovers from an earlier bind. Switch and star input write back into the same FormEntity
 * that was passed in, and only the text and switch cases call the listener.
 */
package com.cg.baseproject.view.formhelper.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.R;
import com.cg.baseproject.view.Star;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.cg.baseproject.view.formhelper.view.TipTextView;

public class FormTitleHolder extends BaseFormHolder {
    public static final int NONE = 0;
    public static final int TEXT = 1;
    public static final int SWITCH = 2;
    public static final int STAR = 3;
    private TipTextView tipTextView;
    private LinearLayout llRight;
    private LinearLayout llSwitch;
    private TextView tvSwitchText;
    private ImageView ivSwitch;
    private TextView tvRight;
    private Star starView;

    public FormTitleHolder(View itemView) {
        super(itemView);
        tipTextView = itemView.findViewById(R.id.tvTip);
        llRight = itemView.findViewById(R.id.llRight);
        llSwitch = itemView.findViewById(R.id.llSwitch);
        tvSwitchText = itemView.findViewById(R.id.tvSwitchText);
        ivSwitch = itemView.findViewById(R.id.ivSwitch);
        tvRight = itemView.findViewById(R.id.tvRight);
        starView = itemView.findViewById(R.id.starView);
    }

    @Override
    View getLineView() {
        // Title rows supply no divider view.
        return null;
    }

    public void operate(FormEntity data, HolderNotifyListener listener) {
        tipTextView.setIsShow(data.isShowTip());
        tipTextView.setTitleStr(data.getLeftStr());
        setVisibility(data.getVisible());
        // A rightShowType outside 0..3 matches no case and leaves all three views hidden.
        llSwitch.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        starView.setVisibility(View.GONE);

        switch (data.getRightShowType()) {
            case NONE:
                break;
            case TEXT:
                tvRight.setVisibility(View.VISIBLE);
                // A rightColorId of 0 means no color was set and falls back to textColor; any
                // other value is used as a color resource id.
                tvRight.setTextColor(itemView.getContext().getResources().getColor(data.getRightColorId() == 0 ? R.color.textColor : data.getRightColorId()));
                tvRight.setText(data.getRightStr());
                tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.holderClick(data);
                        }
                    }
                });
                break;
            case SWITCH:
                llSwitch.setVisibility(View.VISIBLE);
                tvSwitchText.setText(data.getRightStr());
                tvSwitchText.setTextColor(itemView.getResources().getColor(data.isSwitchOn() ? R.color.blue : R.color.textColor));
                ivSwitch.setBackgroundResource(data.isSwitchOn() ? R.mipmap.icon_urgent_select : R.mipmap.icon_urgent_unselect);
                llSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entity is flipped first, then the color and icon are redrawn from
                        // the new value. For example, going from off to on turns the text blue and
                        // shows icon_urgent_select without a rebind. The listener then sees the
                        // updated state.
                        data.setSwitchOn(!data.isSwitchOn());
                        tvSwitchText.setTextColor(itemView.getResources().getColor(data.isSwitchOn() ? R.color.blue : R.color.textColor));
                        ivSwitch.setBackgroundResource(data.isSwitchOn() ? R.mipmap.icon_urgent_select : R.mipmap.icon_urgent_unselect);
                        if (listener != null) {
                            listener.holderClick(data);
                        }
                    }
                });
                break;
            case STAR:
                starView.setVisibility(View.VISIBLE);
                // getStarNum sets the mark shown initially; later changes go to paramValue, not
                // back to starNum.
                starView.setMark(data.getStarNum());
                starView.setStarChangeLister(new Star.OnStarChangeListener() {
                    @Override
                    public void onStarChange(int mark) {
                        // Star changes only store the mark as paramValue; no listener is notified,
                        // so callers read the value from the entity.
                        data.setParamValue(mark);
                    }
                });
                break;
        }
    }
}
