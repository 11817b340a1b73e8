/*
 * Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3.RxPermissions), which no registry
 * here serves: asks for runtime permissions through a fragment without a view and reports the
 * answers as RxJava 3 Observables. Permissions already granted are not asked for again.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One value: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions)
                .all(permission -> permission.granted)
                .toObservable();
    }

    /** One Permission per requested permission, in the order asked, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                for (String permission : permissions) {
                    emitter.onNext(new Permission(permission, true, false));
                }
                emitter.onComplete();
                return;
            }
            fragment().request(missing.toArray(new String[0]), grants -> {
                for (String permission : permissions) {
                    emitter.onNext(answer(permission, grants));
                }
                emitter.onComplete();
            });
        });
    }

    private Permission answer(String permission, Map<String, Boolean> grants) {
        Boolean granted = grants.get(permission);
        if (granted == null || granted) {
            // Not asked (it was already granted) or granted now.
            return new Permission(permission, true, false);
        }
        return new Permission(permission, false,
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
