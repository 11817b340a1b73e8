/*
 * View binding for the settings layout. inflate creates the layout, and bind looks up each
 * required child by id and returns an object whose final fields hold those views. bind checks the
 * views in field order and stops at the first absent one, throwing a NullPointerException that
 * names its resource. The two inflate variants with a parent differ only in whether the root is
 * also added to that parent.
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

import com.prirevio.yky.R;

/**
 * Binding for fragment_setting: the settings rows, sign out and account cancellation, all required.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The layout's own root, returned by getRoot; bind casts the given view to LinearLayout to
     * fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountCancel;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final LinearLayout llCheckVersion;

    @NonNull
    public final LinearLayout llClear;

    @NonNull
    public final LinearLayout llModifyPwd;

    @NonNull
    public final LinearLayout llUploadLog;

    @NonNull
    public final TextView modifyPwd;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvLogOut;

    /**
     * Private, and called only from bind once all nine views were found, so no field is ever null.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView accountCancel,
            @NonNull TextView appVersion, @NonNull LinearLayout llCheckVersion,
            @NonNull LinearLayout llClear, @NonNull LinearLayout llModifyPwd,
            @NonNull LinearLayout llUploadLog, @NonNull TextView modifyPwd,
            @NonNull TextView tvCacheSize, @NonNull TextView tvLogOut) {
        this.rootView = rootView;
        this.accountCancel = accountCancel;
        this.appVersion = appVersion;
        this.llCheckVersion = llCheckVersion;
        this.llClear = llClear;
        this.llModifyPwd = llModifyPwd;
        this.llUploadLog = llUploadLog;
        this.modifyPwd = modifyPwd;
        this.tvCacheSize = tvCacheSize;
        this.tvLogOut = tvLogOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand when asked, so root is always the layout's
        // own root and never the parent that an attached inflate would return.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        // attachToParent true requires a non-null parent; with null this call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labelled block lets every check jump to one shared throw. id always holds the view
        // being looked up, so after a break it names the missing one.
        missingId: {
            id = R.id.accountCancel;
            // Looks the id up among rootView's descendants; null means the layout lacks that view.
            TextView accountCancel = ViewBindings.findChildViewById(rootView, id);
            if (accountCancel == null) {
                break missingId;
            }

            id = R.id.appVersion;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.llCheckVersion;
            LinearLayout llCheckVersion = ViewBindings.findChildViewById(rootView, id);
            if (llCheckVersion == null) {
                break missingId;
            }

            id = R.id.llClear;
            LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
            if (llClear == null) {
                break missingId;
            }

            id = R.id.llModifyPwd;
            LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
            if (llModifyPwd == null) {
                break missingId;
            }

            id = R.id.llUploadLog;
            LinearLayout llUploadLog = ViewBindings.findChildViewById(rootView, id);
            if (llUploadLog == null) {
                break missingId;
            }

            id = R.id.modifyPwd;
            TextView modifyPwd = ViewBindings.findChildViewById(rootView, id);
            if (modifyPwd == null) {
                break missingId;
            }

            id = R.id.tvCacheSize;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tvLogOut;
            TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLogOut == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; a root that is not a LinearLayout
            // fails here with a ClassCastException.
            return new FragmentSettingBinding((LinearLayout) rootView, accountCancel, appVersion,
                    llCheckVersion, llClear, llModifyPwd, llUploadLog, modifyPwd, tvCacheSize,
                    tvLogOut);
        }
        // getResourceName turns the numeric id into its resource name, so the message says, for
        // example, which of tvCacheSize or tvLogOut is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
