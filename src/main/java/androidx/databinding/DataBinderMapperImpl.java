/*
 * Gathers every module's data-binding mapper into one merged mapper, so a binding lookup for any
 * layout in the app goes through this single class.
 */
package androidx.databinding;

/**
 * The app-level data-binding mapper that DataBindingUtil loads by this name (the Android build
 * generates it; no AAR holds it). It joins the mappers of the app's modules; each module mapper
 * brings its library mappers through collectDependencies. Modules whose mapper is not written
 * yet are named by package and joined when their class is there.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fennedex.android.base.DataBinderMapperImpl());
    // The common module's mapper is also returned by the yuanqian mapper's collectDependencies, so
    // it reaches the merged mapper by both routes.
    addMapper(new com.fennedex.android.common.DataBinderMapperImpl());
    addMapper(new com.fennedex.android.beauty.engine.faceunity.DataBinderMapperImpl());
    addMapper(new com.fennedex.android.appui.yuanqian.DataBinderMapperImpl());
    addMapper(new com.fennedex.android.login.xinyu.DataBinderMapperImpl());
    addMapper(new com.fennedex.home.DataBinderMapperImpl());
    addMapper(new com.fennedex.main.DataBinderMapperImpl());
    addMapper(new com.fennedex.user.DataBinderMapperImpl());
    addMapper(new com.fennedex.im.oneonone.ui.DataBinderMapperImpl());
    addMapper(new com.fennedex.im.team.ui.DataBinderMapperImpl());
    // Passing a package string instead of an instance lets this file compile even when that
    // module's mapper class does not exist.
    addMapper("com.fennedex.android.moments");
    addMapper("com.fennedex.android.rtc.yunxincallkit");
    addMapper("com.fennedex.im.chat.ui");
  }
}
