/*
 * Binds the activity_selected_user layout: a root LinearLayout holding the LinearLayout llOperate,
 * the RecyclerEmptyView revContent and the TextView tvOperate. inflate passes the inflated root to
 * bind. bind resolves the three ids in order and builds the binding only when all are found,
 * otherwise it throws naming the first one missing.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.RecyclerEmptyView;
import com.prirevio.yky.R;

public final class ActivitySelectedUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llOperate;

    /**
     * RecyclerEmptyView is the base-project class; the view found under the revContent id must be
     * assignable to it, or bind throws ClassCastException.
     */
    @NonNull
    public final RecyclerEmptyView revContent;

    @NonNull
    public final TextView tvOperate;

    private ActivitySelectedUserBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llOperate, @NonNull RecyclerEmptyView revContent,
            @NonNull TextView tvOperate) {
        this.rootView = rootView;
        this.llOperate = llOperate;
        this.revContent = revContent;
        this.tvOperate = tvOperate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectedUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned binding's root is always the inflated layout. Attaching goes through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_selected_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectedUserBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Checks run in the order llOperate, revContent, tvOperate, so a missing tvOperate is
        // reported only after both earlier lookups have succeeded.
        missingId: {
            id = R.id.llOperate;
            LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
            if (llOperate == null) {
                break missingId;
            }

            // Unlike the other ids, this one comes from com.peldedor.yjf.R. The layout's
            // revContent id must resolve to this constant, or the lookup returns null.
            id = com.peldedor.yjf.R.id.revContent;
            RecyclerEmptyView revContent = ViewBindings.findChildViewById(rootView, id);
            if (revContent == null) {
                break missingId;
            }

            id = R.id.tvOperate;
            TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivitySelectedUserBinding((LinearLayout) rootView, llOperate, revContent,
                    tvOperate);
        }
        // getResourceName resolves whichever id was checked last, including the revContent
        // constant, and throws Resources.NotFoundException instead if that id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
