/*
 * Keeps its own row list, replaced whole by refreshView, and picks a layout and binding per row
 * from the row's viewType. Taps go to one of two observers: OnWorkSpaceObserver for group
 * management and normal app tiles, OnWorkSpaceBaseObserver for the editor tile and search results.
 * Either may be unset, and then those taps do nothing. When attached to a grid, it sets how many
 * columns each row takes.
 */
package com.prirevio.yky.app.main.workspace.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.GlideUtil;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.workspace.entity.AppLib;

import java.util.ArrayList;
import java.util.List;

/**
 * The workspace grid and the app search list. Rows by viewType: 0 a spacer, 1 a group's title (with
 * the manager entry when isShowManager), 2 the admin tile (new group, group order), 3 an app tile
 * with its to-do count (the editor tile when isEditorApp), 6 a search result. Every row but an app
 * tile spans the whole grid line.
 */
public class WorkSpaceAdapter extends RecyclerView.Adapter<WorkSpaceAdapter.Holder> {

    /**
     * A tap on the editor tile or on a search result.
     */
    public interface OnWorkSpaceBaseObserver {
        /**
         * The position is read when the tap happens.
         */
        void onClick(int position);
    }

    /**
     * Group actions and normal app taps; onManager and onAppClick get the row's position at tap
     * time.
     */
    public interface OnWorkSpaceObserver {
        void onAppClick(int position);

        void onManager(int position);

        void onCreateGroup();

        void onGroupSort();
    }

    /**
     * Owned by the adapter and filled only by refreshView.
     */
    private final List<AppLib.App> data = new ArrayList<>();
    private OnWorkSpaceBaseObserver baseObserver;
    private OnWorkSpaceObserver observer;

    public void setOnWorkSpaceBaseObserver(OnWorkSpaceBaseObserver baseObserver) {
        this.baseObserver = baseObserver;
    }

    public void setOnWorkSpaceObserver(OnWorkSpaceObserver observer) {
        this.observer = observer;
    }

    /**
     * Copies the elements, so later changes to list show only after the next call; list must not
     * be null.
     */
    public void refreshView(List<AppLib.App> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Types come straight from the rows: a row with viewType 6 gets the search layout.
        return data.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager present at attach time gets the lookup; in a linear list every
        // row is already a full line.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 4 columns, app tiles take 1 cell each, so four share a line, while
                    // titles, spacers, admin and search rows take all 4.
                    return getItemViewType(position) == 3 ? 1 : manager.getSpanCount();
                }
            });
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        // Types other than 1, 2, 3 and 6, including 0, get the blank layout.
        switch (viewType) {
            case 1:
                layout = R.layout.item_work_space_group_title;
                break;
            case 2:
                layout = R.layout.item_work_space_group_manager;
                break;
            case 3:
                layout = R.layout.item_work_space_app;
                break;
            case 6:
                layout = R.layout.item_work_space_search_app;
                break;
            default:
                layout = R.layout.item_work_space_blank;
                break;
        }
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppLib.App app = data.get(position);
        View itemView = holder.itemView;
        switch (app.viewType) {
            case 1:
                ((TextView) itemView.findViewById(R.id.item_group_name)).setText(app.appTypeName);
                View manager = itemView.findViewById(R.id.item_group_manager);
                // The listener is set even when the view is hidden; a hidden view gets no taps.
                manager.setVisibility(app.isShowManager ? View.VISIBLE : View.GONE);
                manager.setOnClickListener(v -> {
                    if (observer != null) {
                        observer.onManager(holder.getBindingAdapterPosition());
                    }
                });
                break;
            case 2:
                itemView.findViewById(R.id.item_create_group).setOnClickListener(v -> {
                    if (observer != null) {
                        observer.onCreateGroup();
                    }
                });
                itemView.findViewById(R.id.item_group_sort).setOnClickListener(v -> {
                    if (observer != null) {
                        observer.onGroupSort();
                    }
                });
                break;
            case 3:
            case 6:
                ((TextView) itemView.findViewById(R.id.item_app_name)).setText(app.appName);
                ImageView icon = itemView.findViewById(R.id.item_app_icon);
                if (app.isEditorApp) {
                    // The editor tile shows a fixed icon in place of a loaded one.
                    icon.setImageResource(R.drawable.ic_work_space_add);
                } else {
                    GlideUtil.load(itemView.getContext(), app.appIcon, icon, R.drawable.app_logo);
                }
                TextView count = itemView.findViewById(R.id.item_app_todo_count);
                // The null checks let a layout without these views bind without them.
                if (count != null) {
                    count.setText(String.valueOf(app.appTodoCount));
                    // A count of 0 hides the badge; 5 shows "5".
                    count.setVisibility(app.appTodoCount > 0 ? View.VISIBLE : View.GONE);
                }
                View line = itemView.findViewById(R.id.item_app_line);
                if (line != null) {
                    line.setVisibility(app.isShowLine ? View.VISIBLE : View.GONE);
                }
                // The app captured at bind time picks the observer; the position is read at tap
                // time.
                itemView.setOnClickListener(v -> {
                    int at = holder.getBindingAdapterPosition();
                    // Normal app tiles go to observer; the editor tile and search results (type 6)
                    // go to baseObserver.
                    if (app.viewType == 3 && !app.isEditorApp) {
                        if (observer != null) {
                            observer.onAppClick(at);
                        }
                    } else if (baseObserver != null) {
                        baseObserver.onClick(at);
                    }
                });
                break;
            // Blank rows have nothing to bind.
            default:
                break;
        }
    }

    /**
     * A plain holder; views are looked up again in onBindViewHolder on every bind.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
