package com.fennedex.android.moments;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.fennedex.android.moments.databinding.DiscoverFragmentGeneralPostDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J36: the post detail page's binding holds the post, its comment list and the comment input. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PostDetailBindingTest {

    @Test
    public void detailLayoutBindsContainerAndCommentBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.discover_fragment_general_post_detail, null, false);

        Object binding = new DataBinderMapperImpl().getDataBinder(null, root, R.layout.discover_fragment_general_post_detail);

        assertTrue(binding instanceof DiscoverFragmentGeneralPostDetailBinding);
        DiscoverFragmentGeneralPostDetailBinding detail = (DiscoverFragmentGeneralPostDetailBinding) binding;
        assertNotNull(detail.title);
        assertNotNull(detail.scrollView);
        assertNotNull(detail.lytPostDetailContainer.rlCommentView);
        assertNotNull(detail.lytPostDetailContainer.btnPostLikes);
        assertNotNull(detail.lytPostBottomComment.edtComment);
        assertNotNull(detail.lytPostBottomComment.trendsDetailPanel);
    }

    /** A layout of another module is not this mapper's: it answers null so the next mapper is asked. */
    @Test
    public void foreignLayoutIsLeftToOtherMappers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = new View(activity);
        root.setTag("layout/rtc_dialog_tariff_0");
        org.junit.Assert.assertNull(new DataBinderMapperImpl().getDataBinder(null, root,
                com.fennedex.android.rtc.yunxincallkit.R.layout.rtc_dialog_tariff));
    }
}
