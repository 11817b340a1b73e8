/*
 * Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3.RxPermissionsFragment), which no
 * registry here serves: a fragment without a view, added to the activity, that asks the system for
 * permissions and hands the answers back to whoever asked.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {
    interface ResultCallback {
        void onResult(Map<String, Boolean> grants);
    }

    private final Map<Integer, ResultCallback> pending = new HashMap<>();
    private int nextRequestCode = 1;

    @SuppressWarnings("deprecation")
    void request(String[] permissions, ResultCallback callback) {
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode % 0xFF + 1;
        pending.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ResultCallback callback = pending.remove(requestCode);
        if (callback == null) {
            return;
        }
        Map<String, Boolean> grants = new HashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            grants.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        callback.onResult(grants);
    }
}
