/*
 * Adds two result callbacks to IBaseView: success gets an untyped Object to cast, and failure gets
 * only a message string.
 */
package com.fennedex.android.moments.report;

import com.fennedex.base.activity.IBaseView;

/**
 * The report page as its view model sees it: loading dialogs, then the outcome of the report.
 */
public interface IReportOtherView extends IBaseView {

    void onReportSuccess(Object data);

    void onReportFailed(String errorMsg);
}
