/*
 * Provides the fixed, four-point appeal rules text. initModel sets it once into appealRules, which
 * the rules screen binds to.
 */
package com.fennedex.user.appeal.mvvm;

import androidx.lifecycle.MutableLiveData;

import com.fennedex.base.viewmodel.MvmBaseViewModel;

public class AppealRulesViewModel extends MvmBaseViewModel {

    public static final String TAG = "AppealRulesViewModel";

    public final MutableLiveData<String> appealRules = new MutableLiveData<>();

    @Override
    public void initModel() {
        String content = "1、您的账号在使用期间出现严重不良行为，对其它用户的社交体验和平台打造的真实交友氛围造成负面影响，或被平台视为违反了平台用户文明规范，现已被封禁，无法正常使用；\n" +
                "2、请提供与申诉内容关联的详细说明或线索，以便审核人员更好的处理您的诉求；\n" +
                "3、您的身份证用途仅作为封禁申诉使用；\n" +
                "4、提交申诉后，申诉结果将会在审核人员审核过后，展示在【申诉记录】中，请您耐心等待。";
        appealRules.setValue(content);
    }

}
