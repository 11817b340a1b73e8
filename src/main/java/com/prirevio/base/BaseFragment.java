/*
 * Fragment base built on a presenter. onCreateView inflates getLayoutResId without attaching it.
 * onViewCreated then builds the presenter from the subclass's type argument, attaches this
 * fragment to it, and runs initView before requestData. onDestroyView detaches the presenter, so a
 * new presenter is made each time the view is rebuilt.
 */
package com.prirevio.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.yky.base.BasePresenter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment base of the IM screens: inflates getLayoutResId, makes the presenter of the class's type
 * argument P (no-arg constructor) and attaches it, then runs initView and requestData.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    private P presenter;

    protected abstract int getLayoutResId();

    protected abstract void initView(@NonNull View view, @Nullable Bundle savedInstanceState);

    protected void requestData() {
    }

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view, savedInstanceState);
        requestData();
    }

    /**
     * The presenter: an instance of the BasePresenter class given as this fragment's type argument.
     */
    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        // Walks from the runtime class up toward BaseFragment, reading each class's generic
        // superclass. For ListFragment extends MidFragment, where MidFragment extends
        // BaseFragment<ListPresenter>, ListFragment's superclass is the plain class MidFragment,
        // which is skipped. MidFragment's superclass is BaseFragment<ListPresenter>, and that
        // argument is built.
        for (Class<?> type = getClass(); type != BaseFragment.class; type = type.getSuperclass()) {
            Type superclass = type.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superclass).getActualTypeArguments()) {
                    // Only a concrete class counts, so a type variable passed on by a generic
                    // subclass, or a parameterized presenter type, is skipped. The presenter needs
                    // a no-arg constructor, otherwise the IllegalStateException stops the view
                    // setup.
                    if (argument instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            return (P) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot make the presenter " + argument, e);
                        }
                    }
                }
            }
        }
        // When no presenter argument is found, onViewCreated skips attachView and getPresenter
        // returns null.
        return null;
    }

    @Override
    public void dealNetError(int code, Throwable e) {
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
