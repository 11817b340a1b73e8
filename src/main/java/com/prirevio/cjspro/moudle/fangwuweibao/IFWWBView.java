package com.prirevio.cjspro.moudle.fangwuweibao;

import com.prirevio.cjspro.common.base.BaseUiView;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;

import java.util.List;

/**
 * Callbacks through which FWWBPresenter hands list, count, sync and rectification results to the
 * screen.
 */
public interface IFWWBView extends BaseUiView {
    /**
     * 加载待办事宜列表
     * @param isRefresh 是否是刷新
     * @param questionInfoList 待办事宜列表
     */
    void loadSuccess(boolean isRefresh, List<FWWBQuestionInfo> questionInfoList);

    /**
     * 整改完成入库结果
     * @param result
     */
    void passResult(Boolean result);

    /**
     * 下载结果
     * @param success
     * @param errorMessage
     * @param batchType
     */
    void downLoadResult(boolean success, String errorMessage, int batchType);

    /**
     * 上传结果
     * @param success true - 上传成功， false - 上传失败
     * @param errorCode 错误码
     * @param errorMessage 错误提示
     */
    void uploadResult(boolean success, int errorCode, String errorMessage);

    /**
     * 显示下载进度
     * @param progress
     */
    void showLoadProgress(int progress);

    /**
     * 显示上传进度
     * @param progress
     */
    void upLoadProgress(int progress);

    /**
     * 数据更新检查完成
     */
    void checkDataUpdataResult();

    /**
     * The five counts arrive as strings, taken from indexes 0 to 4 of the count array, in this
     * order.
     */
    void loadCountResult(String waitCount, String lifaCount, String backCount, String chaoshiCount, String finishCount);
}
