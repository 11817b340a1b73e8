/*
 * Stores and reads LitePal tables for the current user and project. Most queries, deletes and
 * updates add an "onlyId = ?" condition bound to UserMgr's getUIdAndProjectId, which keeps each
 * user and project's rows apart. The where varargs follow LitePal's layout: a condition string
 * first, then its bound arguments. Each method that takes a subscriber runs its synchronous
 * counterpart inside Observable.create on the io scheduler and delivers the single result and
 * completion on the Android main thread. queryOrderList, querySize and clearCache skip the onlyId
 * scope and act on rows of every user and project.
 */
package com.peldedor.yjf.controler;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.litepay.LitePal;
import com.cg.baseproject.litepay.crud.LitePalSupport;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.peldedor.yjf.model.dao.AccQuestionResultTab;
import com.peldedor.yjf.model.dao.AcceptanceProjectTab;
import com.peldedor.yjf.model.dao.AcceptanceQuestionTab;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.dao.BusContractorTabInfo;
import com.peldedor.yjf.model.dao.CheckListInfo;
import com.peldedor.yjf.model.dao.ContractorRangeTabInfo;
import com.peldedor.yjf.model.dao.FloorTabInfo;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.PartTabInfo;
import com.peldedor.yjf.model.dao.PermisionTabInfo;
import com.peldedor.yjf.model.dao.QuestionReasonTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.DaiBanType;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.FileUtils;
import com.peldedor.yjf.utils.SharedPreferencesUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

/**
 * 本地存储的代理类
 */
public class BaseCacheMgr {

    /**
     * Preference file name under which setLoadState stores its timestamps, built from
     * AppConfig.APP_NAME plus a fixed suffix.
     */
    private static final String loadStatePath = AppConfig.APP_NAME + "loadState";
    private static final String cachePath = AppConfig.APP_NAME + "caheInfo";

    /**
     * @param aClass
     * @param where  和用户id 同class的起始值
     * @param <T>
     * @return 根据条件搜索*
     */
    public <T> List<T> getList(Class<T> aClass, String... where) {
        // Runs synchronously on the caller's thread; -1 sends queryList into its unpaged branch,
        // where the limit is set to -1.
        return queryList(aClass, -1, where);
    }

