/*
 * Callbacks a pay-work presenter uses to push results to the screen: the loaded questions, five
 * count strings, download and upload outcomes, progress values, the result of a data update check
 * and a pass result.
 */
package com.prirevio.cjspro.moudle.paywork;

import com.prirevio.cjspro.common.base.BaseUiView;
import com.prirevio.cjspro.common.model.table.QuestionInfo;

import java.util.List;

public interface IPayWorkView extends BaseUiView {
    void loadSuccess(boolean is, List<QuestionInfo> question);

    void loadCountResult(String payworkTotalStr, String payworkUploadedStr, String payworkSubmitedStr, String paywkPassmitedStr, String paywkNopassmitedStr);

    void downLoadResult(boolean isSuccess, String error, int responseId);

    void upLoadProgress(int pro);

    void uploadResult(boolean isHanindToast, int loadCount, String error);

    void showLoadProgress(int pro);

    void checkDataUpdataResult();

    void passResult(Boolean data);
}
