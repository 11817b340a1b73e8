/*
 * Keeps the stored batch and building-unit rows in step with batch data fetched from the server,
 * and changes the load state of single units. saveUnit runs saveUnitData for each fetched module
 * on an IO thread and reports on the main thread, while saveBatchData does the same merge for one
 * module on the caller's thread. Both store the parsed batches, flatten the units with their batch
 * id and module type, and set each unit's loadState by comparing it with the stored row of the
 * same buildingUnitId. They then write the units through the BaseCacheMgr helpers under a type
 * condition. The setChange overloads look up one unit by id and store a new load state, and
 * getListMany runs a free query.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.http.HttpEntity_Batch;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BuildingUnitMgr extends BaseCacheMgr {

    private static BuildingUnitMgr instance;
    private boolean isHasData = false;

    private BuildingUnitMgr() {

    }

    /**
     * Lazily creates the single instance; synchronized so two threads calling it at once cannot
     * each create one.
     */
    public static synchronized BuildingUnitMgr getInstance() {
        if (instance == null) {
            instance = new BuildingUnitMgr();
        }
        return instance;
    }

    /**
     * Emits -1 when the list is null or empty, and 1 once every entry has been merged and saved.
     * The work runs on an IO thread and the subscriber gets the value on the Android main thread.
     */
    public void saveUnit(final List<HttpEntity_Batch> batch, ProgressSubscriber subscriber) {
        Observable.create(emitter -> {
            if (ListUtils.isEmpty(batch)) {
                emitter.onNext(-1);
                emitter.onComplete();
            } else {
                for (HttpEntity_Batch unit : batch) {
                    saveUnitData(unit);
                }

                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * batch.type picks the module for the log name and is also the value of the type condition
     * passed to every read and write below.
     */
    private void saveUnitData(HttpEntity_Batch batch) {
        if (batch == null) {
            return;
        }
        List<BatchTabInfo> batchTabInfos = HttpEntity_Batch.parseBatch(batch.type, batch.batch);
        ModuleType type = ModuleType.getById(batch.type);

        // Fallback name, used only in log lines, for a type id that matches no ModuleType.
        String typeName = type != null ? type.getName() : "未知模块";

        XLog.d(typeName + "解析得到的批次数据 ==  " + String.valueOf(batchTabInfos));

        updataAllList(BatchTabInfo.class, batchTabInfos, new String[]{"type = ?", "" + batch.type});

        List<HttpEntity_Batch.Batch> batchList = batch.batch;
        if (batchList == null) {
            return;
        }
        List<BuildingUnitTabInfo> infos = new ArrayList<>();
        // Flattens the units of all batches into one list, stamping each with its own batch's id
        // and the module type, so each stored row carries both.
        for (HttpEntity_Batch.Batch batchtem : batchList) {
            List<BuildingUnitTabInfo> units = batchtem.buildingUnit;
            if (units != null) {
                for (BuildingUnitTabInfo temp : units) {
                    temp.batchId = batchtem.batchId;
                    temp.type = batch.type;
                    infos.add(temp);
                }
            }
        }

        XLog.d(typeName + "获取接口返回的单元数据 ==" + String.valueOf(infos));

        //对比当前项目中本地的数据
        List<BuildingUnitTabInfo> localData = queryList(BuildingUnitTabInfo.class, -1, new String[]{"type = ?", "" + batch.type});

        XLog.d(typeName + "获取当前本地的单元数据 ==" + String.valueOf(localData));

        // A per-unit merge runs only when both the stored and fetched lists are non-empty. When
        // nothing is stored, the pass below marks every fetched unit DOWN. When nothing was
        // fetched, there is nothing to mark.
        if (ListUtils.isEmpty(localData)) {
            XLog.d(typeName + "当前本地数据为空，全部更新为下发数据");
        } else {
            if (ListUtils.isEmpty(infos)) {
                XLog.d(typeName + "下发数据为空，清空本地数据");
            } else {
                XLog.d(typeName + "当前本地数据不为空，更新下发数据的更新标识");
                // Fetched and stored units are paired by buildingUnitId. UP_LOAD on either side
                // wins. Otherwise a differing updateTime gives UPDATE and keeps the stored time.
                // Otherwise a stored state of 0 or DOWN gives DOWN, and any other gives NOT_STATE.
                for (BuildingUnitTabInfo infosTem : infos) {
                    for (BuildingUnitTabInfo localBuildingUnitTabInfo : localData) {
                        if (infosTem.buildingUnitId == localBuildingUnitTabInfo.buildingUnitId) {
                            XLog.i("Thresh saveBatchData  remoteBuildingUnitTabInfo == " + infosTem.buildingUnitId
                                    + " localBuildingUnitTabInfo.loadState == " + localBuildingUnitTabInfo.loadState
                                    + " localBuildingUnitTabInfo.updateTime == " + localBuildingUnitTabInfo.updateTime +
                                    " remoteBuildingUnitTabInfo.updateTime == " + infosTem.updateTime);

                            // Example: fetched unit 7 with updateTime 200, stored unit 7 with
                            // updateTime 150, neither UP_LOAD. The else-if branch sets UPDATE and
                            // updateTime 150, so the row written carries the stored time, not the
                            // server's.
                            if (infosTem.loadState == LoadState.UP_LOAD.getId() ||
                                    localBuildingUnitTabInfo.loadState == LoadState.UP_LOAD.getId()) {
                                //修改为已上传
                                infosTem.loadState = LoadState.UP_LOAD.getId();
                            } else if (localBuildingUnitTabInfo.updateTime != infosTem.updateTime) {
                                //查看当前本地的更新时间是否跟新拉下来的数据一致，一致下载成功处理，不一致更新处理
                                infosTem.loadState = LoadState.UPDATE.getId();
                                infosTem.updateTime = localBuildingUnitTabInfo.updateTime;
                            } else {
                                //如果当前的标识不是正常的为未下载，则将状态改为未操作
                                if (localBuildingUnitTabInfo.loadState == 0 ||
                                        localBuildingUnitTabInfo.loadState == LoadState.DOWN.getId()) {
                                    infosTem.loadState = LoadState.DOWN.getId();
                                } else {
                                    infosTem.loadState = LoadState.NOT_STATE.getId();
                                }
                            }

                            XLog.i("Thresh saveBatchData  remoteBuildingUnitTabInfo.loadState == " + infosTem.loadState);
                        }
                    }
                }
            }
        }

        //本地不存在的下发数据标注为已下载
        for (int i = 0; i < infos.size(); i++) {
            BuildingUnitTabInfo info = infos.get(i);

            int j = 0;
            int size = localData.size();

            // Linear search for a stored row with the same buildingUnitId; j equals size only when
            // none exists. Example: fetched ids 3 and 9, stored id 3 only. For 9, j runs to size
            // 1, so unit 9 becomes DOWN while unit 3 keeps the state chosen above.
            while (j < size && localData.get(j).buildingUnitId != info.buildingUnitId) {
                j++;
            }

            if (j == size) {
                info.loadState = LoadState.DOWN.getId();
            }

        }

        // The state decisions above live only on these in-memory objects until this write under
        // the module's type condition.
        updataAllList(BuildingUnitTabInfo.class, infos, new String[]{"type = ?", "" + batch.type});

        //查询更新后本地的数据
        List<BuildingUnitTabInfo> finalCheckData = queryList(BuildingUnitTabInfo.class, -1, new String[]{"type = ?", "" + batch.type});

        // The re-read rows serve only this log of what was stored.
        XLog.d(typeName + "更新后本地的单元数据 ==" + String.valueOf(finalCheckData));
        XLog.d("--------------------------");
    }

    /**
     * 保存批次数据
     */
    public void saveBatchData(ModuleType type, List<HttpEntity_Batch.Batch> batch) {
        // Returns at once for a null or empty list, so nothing at all is written then.
        if (ListUtils.isEmpty(batch)) {
            return;
        }
        List<BatchTabInfo> batchTabInfos = HttpEntity_Batch.parseBatch(type.getId(), batch);

        updataAllList(BatchTabInfo.class, batchTabInfos, new String[]{"type = ?", "" + type.getId()});

        if (batch == null) {
            return;
        }
        List<BuildingUnitTabInfo> infos = new ArrayList<>();
        for (int i = 0; i < batch.size(); i++) {
            List<BuildingUnitTabInfo> units = batch.get(i).buildingUnit;
            if (units != null) {
                for (int j = 0; j < units.size(); j++) {
                    units.get(j).batchId = batch.get(i).batchId;
                    units.get(j).type = type.getId();
                    infos.add(units.get(j));
                }
            }
        }


        //对比当前项目中本地的数据
        List<BuildingUnitTabInfo> localData = queryList(BuildingUnitTabInfo.class, -1, new String[]{"type = ?", "" + type.getId()});

        // Unlike saveUnitData, when nothing is stored for this type the fetched units are written
        // with their delivered loadState and the method returns, so they are not forced to DOWN.
        if (ListUtils.isEmpty(localData)) {
            updataAllList(BuildingUnitTabInfo.class, infos, new String[]{"type = ?", "" + type.getId()});
            return;
        }

        // Outer loop over stored rows, inner over fetched ones. The rules match saveUnitData:
        // UP_LOAD on either side wins; a differing updateTime gives UPDATE with the stored time;
        // otherwise stored 0 or DOWN gives DOWN, and any other gives NOT_STATE.
        for (int i = 0; i < localData.size(); i++) {
            for (int j = 0; j < infos.size(); j++) {
                if (infos.get(j).buildingUnitId == localData.get(i).buildingUnitId) {
                    XLog.i("Thresh saveBatchData  infos.get(i).buildingUnitId == " + infos.get(j).buildingUnitId
                            + " localData.get(j).loadState == " + localData.get(i).loadState
                            + " localData.get(j).updateTime == " + localData.get(i).updateTime +
                            " infos.get(i).updateTime == " + infos.get(j).updateTime);

                    if (infos.get(j).loadState == LoadState.UP_LOAD.getId() ||
                            localData.get(i).loadState == LoadState.UP_LOAD.getId()) {
                        //修改为已上传
                        infos.get(j).loadState = LoadState.UP_LOAD.getId();
                    } else if (localData.get(i).updateTime != infos.get(j).updateTime) {
                        //查看当前本地的更新时间是否跟新拉下来的数据一致，一致下载成功处理，不一致更新处理
                        infos.get(j).loadState = LoadState.UPDATE.getId();
                        infos.get(j).updateTime = localData.get(i).updateTime;
                    } else {
                        //如果当前的标识不是正常的为未下载，则将状态改为未操作
                        if (localData.get(i).loadState == 0 ||
                                localData.get(i).loadState == LoadState.DOWN.getId()) {
                            infos.get(j).loadState = LoadState.DOWN.getId();
                        } else {
                            infos.get(j).loadState = LoadState.NOT_STATE.getId();
                        }
                    }

                    XLog.i("Thresh saveBatchData  data.loadState == " + infos.get(j).loadState);
                }
            }
        }

        //本地不存在的下发数据标注为已下载
        for (int i = 0; i < infos.size(); i++) {
            BuildingUnitTabInfo info = infos.get(i);

            int j = 0;
            int size = localData.size();

            // Fetched units with no stored row of the same buildingUnitId are marked DOWN, while
            // matched ones keep the merged state.
            while (j < size && localData.get(j).buildingUnitId != info.buildingUnitId) {
                j++;
            }

            if (j == size) {
                info.loadState = LoadState.DOWN.getId();
            }
        }

        updataAllList(BuildingUnitTabInfo.class, infos, new String[]{"type = ?", "" + type.getId()});
    }

    /**
     * Runs on the caller's thread. It marks the first stored row with this buildingUnitId UP_LOAD.
     * It returns true only if updataInfo reports a count above 0, and false when no row exists.
     */
    public boolean setChange(long id) {
        List<BuildingUnitTabInfo> info = queryList(BuildingUnitTabInfo.class, -1, new String[]{"buildingUnitId = ?",
                "" + id});
        if (ListUtils.isNotEmpty(info)) {
            info.get(0).loadState = LoadState.UP_LOAD.getId();
            int i = updataInfo(BuildingUnitTabInfo.class, info.get(0), new String[]{"buildingUnitId = ?",
                    "" + info.get(0).buildingUnitId});

            if (i > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same steps as setChange(long), but on an IO thread, with the Boolean delivered on the main
     * thread.
     */
    public void setChange(long id, ProgressSubscriber subscriber) {
        Observable.create(emitter -> {
            List<BuildingUnitTabInfo> info = queryList(BuildingUnitTabInfo.class, -1, new String[]{"buildingUnitId = ?",
                    "" + id});
            if (ListUtils.isNotEmpty(info)) {
                info.get(0).loadState = LoadState.UP_LOAD.getId();
                int i = updataInfo(BuildingUnitTabInfo.class, info.get(0), new String[]{"buildingUnitId = ?",
                        "" + info.get(0).buildingUnitId});

                if (i > 0) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            } else {
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Stores the given state on the first matching row. Unlike the UP_LOAD overloads, it emits
     * true whenever a row was found, whatever count updataInfo returns.
     */
    public void setChange(long id, LoadState state, ProgressSubscriber subscriber) {
        Observable.create(emitter -> {
            List<BuildingUnitTabInfo> info = queryList(BuildingUnitTabInfo.class, -1, new String[]{"buildingUnitId = ?",
                    "" + id});
            if (ListUtils.isNotEmpty(info)) {
                info.get(0).loadState = state.getId();
                updataInfo(BuildingUnitTabInfo.class, info.get(0), new String[]{"buildingUnitId = ?",
                        "" + info.get(0).buildingUnitId});
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Same as the previous overload, for a CustomSubscriber.
     */
    public void setChange(long id, LoadState state, CustomSubscriber subscriber) {
        Observable.create(emitter -> {
            List<BuildingUnitTabInfo> info = queryList(BuildingUnitTabInfo.class, -1, new String[]{"buildingUnitId = ?",
                    "" + id});
            if (ListUtils.isNotEmpty(info)) {
                info.get(0).loadState = state.getId();
                updataInfo(BuildingUnitTabInfo.class, info.get(0), new String[]{"buildingUnitId = ?",
                        "" + info.get(0).buildingUnitId});
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * The strings go straight to LitePal.where, the first being the clause and the rest the values
     * for its ? marks, as getBusContractor builds them. The whole list found is emitted on the
     * main thread.
     */
    public void getListMany(CustomSubscriber subscriber, String... condition) {
        Observable.create(emitter -> {
            List<BuildingUnitTabInfo> listInfo = LitePal.where(condition).find(BuildingUnitTabInfo.class);
            emitter.onNext(listInfo);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