    /**
     * @param aClass
     * @param subscriber
     * @param where
     * @param <T>
     * 根据条件搜索*
     */
    public <T> void getList(final Class<T> aClass, CustomSubscriber subscriber, final String... where) {
        // The query starts only when subscriber subscribes and runs on an io thread; the list and
        // onComplete reach the subscriber on the main thread, and an exception thrown by queryList
        // is routed by Observable.create to onError.
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> e) throws Exception {
                e.onNext(BaseCacheMgr.this.queryList(aClass, -1, where));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * @param aClass
     * @param subscriber
     * @param <T>
     * 根据条件搜索*
     */
    public <T> void getList(final Class<T> aClass, ProgressSubscriber subscriber, final String... where) {
        // Same flow as the CustomSubscriber overload, for a ProgressSubscriber; the query is
        // unpaged here as well.
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> e) throws Exception {
                e.onNext(BaseCacheMgr.this.queryList(aClass, -1, where));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * @param aClass
     * @param pageIndex  负数时不分页
     * @param subscriber
     * @param where
     * @param <T>
     * 根据条件搜索*
     */
    public <T> void getList(final Class<T> aClass, final int pageIndex, CustomSubscriber subscriber, final String... where) {
        // Paged form: pageIndex is passed through unchanged, so queryList applies its 1-based
        // paging of ten rows.
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> e) throws Exception {
                e.onNext(BaseCacheMgr.this.queryList(aClass, pageIndex, where));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 默认每页10条
     *
     * @param aClass
     * @param pageIndex  负数时不分页
     * @param subscriber
     * @param <T>
     * 根据条件搜索*
     */
    public <T> void getList(final Class<T> aClass, final int pageIndex, ProgressSubscriber subscriber, final String... where) {
        // Same paged flow as the CustomSubscriber overload above, delivering to a
        // ProgressSubscriber.
        Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(ObservableEmitter<List<T>> e) throws Exception {
                e.onNext(BaseCacheMgr.this.queryList(aClass, pageIndex, where));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * 默认每页10条
     *
     * @param aClass
     * @param pageIndex 负数时不分页
     * @param where     和用户id 同class的起始值
     * @param <T>
     * @return 根据条件搜索*
     */
    public <T> List<T> queryList(Class<T> aClass, int pageIndex, String... where) {
        int pagesize;
        // Pages are 1-based. For example, pageIndex 2 becomes 1, which gives offset 10 and limit
        // 10, so rows 11 to 20 are returned. A negative pageIndex keeps its value and sets the
        // limit to -1.
        if (pageIndex < 0) {
            pagesize = -1;
        } else {
            pageIndex = pageIndex - 1;
            pagesize = 10;
        }

        if (where != null && where.length >= 1) {
            // The array is one slot longer to hold the onlyId argument right after the condition
            // string. For example, {"batchId = ?", "5"} becomes {"onlyId = ? and batchId = ?", id,
            // "5"}, so each placeholder still lines up with its argument.
            String[] wheres = new String[where.length + 1];

            // 获取一个产品中的当前用户
            wheres[0] = "onlyId = ? and " + where[0];
            // The onlyId value is read from UserMgr at query time, so results follow whichever
            // user and project UserMgr holds at that moment.
            wheres[1] = "" + UserMgr.getInstance().getUIdAndProjectId();
            // Each remaining argument moves up one slot; when where has length 1, this loop does
            // not run.
            for (int i = 1; i < where.length; i++) {
                wheres[i + 1] = where[i];
            }
            // The offset uses the already decremented pageIndex times ten.
            return LitePal.where(wheres).offset(pageIndex * 10).limit(pagesize).find(aClass);
        } else {
            // With no element in where, only onlyId filters the rows.
            return LitePal.where("onlyId = ? ", "" + UserMgr.getInstance().getUIdAndProjectId()).offset(pageIndex * 10).limit(pagesize).find(aClass);
        }
    }

    /**
     * 排序查询，pageIndex 为负数时不分页
     *
     * @param aClass
     * @param order
     * @param where
     * @param <T>
     * @return 根据条件搜索*
     */
    public <T> List<T> queryOrderList(Class<T> aClass, int pageIndex, String order, String... where) {
        // Unlike queryList, this passes where to LitePal unchanged, so results are not limited to
        // the current onlyId.
        if (where != null && where.length >= 1) {
            if (pageIndex < 0) {
                return LitePal.where(where).order(order).find(aClass);

            } else {
                // Here pageIndex is not reassigned, and page 3 gives offset 20 and limit 10.
                return LitePal.where(where).order(order).offset((pageIndex - 1) * 10).limit(10).find(aClass);
            }
        } else {
            // Without a condition only the order argument is applied.
            if (pageIndex < 0) {
                return LitePal.where().order(order).find(aClass);
            } else {
                return LitePal.where().order(order).offset((pageIndex - 1) * 10).limit(10).find(aClass);
            }
        }
    }

    /**
     * @param aClass
     * @param where
     * @param <T>
     * @return 移除同 class的起始值*
     */
    public <T> int deleteList(Class<T> aClass, String... where) {
        // This branch needs more than one element. A condition string with no arguments takes the
        // else branch, which deletes every row of the class under the current onlyId.
        if (where != null && where.length > 1) {
            String[] wheres = new String[where.length + 1];
            wheres[0] = "onlyId = ? and " + where[0];
            wheres[1] = "" + UserMgr.getInstance().getUIdAndProjectId();
            for (int i = 1; i < where.length; i++) {
                wheres[i + 1] = where[i];
            }
            // Returns the number of rows LitePal reports as deleted.
            return LitePal.deleteAll(aClass, wheres);
        } else {
            return LitePal.deleteAll(aClass, "onlyId = ? ", "" + UserMgr.getInstance().getUIdAndProjectId());
        }
    }

    /**
     * @param aClass
     * @param where
     * @return 根据条件搜索 个数*
     */
    public <T> int querySize(Class<T> aClass, String... where) {
        // Counts are not scoped to onlyId; with no condition, every row of the class is counted.
        if (where == null || where.length < 1) {
            return LitePal.count(aClass);
        } else {
            return LitePal.where(where).count(aClass);
        }
    }

    /**
     * 删除
     *
     * @param info
     */
    public <T extends LitePalSupport> void deleteInfo(final T info, final ProgressSubscriber subscriber) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // The row count returned by info.delete() is what the subscriber receives on the
                // main thread.
                e.onNext(info.delete());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }


    /**
     * 更新删除全部与添加
     *
     * @param aClass
     * @param collection
     * @param subscriber
     * @param condition
     * @param <T>
     */
    public <T extends LitePalSupport> void updataAllList(final Class<T> aClass, final Collection<T> collection, CustomSubscriber subscriber, final String... condition) {
        // A null collection returns before anything subscribes, so the subscriber gets
        // no callback at all.
        if (collection == null) {
            return;
        }

        // The synchronous overload does the delete-then-save on an io thread, and the subscriber
        // receives the deleted row count.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(BaseCacheMgr.this.updataAllList(aClass, collection, condition));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * @param aClass
     * @param data
     * @param subscriber
     * @param condition
     * @param <T>        更新数据
     */
    public <T extends LitePalSupport> void updataInfo(final Class<T> aClass, final T data, CustomSubscriber subscriber, final String... condition) {
        // The synchronous updataInfo runs on an io thread, and the subscriber receives the number
        // of updated rows on the main thread.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(BaseCacheMgr.this.updataInfo(aClass, data, condition));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * @param aClass
     * @param data
     * @param subscriber
     * @param condition
     * @param <T>        更新数据
     */
    public <T extends LitePalSupport> void updataInfo(final Class<T> aClass, final T data, ProgressSubscriber subscriber, final String... condition) {
        // Same as the CustomSubscriber overload, delivering the updated row count to a
        // ProgressSubscriber.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                e.onNext(BaseCacheMgr.this.updataInfo(aClass, data, condition));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * @param aClass
     * @param data
     * @param where
     * @param <T>
     * @return 更新数据*
     */
    public <T extends LitePalSupport> int updataInfo(Class<T> aClass, T data, String... where) {
        // This uses the same argument layout and onlyId scoping as queryList. A single condition
        // without arguments falls to the else branch, which writes data's fields into every row of
        // the current user and project.
        if (where != null && where.length > 1) {
            // Same argument layout and onlyId scoping as queryList.
            String[] wheres = new String[where.length + 1];
            wheres[0] = "onlyId = ? and " + where[0];
            wheres[1] = "" + UserMgr.getInstance().getUIdAndProjectId();
            for (int i = 1; i < where.length; i++) {
                wheres[i + 1] = where[i];
            }
            return data.updateAll(wheres);
        } else {
            return data.updateAll("onlyId = ?", "" + UserMgr.getInstance().getUIdAndProjectId());
        }
    }

    /**
     * 更新
     *
     * @param aClass
     * @param collection
     * @param where
     * @param <T>        删除全部与添加
     */
    protected <T extends LitePalSupport> int updataAllList(Class<T> aClass, Collection<T> collection, String... where) {
        int delCount;
        // Rows in scope are deleted before the new collection is saved; with the opposite order,
        // the delete would also remove freshly saved rows that match the condition.
        if (where != null && where.length > 1) {
            String[] wheres = new String[where.length + 1];
            wheres[0] = "onlyId = ? and " + where[0];
            wheres[1] = "" + UserMgr.getInstance().getUIdAndProjectId();
            for (int i = 1; i < where.length; i++) {
                wheres[i + 1] = where[i];
            }
            delCount = LitePal.deleteAll(aClass, wheres);
        } else {
            delCount = LitePal.deleteAll(aClass, "onlyId = ?", "" + UserMgr.getInstance().getUIdAndProjectId());
        }
        // A null or empty collection leaves the scope emptied, with nothing saved in its place.
        if (collection != null && collection.size() != 0) {
            LitePal.saveAll(collection);
        }
        // The result is the number of rows deleted, not the number saved.
        return delCount;
    }

    /**
     * 清空缓存
     */
    public void clearCache(ProgressSubscriber subscriber) {
        // Each table is wiped with no condition, so rows of every user and project are removed,
        // not only the current onlyId. The three AppConfig file paths are deleted after the
        // tables.
        Observable.create(emitter -> {
            LitePal.deleteAll(BatchTabInfo.class);// 批次
            LitePal.deleteAll(BuildingUnitTabInfo.class);// 楼栋单元
            LitePal.deleteAll(CheckListInfo.class);// 检查项
            LitePal.deleteAll(QuestionTabInfo.class);// 检查项问题

            LitePal.deleteAll(FloorTabInfo.class);
            LitePal.deleteAll(RoomTabInfo.class);
            LitePal.deleteAll(PartTabInfo.class);

            LitePal.deleteAll(HouseTypeTabInfo.class);
            LitePal.deleteAll(BusContractorTabInfo.class);
            LitePal.deleteAll(PermisionTabInfo.class);

            LitePal.deleteAll(QuestionReasonTabInfo.class);
            LitePal.deleteAll(ContractorRangeTabInfo.class);

            LitePal.deleteAll(AcceptanceProjectTab.class);
            LitePal.deleteAll(AcceptanceQuestionTab.class);
            LitePal.deleteAll(AccQuestionResultTab.class); //验收问题 检查结果

            FileUtils.deleteFile(AppConfig.zipPath);
            FileUtils.deleteFile(AppConfig.upLoadImgPath);
            FileUtils.deleteFile(AppConfig.upLoadImgZip);

            // True is emitted only after every step has returned; an exception in any step goes to
            // onError and skips the remaining steps.
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);


    }



    public void setLoadState(DaiBanType type, long date) {
        // The key joins the DaiBanType id, user id string and project id string with no separator,
        // so each type, user and project combination keeps its own stored date.
        SharedPreferencesUtils.setParam(loadStatePath, type.getId() + UserMgr.getInstance().getUserIdStr() + UserMgr.getInstance().getProjectIdStr(), date);
    }

}
