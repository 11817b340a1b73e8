/*
 * Keeps the signed-in user's module permissions: setData serialises a UserInfo to JSON in
 * SharedPreferences under a key tied to the app, user and project, and the readers parse that JSON
 * back on each call. Second-level checks read the stored JSON directly, while getItemPermision
 * reads the static functionList, which refreshSaveKey rebuilds from moduleCodeList after a
 * background read. It also maps home-screen module codes to icons and screens, and counts clicks
 * per module in the UserPermisionTab table on an io thread.
 */
package com.peldedor.yjf.controler;

import android.content.Context;
import android.widget.ImageView;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.SharedPreferencesUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.dao.UserPermisionTab;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.EventUtils;
import com.peldedor.yjf.utils.GlideUtil;
import com.peldedor.yjf.utils.JsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserPermisionMgr extends BaseCacheMgr {

    /**
     * The key ends with the current user and project ids, so each user and project pair stores and
     * reads its own permission JSON; switching either changes which data every reader sees.
     */
    private static String getPermisionKey() {
        return AppConfig.APP_NAME + "_permision" + UserMgr.getInstance().getUIdAndProjectId();
    }

    /**
     * Shared across instances; holds module codes as strings and changes only inside the
     * main-thread callback of refreshSaveKey.
     */
    private static List<String> functionList = new ArrayList<>();

    private static UserPermisionMgr userMgr = null;

    private UserPermisionMgr() {
    }

    public static synchronized UserPermisionMgr getInstance() {
        if (userMgr == null) {
            return new UserPermisionMgr();
        }
        return userMgr;
    }

    /**
     * 设置主界面图标
     */
    public void setIcon(Context context, ImageView imageview, String icon, int moduleCode) {
        // A value containing "http" is treated as a remote image; anything else, including null or
        // empty, falls back to a bundled image chosen by module code, and codes outside the four
        // listed get the generic "more" image.
        if (StringUtils.isNotEmpty(icon) && icon.contains("http")) {
            GlideUtil.load(context, icon, imageview);
        } else {
            if (moduleCode == 155010101) {
                imageview.setImageResource(R.mipmap.app_service_zxjc);
            } else if (moduleCode == 155010102) {
                imageview.setImageResource(R.mipmap.app_service_fhys);
            } else if (moduleCode == 155010103) {
                imageview.setImageResource(R.mipmap.app_service_zsjf);
            } else if (moduleCode == 155010104) {
                imageview.setImageResource(R.mipmap.app_service_gdkf);
            } else {
                imageview.setImageResource(R.mipmap.appservice_more);
            }
        }
    }

    /**
     * 处理点击
     */
    public static void dealClick(Context context, UserInfo.UserModuleListBean moduleCode) {
        // Counting and the analytics event happen before routing, so they are recorded even for
        // codes that end in the no-permission toast.
        long funCode = moduleCode.moduleCode;
        XLog.e("功能点Name:" + moduleCode.moduleName + " 功能点ID:" + funCode);
        getInstance().saveClickCount(funCode);
        EventUtils.setEvent(context, "点击应用服务", moduleCode.moduleName);
        // The same four codes as setIcon, each opening the batch list with its own ModuleType.
        if (funCode == 155010101) {
            NormalPayWorkJumpUtil.jumpToBatchListActivity(context, ModuleType.ALONE_CHECK);
        } else if (funCode == 155010102) {
            NormalPayWorkJumpUtil.jumpToBatchListActivity(context, ModuleType.ALONE_RECEIVE);
        } else if (funCode == 155010103) {
            NormalPayWorkJumpUtil.jumpToBatchListActivity(context, ModuleType.NORMAL_RECEIVE);
        } else if (funCode == 155010104) {
            NormalPayWorkJumpUtil.jumpToBatchListActivity(context, ModuleType.SITE_OPEN);
        } else {
            ToastUtils.showShort("抱歉，暂无授权，请联系管理员~");
        }
    }


    /**
     * 设置主界面权限
     */
    public void setData(UserInfo userInfo) {
        // The whole UserInfo is stored, not just the codes; refreshSaveKey then reloads
        // functionList from what was just written, so getItemPermision sees the new codes only
        // after that callback has run on the main thread.
        String permisionData = JsonHelper.toJson(userInfo);
        SharedPreferencesUtils.setParam(getPermisionKey(), permisionData);
        refreshSaveKey();
    }

    /**
     * 获取主界面权限
     */
    public UserInfo getData() {
        // An empty default means nothing is stored for this key, which yields null rather than an
        // empty object.
        String result = (String) SharedPreferencesUtils.getParam(getPermisionKey(), "");
        if (StringUtils.isNotEmpty(result)) {
            return JsonHelper.fromJson(result, UserInfo.class);

        } else {
            return null;
        }
    }

    /**
     * Returns only the top-level module list; null when nothing is stored for the current key.
     */
    public List<UserInfo.UserModuleListBean> mainPermission() {
        String result = (String) SharedPreferencesUtils.getParam(getPermisionKey(), "");
        if (StringUtils.isNotEmpty(result)) {
            UserInfo userInfo = JsonHelper.fromJson(result, UserInfo.class);
            return userInfo.userModuleList;
        } else {
            return null;
        }
    }

    /**
     * 获取二级权限
     *
     * @param funCode 权限代码
     */
    public boolean getChildItemPermision(long funCode) {
        // Parses the stored JSON on every call. Only the children of each top-level module are
        // compared, so a top-level code itself returns false here; 155010101 is true only if it
        // appears under some module's children.
        String result = (String) SharedPreferencesUtils.getParam(getPermisionKey(), "");
        if (StringUtils.isNotEmpty(result)) {
            UserInfo userInfo = JsonHelper.fromJson(result, UserInfo.class);
            List<UserInfo.UserModuleListBean> child = userInfo.userModuleList;
            if (ListUtils.isNotEmpty(child)) {
                for (int i = 0; i < child.size(); i++) {
                    List<UserInfo.UserModuleListBean> leafList = child.get(i).children;
                    if (ListUtils.isNotEmpty(leafList)) {
                        for (int j = 0; j < leafList.size(); j++) {
                            if (funCode == leafList.get(j).moduleCode) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * 获取权限
     *
     * @param funCode 权限代码
     */
    public boolean getItemPermision(long funCode) {
        if (ListUtils.isNotEmpty(functionList)) {
            for (int i = 0; i < functionList.size(); i++) {
                // Matching is by string: funCode 155010101 becomes "155010101" and is compared
                // with each stored entry; an empty list gives false.
                if (StringUtils.equalsStr(functionList.get(i), funCode + "")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 保存点击数量
     */
    public void saveClickCount(long code) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Runs on an io thread; loads the rows with the -1 argument as passed and updates
                // only the first row whose moduleCode equals code, so a code with no row leaves
                // the table unchanged.
                List<UserPermisionTab> tabs = UserPermisionMgr.getInstance().queryList(UserPermisionTab.class, -1);
                if (ListUtils.isNotEmpty(tabs)) {
                    for (int i = 0; i < tabs.size(); i++) {
                        if (tabs.get(i).moduleCode ==
                                code) {
                            tabs.get(i).clickCount += 1;
                            tabs.get(i).update(tabs.get(i).id);
                            break;
                        }
                    }
                }
                // True is emitted whether or not a row was updated, and the subscriber ignores it.
                emitter.onNext(true);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber<>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean o) {
                    }
                }));
    }


    public void refreshSaveKey() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Preferences are read off the main thread, while parsing and the list update
                // happen in onNext on the main thread.
                String result = (String) SharedPreferencesUtils.getParam(getPermisionKey(), "");
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        // When nothing is stored the list keeps its previous contents; when data
                        // exists it is cleared first, so a UserInfo with no moduleCodeList leaves
                        // it empty.
                        if (StringUtils.isNotEmpty(result)) {
                            UserInfo userInfo = JsonHelper.fromJson(result, UserInfo.class);
                            functionList.clear();
                            if (ListUtils.isNotEmpty(userInfo.moduleCodeList)) {
                                functionList.addAll(userInfo.moduleCodeList);
                            }
                        }
                    }
                }));
    }


}
