/*
 * Lists project groups from the server and lets the user switch the current project. Groups that
 * contain the current project are marked open. Choosing a child asks for confirmation, then the
 * presenter calls the server and, on success, calls switchProjectSuccess. That method saves the
 * new project into the stored user info, broadcasts the change and closes the page.
 */
package com.peldedor.yjf.ui.project;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.MyProjectEntity;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示可切换的项目列表
 */
public class MyProjectActivity extends ToolbarActivity<MyProjectPresenter> implements IMyProjectView {
    RecyclerView rvContent;
    TextView myProjectTV;
    private ProjectAdapter adapter;
    /**
     * The adapter holds this same list instance, so updates must change it in place, not replace
     * it.
     */
    private List<MyProjectEntity> dataList = new ArrayList<>();

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected MyProjectPresenter createPresenter() {
        return new MyProjectPresenter();
    }

    private void initViewBinding() {
        rvContent = findViewById(R.id.rvContent);
        myProjectTV = findViewById(R.id.tv_myproject);
    }

    @Override
    protected void initView() {
        initViewBinding();
        setTitleString("选择我的项目");
        // Shows the project currently stored for the user at the top, before the list loads.
        myProjectTV.setText(StringUtils.nullToBar(UserMgr.getInstance().getProjectName()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(linearLayoutManager);
        adapter = new ProjectAdapter(this, dataList);
        rvContent.setAdapter(adapter);
        adapter.setChildListener(new ProjectAdapter.childClick() {
            @Override
            public void childClick(MyProjectEntity.ProjectListBean childData) {
                // Nothing is sent to the server unless the dialog is confirmed.
                new XPopup.Builder(MyProjectActivity.this).asConfirm("","是否确认切换到\""+childData.projectName+"\"项目", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //广交付AMPC
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "选择项目", "点击切换项目");
                        getPresenter().switchProject(MyProjectActivity.this,childData);
                    }
                }).show();
            }
        });
    }

    @Override
    protected void execute() {
        getPresenter().requestData(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_project;
    }

    @Override
    public void successData(List<MyProjectEntity> result) {
        // An empty or null result returns early and keeps whatever list was already shown.
        if (ListUtils.isEmpty(result)) {
            return;
        }
        dataList.clear();
        dataList.addAll(result);
        // A group is flagged open when any of its projects matches the stored project id. Flags
        // are only set here, never cleared.
        for (MyProjectEntity myProjectEntity : result) {
            List<MyProjectEntity.ProjectListBean> projectList = myProjectEntity.projectList;
            for (MyProjectEntity.ProjectListBean projectListBean : projectList) {
                if (projectListBean.busProjectId == UserMgr.getInstance().getProjectId()) {
                    myProjectEntity.isOpen = true;
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void switchProjectSuccess(MyProjectEntity.ProjectListBean childData) {
        // With no stored user the method does nothing: no toast, no event, and the page stays
        // open.
        UserInfo user = UserMgr.getInstance().getUserInfo();
        if (user != null) {
            user.projectName = childData.projectName;
            user.projectId = childData.busProjectId;
            // The server switch has already succeeded by now, so a failed local save leaves the
            // two out of step and only shows a toast.
            boolean isSuccess = UserMgr.getInstance().setUserInfo(user);
            if (isSuccess) {
                ToastUtils.showShort("切换成功");
                // Listeners get code 10002 with the new project name, after the save succeeded and
                // before the page closes.
                EventBus.getDefault().post(new EventMessage<>(10002, childData.projectName));
                finish();
            } else {
                ToastUtils.showShort("切换异常");
            }
        }
    }
}
