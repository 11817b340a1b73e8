/*
 * Turns a list of FormEntity objects into form rows in a RecyclerView. Each entity's integer type
 * picks both the layout inflated in onCreateViewHolder and the holder class that onBindViewHolder
 * casts to and fills through its operate method. Every holder gets a fresh HolderNotifyListener
 * that forwards its callbacks to the single listener set through setListener. getItemViewType
 * stores each entity's adapter position on the entity, and dataChange later reads that stored
 * position to refresh one row.
 */
package com.cg.baseproject.view.formhelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.formhelper.holder.BaseFormHolder;
import com.cg.baseproject.view.formhelper.holder.FormCustomHolder;
import com.cg.baseproject.view.formhelper.holder.FormEditHolder;
import com.cg.baseproject.view.formhelper.holder.FormImageHolder;
import com.cg.baseproject.view.formhelper.holder.FormInputHolder;
import com.cg.baseproject.view.formhelper.holder.FormRadioHolder;
import com.cg.baseproject.view.formhelper.holder.FormSignHolder;
import com.cg.baseproject.view.formhelper.holder.FormTextHolder;
import com.cg.baseproject.view.formhelper.holder.FormTitleHolder;

import java.util.List;

public class FormHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference: setmDatas swaps it, getmDatas hands it out, and every
     * position-based method indexes it directly.
     */
    private List<FormEntity> mDatas;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * The inflater is built once from the given context and reused for every row.
     */
    public FormHelperAdapter(List<FormEntity> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the whole list and redraws every row, which also makes getItemViewType run again
     * and record fresh positions on the new entities.
     */
    public void setmDatas(List<FormEntity> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseFormHolder holder = null;
        // The view type comes from getItemViewType, that is, the entity's type, so these cases
        // must match the ones in onBindViewHolder; each case pairs one layout with its holder
        // class.
        switch (viewType) {
            case FormTypeEnum.RADIO_GROUP:

                View radioView = mLayoutInflater.inflate(R.layout.layout_form_radio_holder, parent, false);
                holder = new FormRadioHolder(radioView);
                break;
            case FormTypeEnum.TEXT:

                View textView = mLayoutInflater.inflate(R.layout.layout_form_text_holder, parent, false);
                holder = new FormTextHolder(textView);
                break;
            case FormTypeEnum.EDIT:

                View editView = mLayoutInflater.inflate(R.layout.layout_form_edit_holder, parent, false);
                holder = new FormEditHolder(editView);
                break;
            case FormTypeEnum.INPUT:

                View inputView = mLayoutInflater.inflate(R.layout.layout_form_input_holder, parent, false);
                holder = new FormInputHolder(inputView);
                break;
            case FormTypeEnum.TITLE:

                View titleView = mLayoutInflater.inflate(R.layout.layout_form_title_holder, parent, false);
                holder = new FormTitleHolder(titleView);
                break;
            case FormTypeEnum.UPLOAD_IMAGE:

                View imageView = mLayoutInflater.inflate(R.layout.layout_form_upload_image_holder, parent, false);
                holder = new FormImageHolder(imageView);
                break;
            case FormTypeEnum.CUSTOM_VIEW:

                View customView = mLayoutInflater.inflate(R.layout.layout_form_custom_view_holder, parent, false);
                holder = new FormCustomHolder(customView);
                break;

            case FormTypeEnum.SIGN:

                View signView = mLayoutInflater.inflate(R.layout.layout_form_sign_holder, parent, false);
                holder = new FormSignHolder(signView);
                break;
            default:
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FormEntity data = mDatas.get(position);
        ((BaseFormHolder) holder).hideLine(position == mDatas.size() - 1);
        // This switches on the entity's type again rather than on the holder's class, so each cast
        // below relies on onCreateViewHolder having built the matching holder for the same type.
        switch (data.getType()) {
            case FormTypeEnum.RADIO_GROUP:
                FormRadioHolder radioHolder = (FormRadioHolder) holder;

                // The anonymous listener reads the adapter's listener field when the callback
                // fires, not when it is created, so a listener set after binding still receives
                // events and a null one just drops them.
                radioHolder.operate(data, new HolderNotifyListener() {
                    @Override
                    public void holderClick(FormEntity entity) {

                        if (listener != null)
                            listener.holderClick(entity);
                    }
                });
                break;
            case FormTypeEnum.TEXT:
                FormTextHolder textHolder = (FormTextHolder) holder;
                textHolder.operate(data, new HolderNotifyListener() {
                    @Override
                    public void holderClick(FormEntity entity) {
                        if (listener != null)
                            listener.holderClick(entity);
                    }
                });
                break;

            case FormTypeEnum.EDIT:
                FormEditHolder editHolder = (FormEditHolder) holder;

                // Only the edit row forwards editInput as well as holderClick; for every other
                // type editInput stays the interface's empty default.
                editHolder.operate(data, new HolderNotifyListener() {
                    @Override
                    public void editInput(FormEntity entity) {
                        if (listener != null)
                            listener.editInput(entity);
                    }

                    @Override
                    public void holderClick(FormEntity entity) {

                        if (listener != null)
                            listener.holderClick(entity);
                    }
                });
                break;
            case FormTypeEnum.INPUT:
                FormInputHolder inputderHolder = (FormInputHolder) holder;
                inputderHolder.operate(data, new HolderNotifyListener() {
                    @Override
                    public void holderClick(FormEntity entity) {
                        if (listener != null)
                            listener.holderClick(entity);
                    }
                });
                break;
            case FormTypeEnum.TITLE:
                FormTitleHolder titleHolder = (FormTitleHolder) holder;
                titleHolder.operate(data, new HolderNotifyListener() {
                    @Override
                    public void holderClick(FormEntity entity) {
                        if (listener != null)
                            listener.holderClick(entity);
                    }
                });
                break;
            case FormTypeEnum.UPLOAD_IMAGE:
                FormImageHolder imageHolder = (FormImageHolder) holder;
                imageHolder.operate(data, new HolderNotifyListener() {
                    @Override
                    public void holderClick(FormEntity entity) {
                        if (listener != null)
                            listener.holderClick(entity);
                    }
                });
                break;
            case FormTypeEnum.CUSTOM_VIEW:
                FormCustomHolder customHolder = (FormCustomHolder) holder;
                customHolder.operate(data, new HolderNotifyListener() {
                    @Override
                    public void holderClick(FormEntity entity) {
                        if (listener != null)
                            listener.holderClick(entity);
                    }
                });
                break;
            case FormTypeEnum.SIGN:
                FormSignHolder signHolder = (FormSignHolder) holder;
                signHolder.operate(data, new HolderNotifyListener() {
                    @Override
                    public void holderClick(FormEntity entity) {
                        if (listener != null)
                            listener.holderClick(entity);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Writes the position onto the entity as a side effect that dataChange depends on, so a
        // stored position is only current after RecyclerView has asked for that item's view type.
        mDatas.get(position).setPoi(position);
        return mDatas.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Walks entities in list order and, inside each, all of its param keys, then returns the first
     * entity that has any key equal to the one given. For example, if the second entity has keys a
     * and b, getKeyData("b") returns it. Returns null when nothing matches or the list has no
     * entries.
     */
    public FormEntity getKeyData(String key) {
        if (ListUtils.isNotEmpty(mDatas)) {
            for (FormEntity entity : mDatas) {
                for (String s : entity.getParamKey()) {
                    if (StringUtils.equalsStr(s, key))
                        return entity;
                }
            }

        }
        return null;
    }

    /**
     * Finds the first list entity whose first param key equals the given entity's first key, then
     * refreshes the row at that list entity's recorded position. For example, if
     * getItemViewType(3) last ran for the match, row 3 is rebound and its holder's operate runs
     * again with current data.
     */
    public void dataChange(FormEntity entity) {
        if (ListUtils.isNotEmpty(mDatas)) {
            for (FormEntity data : mDatas) {
                if (StringUtils.equalsStr(data.getParamKey().get(0), entity.getParamKey().get(0))) {
                    notifyItemChanged(data.getPoi());
                    break;
                }
            }
        }

    }

    /**
     * One listener is shared by all rows; setting another one replaces it rather than adding to
     * it.
     */
    private HolderNotifyListener listener;

    public void setListener(HolderNotifyListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list rather than a copy, so entries changed through it only show
     * after a notify call.
     */
    public List<FormEntity> getmDatas() {
        return mDatas;
    }
}
