package com.fennedex.android.common.fragment;

import androidx.databinding.ViewDataBinding;

import com.fennedex.base.fragment.MvvmLazyFragment;
import com.fennedex.base.viewmodel.IMvvmBaseViewModel;

/**
 * A lazily loaded fragment that is one page of a tab bar; its title is the tab's text.
 */
public abstract class MvvmLazyTabFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel>
        extends MvvmLazyFragment<V, VM> {

    /**
     * @return the text of this page's tab
     */
    public abstract String getTitle();
}
