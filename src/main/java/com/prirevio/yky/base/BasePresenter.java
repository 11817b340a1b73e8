package com.prirevio.yky.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.cg.baseproject.base.BaseView;

/**
 * Presenter base: holds its view from attachView until detachView; answers that arrive later are
 * dropped through hasView().
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    /**
     * True while the view is attached and alive: an activity not destroyed, a fragment still added.
     */
    public boolean hasView() {
        if (view instanceof Activity) {
            return !((Activity) view).isDestroyed();
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).isAdded();
        }
        return view != null;
    }
}
