/*
 * Binds the activity_set_default_enterprise layout, a LinearLayout root with a RecyclerEmptyView
 * list and a TextView tvConfirm. inflate inflates the layout and hands the root to bind. bind
 * checks revContent and then tvConfirm, and constructs the binding only when both exist.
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

public final class ActivitySetDefaultEnterpriseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerEmptyView revContent;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Only reached from bind, after both lookups returned non-null.
     */
    private ActivitySetDefaultEnterpriseBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerEmptyView revContent, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.revContent = revContent;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetDefaultEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetDefaultEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so root is the layout itself. addView attaches it only
        // when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_set_default_enterprise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetDefaultEnterpriseBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Taken from com.peldedor.yjf.R like the other revContent lookup. If the layout id
            // does not match this constant, bind always fails here before checking tvConfirm.
            id = com.peldedor.yjf.R.id.revContent;
            RecyclerEmptyView revContent = ViewBindings.findChildViewById(rootView, id);
            if (revContent == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivitySetDefaultEnterpriseBinding((LinearLayout) rootView, revContent,
                    tvConfirm);
        }
        // The message names only the first missing id, so a failing revContent lookup hides
        // whether tvConfirm is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
