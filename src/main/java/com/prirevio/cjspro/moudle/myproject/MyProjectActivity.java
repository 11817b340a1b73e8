/*
 * Shows the user's organisations with their projects and lets them switch the current project. On
 * start it fills the current-project label and an empty list, and execute asks the presenter for
 * data. successData groups the projects under their organisations and gives the groups to the
 * list. Tapping a project opens a confirm dialog, and confirming asks the presenter to switch.
 * switchProjectSuccess then saves the new project into the stored user info, posts event 10002 and
 * closes the screen.
 */
package com.prirevio.cjspro.moudle.myproject;

import android.content.Intent;
import android.widget.TextView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.RecyclerEmptyView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.user.UserInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.myproject.modle.LocalProjectEntity;
import com.prirevio.cjspro.moudle.myproject.modle.MyProjectEnt;
import com.prirevio.cjspro.moudle.myproject.modle.Organ;
import com.prirevio.cjspro.moudle.myproject.modle.Project;
import com.peldedor.bsbx.myproject.ProjectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目列表
 */
public class MyProjectActivity extends ToolbarActivity<MyProjectPresenter>
        implements IMyProjectView {
    RecyclerEmptyView revContent;//列表控件
    TextView myProjectTV;//当前项目名称展示

    @Override
    protected MyProjectPresenter createPresenter() {
        return new MyProjectPresenter();
    }


    @Override
    protected void initView() {
        // Both views must be looked up before initViews runs, because it writes to myProjectTV.
        revContent = findViewById(R.id.revContent);
        myProjectTV = findViewById(R.id.tv_myproject);
        initViews();
    }

    protected void initViews() {
        setTitleString("选择我的项目");

        AidlSendDataManager.getInstance().sendDataWithAMP(
                "承建商协同",
                "落地页",
                "切换项目"); //落地页切换项目埋点

        myProjectTV.setText(StringUtils.nullToEmpty(UserMgr.getInstance().getProjectName()));

        // The adapter starts empty; rows arrive only after the request from execute returns and
        // successData calls setList.
        ProjectAdapter projectAdapter = new ProjectAdapter(MyProjectActivity.this, new ArrayList<>());
        revContent.setAdapter(projectAdapter);
        projectAdapter.setChildListener(new ProjectAdapter.childClick() {
            @Override
            public void childClick(Project childData) {
                // The switch happens only when the dialog is confirmed; dismissing it leaves the
                // current project unchanged.
                new XPopup.Builder(MyProjectActivity.this).asConfirm(
                        "",
                        "是否确认切换到\"" + childData.getName() + "\"项目",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                /**
                                 * 点击切换
                                 */
                                AidlSendDataManager.getInstance().sendDataWithAMPC(
                                        "承建商协同",
                                        "落地页",
                                        "选择项目",
                                        "点击切换" + "到：" + " " + childData.getName() + " \"" + "项目");
                                getPresenter().switchProject(MyProjectActivity.this, childData);
                            }
                        })
                        .show();

            }
        });
    }

    @Override
    protected void execute() {
        getPresenter().requestData(this);
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_project2;
    }

    @Override
    public void successData(MyProjectEnt ent) {
        // Any null part stops here without calling setList, so the list keeps whatever it showed
        // before.
        if (ent == null || ent.getOrganList() == null || ent.getProjectList() == null) {
            return;
        }

        // Groups projects by organisation, in organ-list order. Example: organs A (id 1) and B (id
        // 2), projects p1 and p3 in organ 1 and p2 in organ 2, and a stored project id equal to
        // p3's. A gets [p1, p3] with isOpen true, and B gets [p2] with isOpen false. An organ with
        // no projects still gets an empty group, and a project whose organ id matches no organ is
        // left out.
        List<LocalProjectEntity> projectEntityList = new ArrayList<>();
        for (Organ organ : ent.getOrganList()) {
            LocalProjectEntity localEnt = new LocalProjectEntity();
            localEnt.organName = organ.getName();
            for (Project projectEnt : ent.getProjectList()) {
                if (projectEnt.getOrganId() == organ.getId()) {
                    if (projectEnt.getId() == UserMgr.getInstance().getProjectId()) {
                        localEnt.isOpen = true;
                    }
                    localEnt.projectList.add(projectEnt);
                }
            }
            projectEntityList.add(localEnt);
        }
        revContent.setList(projectEntityList);
    }

    @Override
    public void switchProjectSuccess(Project project) {
        // The label changes before the user info is saved, so it shows the new name even if saving
        // fails.
        myProjectTV.setText(StringUtils.nullToEmpty(project.getName()));
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        // With no stored user info nothing is saved, no toast appears and the screen stays open.
        if (userInfo != null) {
            userInfo.projectInfo.projectName = project.getName();
            userInfo.projectInfo.projectId = project.getId();
            userInfo.projectInfo.yfCompleteQuestion = project.yfCompleteQuestion;
            userInfo.projectInfo.kfCompleteQuestionInt = project.kfCompleteQuestion;
            // Only a successful save shows the success toast, posts the event and closes the
            // screen; on failure the user stays here and can try again.
            if (UserMgr.getInstance().setUserInfo(userInfo)) {
                ToastUtils.showShort("切换成功");

                // 10002：通知项目已切换
                EventBus.getDefault().post(new EventMessage<>(10002, project.getName()));

                finish();
            } else {
                ToastUtils.showShort("切换异常");
            }
        }
    }
}
