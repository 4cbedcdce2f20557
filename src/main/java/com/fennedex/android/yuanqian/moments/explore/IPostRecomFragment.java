package com.fennedex.android.yuanqian.moments.explore;

import androidx.fragment.app.Fragment;

/**
 * description：帖子推荐页
 */
public interface IPostRecomFragment {

    /**
     * 获取Fragment本身
     */
    Fragment asFragment();

    /**
     * 初始化Fragment
     */
    void initFragment();
}
