/*
 * Binds one FormEntity to a text-input row. operate sets visibility, builds the hint, fills any
 * preset text and hooks up the edit callbacks. Each text change is written into the entity's
 * paramValue and reported through holderClick. The entity and listener used for that report come
 * from whichever operate call ran last. A touch listener keeps parent views from taking drags that
 * start in the input.
 */
package com.cg.baseproject.view.formhelper.holder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.CountEditView;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;

public class FormInputHolder extends BaseFormHolder {
    /**
     * 输入框
     */
    private CountEditView cevEdit;
    private View lineView;
    private TextWatcher textWatcher;
    /**
     * Entity and listener of the latest bind; the single watcher reads these fields on every
     * change, so a reused holder reports edits against its current entity.
     */
    private FormEntity boundData;
    private HolderNotifyListener boundListener;

    public FormInputHolder(View itemView) {
        super(itemView);
        cevEdit = itemView.findViewById(R.id.cevEdit);
        lineView = itemView.findViewById(R.id.lineView);
    }

    @Override
    View getLineView() {
        return lineView;
    }

    public void operate(FormEntity data, HolderNotifyListener listener) {
        setVisibility(data.getVisible());
        if (StringUtils.isNotEmpty(data.getRightHint())) {
            // With showTip true, a rightHint of "Name" gives the hint "Name，必填"; without a
            // rightHint, "请输入" plus leftStr is used instead.
            cevEdit.setHintText(data.getRightHint() + (!data.isShowTip() ? "" : "，必填"));
        } else {
            cevEdit.setHintText("请输入" + data.getLeftStr() + (!data.isShowTip() ? "" : "，必填"));
        }
        // The listener is cleared before the preset text is set, so if that call fires the
        // watcher, the boundListener check skips the report.
        boundData = null;
        boundListener = null;
        if (StringUtils.isNotEmpty(data.getRightStr())) {
            cevEdit.setContentText(data.getRightStr());
        }

        boundData = data;
        boundListener = listener;
        // The watcher is added only once per holder, so repeated binds do not stack watchers that
        // would each fire on every edit.
        if (textWatcher == null) {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (boundListener != null) {
                    boundData.setParamValue(s.toString());
                    boundListener.holderClick(boundData);
                }
            }
        };
        cevEdit.addTextChangeListener(textWatcher);
        }
        // On down or move, the parent is asked not to intercept, so the input keeps the gesture;
        // on up, interception is allowed again.
        cevEdit.setEditTextTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_DOWN == event.getAction() || MotionEvent.ACTION_MOVE == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (MotionEvent.ACTION_UP == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false lets the input still handle the event itself.
                return false;
            }
        });
    }
}
