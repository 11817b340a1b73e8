package com.cg.baseproject.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over {@link #datas}: each row is getLayoutId() inflated and filled by bindData. A tap on a row's root
 * view reaches both item click listeners.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    /**
     * Held by reference; callers edit it and then notify.
     */
    public List<T> datas;
    /**
     * true: rows are inflated against the RecyclerView, so the root's layout params of the item layout apply;
     * false: inflated without a parent and sized by the layout manager's defaults.
     */
    private boolean adapterTypeIsParent;
    private OnItemClickListner onItemClickListner;
    private OnItemClickListner2<T> onItemClickListner2;

    public BaseRVAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    protected abstract int getLayoutId();

    protected abstract void bindData(BaseViewHolder holder, T data, int position);

    public boolean getAdapterTypeIsParent() {
        return adapterTypeIsParent;
    }

    public void setAdapterType(boolean isParent) {
        this.adapterTypeIsParent = isParent;
    }

    public void setOnItemClickListner(OnItemClickListner listener) {
        this.onItemClickListner = listener;
    }

    public void setOnItemClickListner(OnItemClickListner2<T> listener) {
        this.onItemClickListner2 = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = getAdapterTypeIsParent()
                ? inflater.inflate(getLayoutId(), parent, false)
                : inflater.inflate(getLayoutId(), null);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final T data = datas.get(position);
        // Set before bindData, so a row that handles its own root click keeps it.
        holder.getRootView().setOnClickListener(v -> {
            // The row's position now; a row that is not in a list keeps the one it was bound at.
            int pos = holder.getAdapterPosition() == RecyclerView.NO_POSITION ? position : holder.getAdapterPosition();
            if (onItemClickListner != null) {
                onItemClickListner.onItemClickListner(v, pos);
            }
            if (onItemClickListner2 != null) {
                onItemClickListner2.onItemClickListner(v, pos, data);
            }
        });
        bindData(holder, data, position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListner {
        void onItemClickListner(View v, int position);
    }

    public abstract static class OnItemClickListner2<T> {
        public abstract void onItemClickListner(View v, int position, T data);
    }
}
