/*
 * Wraps the inflated activity_personal_card layout in an object holding its root RelativeLayout
 * and six required child views, so callers reach those views through typed final fields instead of
 * repeated lookups. Both inflate overloads end in bind, which looks up every child by id in a
 * fixed order and either builds the instance or throws. The constructor is private, so bind is the
 * only way to get an instance. Fields are set once and never change, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.yky.R;

public final class ActivityPersonalCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView personalCardCompanyName;

    @NonNull
    public final LinearLayout personalCardLayoutQrcode;

    @NonNull
    public final TextView personalCardName;

    @NonNull
    public final TextView personalCardPosition;

    @NonNull
    public final ImageView personalCardQrcode;

    @NonNull
    public final RelativeLayout personalCardSaveBitmap;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null; the constructor itself does no checks.
     */
    private ActivityPersonalCardBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView personalCardCompanyName,
            @NonNull LinearLayout personalCardLayoutQrcode, @NonNull TextView personalCardName,
            @NonNull TextView personalCardPosition, @NonNull ImageView personalCardQrcode,
            @NonNull RelativeLayout personalCardSaveBitmap) {
        this.rootView = rootView;
        this.personalCardCompanyName = personalCardCompanyName;
        this.personalCardLayoutQrcode = personalCardLayoutQrcode;
        this.personalCardName = personalCardName;
        this.personalCardPosition = personalCardPosition;
        this.personalCardQrcode = personalCardQrcode;
        this.personalCardSaveBitmap = personalCardSaveBitmap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes in the XML have no container to be
        // turned into LayoutParams for; callers that need them use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
        // root and not the parent. Attaching is done by addView below, and a non-null parent is
        // then required or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_personal_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Suppose the first two ids are found but personal_card_name is not: id still holds
        // R.id.personal_card_name when the break happens, so the message names that id and the
        // later ids are never searched.
        missingId: {
            id = R.id.personal_card_company_name;
            TextView personalCardCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (personalCardCompanyName == null) {
                break missingId;
            }

            id = R.id.personal_card_layout_qrcode;
            LinearLayout personalCardLayoutQrcode = ViewBindings.findChildViewById(rootView, id);
            if (personalCardLayoutQrcode == null) {
                break missingId;
            }

            id = R.id.personal_card_name;
            TextView personalCardName = ViewBindings.findChildViewById(rootView, id);
            if (personalCardName == null) {
                break missingId;
            }

            id = R.id.personal_card_position;
            TextView personalCardPosition = ViewBindings.findChildViewById(rootView, id);
            if (personalCardPosition == null) {
                break missingId;
            }

            id = R.id.personal_card_qrcode;
            ImageView personalCardQrcode = ViewBindings.findChildViewById(rootView, id);
            if (personalCardQrcode == null) {
                break missingId;
            }

            id = R.id.personal_card_save_bitmap;
            RelativeLayout personalCardSaveBitmap = ViewBindings.findChildViewById(rootView, id);
            if (personalCardSaveBitmap == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a RelativeLayout,
            // even when every child was found.
            return new ActivityPersonalCardBinding((RelativeLayout) rootView,
                    personalCardCompanyName, personalCardLayoutQrcode, personalCardName,
                    personalCardPosition, personalCardQrcode, personalCardSaveBitmap);
        }
        // getResourceName returns the package:type/entry form, so the message reads like Missing
        // required view with ID: <package>:id/personal_card_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
