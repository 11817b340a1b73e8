/*
 * Keeps the home screen's to-do section in step with local building-unit data and the server's
 * batch list. requestBatchData fetches the batch list on an IO thread and checks both the HTTP
 * status and the envelope code. On the main thread, a non-empty result is saved through
 * BuildingUnitMgr and then the view is asked to refresh; an empty result shows the empty state.
 * setBuildingTypeLoadState reads the stored units for the current user and project key and hands
 * them to the view grouped by module type. Every call into the view is guarded by hasView(), so
 * callbacks that arrive after detaching do nothing.
 */
package com.peldedor.yjf.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.exception.ApiException;
import com.cg.baseproject.request.retrofit.BaseRequestBusiness;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BasePresenter;
import com.peldedor.yjf.controler.BuildingUnitMgr;
import com.peldedor.yjf.controler.QuesCacheMgr;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.model.http.HttpEntity_Batch;
import com.peldedor.yjf.model.param.GetBatechListParam;
import com.peldedor.yjf.network.RequestBusiness;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * 设置 待办 部分主要信息
     */
    public void setBuildingTypeLoadState() {
        // The query is asynchronous, so counts reach the view only when onNext fires. The key is
        // turned into a string with "" + so it can bind to the single placeholder.
        BuildingUnitMgr.getInstance().getListMany(new CustomSubscriber<>(new SubscriberOnNextListener<List<BuildingUnitTabInfo>>() {
            @Override
            public void onNext(List<BuildingUnitTabInfo> entity) {
                // All five calls share the same fetched list. Each call builds its own filtered
                // copy, so one module's list never leaks into another's.
                queryCount(ModuleType.ALONE_CHECK, entity);
                queryCount(ModuleType.ALONE_RECEIVE, entity);
                queryCount(ModuleType.NORMAL_RECEIVE, entity);
                queryCount(ModuleType.SITE_OPEN, entity);
                queryCount(ModuleType.ALL, entity);
            }
        }), "onlyId = ?", "" + UserMgr.getInstance().getUIdAndProjectId());
    }

    /**
     * 统计列表信息
     *
     * @param type
     * @param allListData
     */
    private void queryCount(ModuleType type, List<BuildingUnitTabInfo> allListData) {
        // For ALL, the whole list is copied unfiltered. Any other type keeps only rows whose
        // stored type equals type.getId(). An empty input, or a type with no rows, still passes an
        // empty list to the view rather than skipping the call.
        List<BuildingUnitTabInfo> list = new ArrayList<>();
        if (ModuleType.ALL == type) {
            list.addAll(allListData);
        } else {
            for (BuildingUnitTabInfo info : allListData) {
                if (info.type == type.getId()) {
                    list.add(info);
                }
            }
        }
        if (hasView()) {
            getView().setLoadStateResult(type, list);
        }
    }

    /**
     * 获取批次列表数据并保存到本地
     */
    public void requestBatchData(final Context context) {
        XLog.d("优交付开始获取批次列表数据");
        // execute() is a blocking call, which is why subscribeOn(Schedulers.io()) is required.
        // Without it the network request would run on the subscribing thread.
        Observable.create(emitter -> {
            Response<BaseResponse<List<HttpEntity_Batch>>> response = RequestBusiness.getInstance().getApi().requestBatchData(new GetBatechListParam(UserMgr.getInstance().getProjectId(), null)).execute();
            // A failed status, a missing body or an envelope code other than success reaches
            // onError, so the progress closes and the error handling below runs.
            if (!response.isSuccessful() || response.body() == null) {
                emitter.onError(new HttpException(response));
                return;
            }
            if (response.body().code != BaseRequestBusiness.CODE_SUCCESS) {
                emitter.onError(new ApiException(response.body().code,
                        response.body().msg != null ? response.body().msg : response.body().message));
                return;
            }
            // The raw List cast only passes the payload on unchanged; its element type is what the
            // subscriber below declares.
            emitter.onNext((List) response.body().data);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<List<HttpEntity_Batch>>() {
                    @Override
                    public void onNext(List<HttpEntity_Batch> entity) {
                        XLog.d("批次列表数据获取成功------->" + JsonHelper.toJson(entity));
                        // A null or empty batch list is not saved; the view is only told to show
                        // its empty state.
                        if (ListUtils.isEmpty(entity)) {
                            if (hasView()) {
                                getView().showEmpty();
                            }
                        } else {
                            // requestResult fires only after saveUnit reports back. This keeps the
                            // view from re-reading local units before the new batch is stored.
                            BuildingUnitMgr.getInstance().saveUnit(entity, new ProgressSubscriber<Integer>(new SubscriberOnNextListener<Integer>() {
                                @Override
                                public void onNext(Integer id) {
                                    if (hasView()) {
                                        getView().requestResult();
                                    }
                                }
                            }, context));
                        }
                    }

                    @Override
                    public void onError(int error, Throwable e) {
                        // super.onError runs first so the base subscriber's own error handling
                        // still happens. Error code 3004 then also makes the view log out.
                        super.onError(error, e);
                        if (hasView()) {
                            if (error == 3004) {
                                getView().loginOut();
                            }
                        }
                    }
                }, context));
    }

    /**
     * 获取不同模块 本地数据不同的加载状态
     */
    public LoadState getLoadState(List<BuildingUnitTabInfo> list) {
        // Reduces every unit's state to one, with priority UP_LOAD over UPDATE over DOWN over
        // NOT_STATE. The first UP_LOAD found ends the loop. For example, states [DOWN, UPDATE]
        // give UPDATE, and [DOWN, UP_LOAD] give UP_LOAD. An empty list, or one with only unmatched
        // states, returns NOT_STATE.
        LoadState loadState = LoadState.NOT_STATE;
        boolean isUpdate = false;
        boolean isDown = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).loadState == LoadState.UP_LOAD.getId()) {
                loadState = LoadState.UP_LOAD;
                break;
            } else if (list.get(i).loadState == LoadState.DOWN.getId()) {
                isDown = true;
            } else if (list.get(i).loadState == LoadState.UPDATE.getId()) {
                isUpdate = true;
            }
        }
        if (loadState == LoadState.UP_LOAD) {
            return loadState;
        }
        if (isUpdate) {
            return LoadState.UPDATE;
        }
        if (isDown) {
            return LoadState.DOWN;
        }
        return loadState;
    }

    /**
     * 设置 每个模块 加载状态 和 对应数字
     */
    public void setLoadStateText(Context ctx, ImageView imageView, TextView textView, ModuleType buildingType, LoadState loadState) {
        // The state is stored on the image view as its tag, so code holding the view can read it
        // back later.
        imageView.setTag(loadState);

        // Each branch sums a different counter over the stored units of this type. NORMAL_RECEIVE
        // uses roomWaitReceiveNum, SITE_OPEN uses roomWaitReceptionNum, and every other type uses
        // roomWaitCheckNum. The text is set in the asynchronous callback, so it can appear after
        // the icon below.
        if (buildingType == ModuleType.NORMAL_RECEIVE) {
            // 查询 未接待 文本框 显示
            BuildingUnitMgr.getInstance().getListMany(new CustomSubscriber<>(new SubscriberOnNextListener<List<BuildingUnitTabInfo>>() {
                @Override
                public void onNext(List<BuildingUnitTabInfo> listData) {
                    XLog.d(buildingType.getName() + "查询到已下载的单元数据 ==  " + listData);
                    // The total is kept in a long; for example, two units holding 3 and 5 show
                    // "8".
                    long count = 0;
                    for (BuildingUnitTabInfo i : listData) {
                        count += i.roomWaitReceiveNum;
                    }
                    textView.setText(String.valueOf(count));
                }
            }), "onlyId = ? and type = ? ", "" + UserMgr.getInstance().getUIdAndProjectId(), "" + buildingType.getId());
        } else if (buildingType == ModuleType.SITE_OPEN) {
            // 查询 未接待 文本框 显示
            BuildingUnitMgr.getInstance().getListMany(new CustomSubscriber<>(new SubscriberOnNextListener<List<BuildingUnitTabInfo>>() {
                @Override
                public void onNext(List<BuildingUnitTabInfo> listData) {
                    XLog.d(buildingType.getName() + "查询到已下载的单元数据 ==  " + listData);
                    long count = 0;
                    for (BuildingUnitTabInfo i : listData) {
                        count += i.roomWaitReceptionNum;
                    }
                    textView.setText(String.valueOf(count));
                }
            }), "onlyId = ? and type = ? ", "" + UserMgr.getInstance().getUIdAndProjectId(), "" + buildingType.getId());
        } else {
            BuildingUnitMgr.getInstance().getListMany(new CustomSubscriber<>(new SubscriberOnNextListener<List<BuildingUnitTabInfo>>() {
                @Override
                public void onNext(List<BuildingUnitTabInfo> listData) {
                    XLog.d(buildingType.getName() + "查询到已下载的单元数据 ==  " + listData);
                    long count = 0;
                    for (BuildingUnitTabInfo i : listData) {
                        count += i.roomWaitCheckNum;
                    }
                    textView.setText(String.valueOf(count));
                }
            }), "onlyId = ? and type = ? ", "" + UserMgr.getInstance().getUIdAndProjectId(), "" + buildingType.getId());
        }
        // Runs right away, without waiting for the count query. NOT_STATE or any other state uses
        // GONE, which hides the badge and frees its layout space.
        if (loadState == LoadState.DOWN) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.app_todo_dxz);
        } else if (loadState == LoadState.UPDATE) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.app_todo_dgx);
        } else if (loadState == LoadState.UP_LOAD) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.mipmap.app_todo_dsc);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 纠错列表 本地纠错信息数量
     *
     * @param dbEt_num
     */
    public void setDBQuesNum(TextView dbEt_num) {
        //当前未提交的纠错列表数据
        QuesCacheMgr.getInstance().getListMany(new CustomSubscriber<>(new SubscriberOnNextListener<List<QuestionTabInfo>>() {
            @Override
            public void onNext(List<QuestionTabInfo> quesEntities) {
                // Counts only cached questions with status FAXED for the current user and project
                // key. If none are found, the text shows "0".
                if (ListUtils.isNotEmpty(quesEntities)) {
                    dbEt_num.setText(quesEntities.size() + "");
                } else {
                    dbEt_num.setText("0");
                }
            }
        }), "onlyId = ? and status = ?", "" + UserMgr.getInstance().getUIdAndProjectId(), "" + QuesState.FAXED.getStatus());
    }
}
