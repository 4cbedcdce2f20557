/*
 * Gives callers a recommend page through the IPostRecomFragment interface; each create call
 * returns a new PostRecomFragment instance.
 */
package com.fennedex.android.moments;

import com.fennedex.android.yuanqian.moments.explore.IPostRecomFragment;
import com.fennedex.android.yuanqian.moments.explore.PostRecomFragment;

/**
 * Picks the recommend page of the Discover tab. This app's UI (appui yuanqian) shows recommended
 * posts as a timeline; moments' own waterfall page (explore.PostRecomFragment) is the page of the
 * builds without it.
 */
public class PostRecomFragmentFactory {

    public static IPostRecomFragment create() {
        return new PostRecomFragment();
    }
}
