/*
 * Lifecycle a view model's page reference follows; getPageView is meaningful only between attach
 * and detach.
 */
package com.fennedex.base.viewmodel;

/**
 * A view model that holds its page weakly between attachUi and detachUi.
 */
public interface IMvvmBaseViewModel<V> {

    void attachUi(V view);

    V getPageView();

    boolean isUiAttach();

    void detachUi();
}
