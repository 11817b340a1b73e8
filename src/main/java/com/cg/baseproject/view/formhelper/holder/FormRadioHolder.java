/*
 * Shows a single-choice row: a title with an optional required tip, plus a horizontal RecyclerView
 * of option strings. Each option is drawn with a checked or unchecked icon. The selected index
 * lives in the FormEntity, not in the views, and the inner adapter reads it from the holder's
 * formData. Tapping an option's icon stores that option's index in the entity and reports the
 * entity through holderClick.
 */
package com.cg.baseproject.view.formhelper.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.R;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.cg.baseproject.view.formhelper.view.TipTextView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;

import java.util.List;

public class FormRadioHolder extends BaseFormHolder {
    private TipTextView tipTextView;
    /**
     * 水平滚动
     */
    private RecyclerView rvParent;
    private View lineView;
    /**
     * Entity of the latest bind; the inner, non-static adapter reads and writes it through the
     * enclosing holder.
     */
    private FormEntity formData;

    public FormRadioHolder(View itemView) {
        super(itemView);
        tipTextView = itemView.findViewById(R.id.tvTip);
        rvParent = itemView.findViewById(R.id.rvParent);
        lineView = itemView.findViewById(R.id.lineView);
    }

    @Override
    View getLineView() {
        return lineView;
    }

    public void operate(FormEntity data, HolderNotifyListener listener) {
        formData = data;
        tipTextView.setIsShow(data.isShowTip());
        tipTextView.setTitleStr(data.getLeftStr());
        setVisibility(data.getVisible());
        // A new layout manager and adapter are built on each bind, so the option list always
        // matches the entity just passed in.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        rvParent.setLayoutManager(layoutManager);
        RadioAdapter radioAdapter = new RadioAdapter(itemView.getContext(), data.getRadioStrList(), listener);
        rvParent.setAdapter(radioAdapter);
    }

    private class RadioAdapter extends BaseRVAdapter<String> {
        private HolderNotifyListener listener;

        public RadioAdapter(Context mContext, List<String> mDatas, HolderNotifyListener listener) {
            super(mContext, mDatas);
            this.listener = listener;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.layout_form_radio_holder_item;
        }

        @Override
        protected void bindData(BaseViewHolder holder, String str, final int position) {
            holder.setText(R.id.tvName, str);
            // With options ["A","B","C"] and radioCheckPoi 1, only B gets the checked icon; an
            // index outside 0..2 leaves every icon unchecked.
            boolean checked = position == formData.getRadioCheckPoi();
            ImageView iv = (ImageView) holder.getView(R.id.ivCheck);
            iv.setBackgroundResource(checked ? R.mipmap.ic_rb_checked : R.mipmap.ic_rb_unchecked);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, the tap is ignored and the stored index stays as it was.
                    // The icons are not redrawn here; they change only when bindData runs again.
                    if (listener != null) {
                        formData.setRadioCheckPoi(position);
                        listener.holderClick(formData);
                    }
                }
            });
        }
    }
}
