// Stand-in for EasyHttp's com.hjq.http.lifecycle.ApplicationLifecycle (not served by any registry here):
// the lifecycle of the whole app, for requests that should live as long as the process.
package com.hjq.http.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ApplicationLifecycle implements LifecycleOwner {
    private static final ApplicationLifecycle INSTANCE = new ApplicationLifecycle();

    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

    private ApplicationLifecycle() {
        // The app is running for as long as this exists, and it never ends on its own.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    public static ApplicationLifecycle getInstance() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
