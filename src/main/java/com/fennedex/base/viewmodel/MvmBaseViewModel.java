/*
 * Base view model that holds its page through a WeakReference and owns a model of type M. The page
 * calls attachUi after creating the view model; from then on getPageView and isUiAttach report
 * whether the page is still reachable. When the ViewModel is cleared, onCleared drops the
 * reference through detachUi. Subclasses create the model in initModel and fetch through loadData.
 */
package com.fennedex.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.fennedex.base.model.SuperBaseModel;

import java.lang.ref.WeakReference;

/**
 * Base of the view models: the page is held weakly, so getPageView() is null once it is gone or
 * detached (when the view model is cleared); the page calls initModel() once to make the model.
 */
public abstract class MvmBaseViewModel<V, M extends SuperBaseModel> extends ViewModel implements IMvvmBaseViewModel<V> {

    /**
     * A weak reference, so the view model never keeps a destroyed page in memory; null before
     * attachUi and after detachUi.
     */
    private WeakReference<V> mUiRef;
    /**
     * Set by the subclass in initModel; null until then.
     */
    protected M model;

    @Override
    public void attachUi(V view) {
        // A second call replaces the earlier page reference.
        mUiRef = new WeakReference<>(view);
    }

    @Override
    public V getPageView() {
        return mUiRef == null ? null : mUiRef.get();
    }

    @Override
    public boolean isUiAttach() {
        // False before attach, after detach, and once the page has been garbage-collected.
        return mUiRef != null && mUiRef.get() != null;
    }

    @Override
    public void detachUi() {
        // The null check makes detachUi safe to call more than once, for example manually and then
        // again from onCleared.
        if (mUiRef != null) {
            mUiRef.clear();
            mUiRef = null;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        detachUi();
    }

    protected abstract void initModel();

    /**
     * Loads the page's data; the page calls it when it wants the data (again).
     */
    protected void loadData() {
    }
}
