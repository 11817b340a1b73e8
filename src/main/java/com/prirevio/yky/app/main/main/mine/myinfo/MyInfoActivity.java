/*
 * Shows the user's profile and lets it be edited. On start, execute asks the presenter for a
 * UserShortInfo, and getUserShortInfoResult caches it and fills the five views. Sex, birthday and
 * head-image changes go through the presenter's editUserInfo, while name and phone open other
 * screens. Each successful edit ends in editUserInfoResult, which reloads the data, so the screen
 * is redrawn from the server's values. EventBus events with code 10004 or 10005 trigger the same
 * reload.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.utils.StringUtils;
import com.hl.utils.GlideUtil;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.MainJumpUtils;
import com.prirevio.yky.app.main.base.BaseCameraActivity;
import com.prirevio.yky.common.model.EventMessage;
import com.prirevio.yky.common.model.HttpEntity_UploadResource;
import com.prirevio.yky.wigget.roundimageview.CircleImageView;
import com.prirevio.yky.xpop.DatePop;
import com.prirevio.yky.xpop.GenderPop;
import com.prirevio.yky.xpop.XPopUtils;
import com.peldedor.common.user.UserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人资料
 */
public class MyInfoActivity extends BaseCameraActivity<MyInfoPresenter> implements IMyInfoView{

    @BindView(R.id.civHead)
    CircleImageView civHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirth)
    TextView tvBirth;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    /**
     * Null until the first successful load. Before then the name and phone rows do nothing, and
     * the sex pop opens with an empty default.
     */
    private UserShortInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected MyInfoPresenter createPresenter() {
        return new MyInfoPresenter();
    }

    @Override
    protected void initView() {
        setTitleString("个人资料");
    }

    @Override
    protected void execute() {
        getPresenter().getUserShortInfo(this);
    }

    @OnClick({R.id.llHead, R.id.llName, R.id.llSex, R.id.llBirth, R.id.llPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llHead: // 头像
                showCameraPop();
                break;
            case R.id.llName: // 姓名
                if (userInfo != null) {
                    MainJumpUtils.jumpToEditNameActivity(this, true, userInfo.userName);
                }
                break;
            case R.id.llSex: // 性别
                String sex = "";

                if (userInfo != null) {
                    Boolean gender = userInfo.isGentleman();
                    if (gender != null) {
                        sex = gender ? "男性" : "女性";
                    }
                }

                GenderPop pop = new GenderPop(this);
                XPopUtils.showPop(this, pop.setDefault(sex)
                        .setObserver(gender -> {
                            EditUserInfoParam param = new EditUserInfoParam();
                            param.userSex = pop.getGender(gender);
                            getPresenter().editUserInfo(this, param);
                }));
                break;
            case R.id.llBirth: // 生日
                DatePop datePop = new DatePop(this).setObserver(userBirthday -> {
                    // 更新生日
                    EditUserInfoParam param = new EditUserInfoParam();
                    param.userBirthday = userBirthday;
                    getPresenter().editUserInfo(this, param);
                    // The label is set at once, before the server replies. A successful edit's
                    // reload then writes the server's value over it.
                    tvBirth.setText(userBirthday);
                });

                // The date is taken from the shown text. "1990-05-12" splits into three parts and
                // sets 1990, 05 and 12. Empty text splits into one part, so the pop's own year,
                // month and day are used instead.
                String birth = tvBirth.getText().toString().trim();
                String[] ss = birth.split("-");
                if (ss.length > 2) {
                    datePop.setDate(ss[0], ss[1], ss[2]);
                } else {
                    datePop.setDate(datePop.getYear(), datePop.getMonth(), datePop.getDay());
                }

                XPopUtils.showPop(this, datePop);

                break;
            case R.id.llPhone: // 手机号
                if (userInfo != null) {
                    MainJumpUtils.jumpToOldPhoneActivity(this, userInfo.userMobile);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onCorpResult(String path) {
        super.onCorpResult(path);
        getPresenter().uploadImage(path);
    }

    @Override
    public void getUserShortInfoResult(UserShortInfo userInfo) {

        if (userInfo == null) {
            return;
        }

        // The data is cached before the views are filled, so later clicks use it. Null or empty
        // fields show as empty text. Sex shows 男 for "1", 女 for any other value, and blank when
        // unset.
        this.userInfo = userInfo;
        // 设置头像
        GlideUtil.load(this, userInfo.userHeadImg, civHead, R.mipmap.icon_default_head);
        // 设置姓名
        tvName.setText(StringUtils.isNotEmpty(userInfo.userName) ? userInfo.userName : "");
        // 设置性别
        tvSex.setText(userInfo.isGentleman() == null ? "" : userInfo.isGentleman() ? "男" : "女");
        // 设置生日
        tvBirth.setText(StringUtils.isNotEmpty(userInfo.userBirthday) ? userInfo.userBirthday : "");
        // 设置手机号
        tvPhone.setText(StringUtils.isNotEmpty(userInfo.userMobile) ? userInfo.userMobile : "");
    }

    /**
     * Left empty because this screen draws only from UserShortInfo.
     */
    @Override
    public void onUserInfo(UserInfo userInfo) {
    }

    @Override
    public void editUserInfoResult() {
        // Both reloads run after each successful edit, and the short-info reload is the one that
        // redraws this screen.
        getPresenter().getUserInfo();
        getPresenter().getUserShortInfo(this);
    }

    @Override
    public void onUploadResult(boolean isSuccess, String message, HttpEntity_UploadResource resource) {
        // Only a successful upload that has a resource sends an edit, with its fileFullPath as the
        // new head image.
        if (isSuccess && resource != null) {

            EditUserInfoParam param = new EditUserInfoParam();
            param.userHeadImg = resource.data.fileFullPath;
            getPresenter().editUserInfo(this, param);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Any other event code is ignored.
        if (event.code == 10004 || event.code == 10005) {
            execute();
        }
    }
}
