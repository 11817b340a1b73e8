/*
 * Binds the activity_sacn_login layout, a RelativeLayout root with two required TextViews,
 * scanLoginToCancel and scanLoginToPc. inflate builds the tree and passes its root to bind. bind
 * looks up both and either constructs the binding or throws NullPointerException naming the first
 * one absent.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.yky.R;

public final class ActivitySacnLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView scanLoginToCancel;

    @NonNull
    public final TextView scanLoginToPc;

    /**
     * Only bind calls this, and only after both lookups returned non-null.
     */
    private ActivitySacnLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView scanLoginToCancel, @NonNull TextView scanLoginToPc) {
        this.rootView = rootView;
        this.scanLoginToCancel = scanLoginToCancel;
        this.scanLoginToPc = scanLoginToPc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySacnLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySacnLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout itself. With attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_sacn_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySacnLoginBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // If scan_login_to_cancel is absent, scan_login_to_pc is never checked and the message
        // names the cancel id.
        missingId: {
            id = R.id.scan_login_to_cancel;
            TextView scanLoginToCancel = ViewBindings.findChildViewById(rootView, id);
            if (scanLoginToCancel == null) {
                break missingId;
            }

            id = R.id.scan_login_to_pc;
            TextView scanLoginToPc = ViewBindings.findChildViewById(rootView, id);
            if (scanLoginToPc == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new ActivitySacnLoginBinding((RelativeLayout) rootView, scanLoginToCancel,
                    scanLoginToPc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
