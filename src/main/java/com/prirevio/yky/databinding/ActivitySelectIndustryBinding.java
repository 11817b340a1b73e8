/*
 * Binds the activity_select_industry layout: a root LinearLayout with two androidx RecyclerViews,
 * the container around the first one, a search EditText with its delete ImageView, and two
 * TextViews. inflate creates the tree and passes its root to bind. bind resolves all seven ids in
 * order and builds the binding only if every one is found. The binding only stores references and
 * configures nothing on the views.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.yky.R;

public final class ActivitySelectIndustryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentSelectIndustry;

    @NonNull
    public final TextView industrySure;

    /**
     * Exposed as found; bind sets no adapter or layout manager on either RecyclerView, so the
     * caller must do both before items can show.
     */
    @NonNull
    public final RecyclerView level1RecyclerView;

    /**
     * Bound separately from level1RecyclerView, so the container and the list can be handled
     * independently. bind does not check that one encloses the other.
     */
    @NonNull
    public final LinearLayout level1RecyclerViewParent;

    @NonNull
    public final RecyclerView level2RecyclerView;

    @NonNull
    public final ImageView searchDelete;

    @NonNull
    public final EditText searchInput;

    private ActivitySelectIndustryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView currentSelectIndustry, @NonNull TextView industrySure,
            @NonNull RecyclerView level1RecyclerView,
            @NonNull LinearLayout level1RecyclerViewParent,
            @NonNull RecyclerView level2RecyclerView, @NonNull ImageView searchDelete,
            @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.currentSelectIndustry = currentSelectIndustry;
        this.industrySure = industrySure;
        this.level1RecyclerView = level1RecyclerView;
        this.level1RecyclerViewParent = level1RecyclerViewParent;
        this.level2RecyclerView = level2RecyclerView;
        this.searchDelete = searchDelete;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout attributes without a container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root. addView then does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_industry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectIndustryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Seven lookups run in order. If search_delete is missing, six have succeeded and id holds
        // R.id.search_delete at the break, so search_input is never examined.
        missingId: {
            id = R.id.current_select_industry;
            TextView currentSelectIndustry = ViewBindings.findChildViewById(rootView, id);
            if (currentSelectIndustry == null) {
                break missingId;
            }

            id = R.id.industry_sure;
            TextView industrySure = ViewBindings.findChildViewById(rootView, id);
            if (industrySure == null) {
                break missingId;
            }

            id = R.id.level1_recycler_view;
            RecyclerView level1RecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (level1RecyclerView == null) {
                break missingId;
            }

            id = R.id.level1_recycler_view_parent;
            LinearLayout level1RecyclerViewParent = ViewBindings.findChildViewById(rootView, id);
            if (level1RecyclerViewParent == null) {
                break missingId;
            }

            id = R.id.level2_recycler_view;
            RecyclerView level2RecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (level2RecyclerView == null) {
                break missingId;
            }

            id = R.id.search_delete;
            ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
            if (searchDelete == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivitySelectIndustryBinding((LinearLayout) rootView, currentSelectIndustry,
                    industrySure, level1RecyclerView, level1RecyclerViewParent, level2RecyclerView,
                    searchDelete, searchInput);
        }
        // getResourceName itself throws Resources.NotFoundException if the id has no entry, and
        // that exception then replaces the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
