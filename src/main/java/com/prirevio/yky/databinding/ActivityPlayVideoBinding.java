/*
 * Gives typed access to the activity_play_video layout: a root LinearLayout plus a back container,
 * a StandardGSYVideoPlayer from the GSYVideoPlayer library and a plain View for the status bar.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds the three
 * children in order and constructs the binding only when all three exist.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.prirevio.yky.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final StandardGSYVideoPlayer standardGSYVideoPlayer;

    /**
     * Typed as plain View, so bind accepts any view class under the status_bar id.
     */
    @NonNull
    public final View statusBar;

    private ActivityPlayVideoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBack,
            @NonNull StandardGSYVideoPlayer standardGSYVideoPlayer, @NonNull View statusBar) {
        this.rootView = rootView;
        this.rlBack = rlBack;
        this.standardGSYVideoPlayer = standardGSYVideoPlayer;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes have no container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView runs only when attachToParent is true, and parent must then be non-null. The
        // binding's root is always the inflated layout, never parent.
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups stop at the first null. With rl_back present and standardGSYVideoPlayer absent,
        // the exception names standardGSYVideoPlayer and status_bar is never searched.
        missingId: {
            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.standardGSYVideoPlayer;
            StandardGSYVideoPlayer standardGSYVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (standardGSYVideoPlayer == null) {
                break missingId;
            }

            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityPlayVideoBinding((LinearLayout) rootView, rlBack,
                    standardGSYVideoPlayer, statusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
