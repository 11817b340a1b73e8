/*
 * Shows the people whose ids arrive in the starting intent, lets the user drop some, and sends the
 * remaining ids back over the event bus. getData reads the id list, execute asks
 * SelectedUserPresenter to fetch the matching users, and getUserListResult hands them to the list
 * view. The delete callback edits both selectId and the adapter rows, so the two stay in step.
 * selectId is shared by deletion, fetching and saving.
 */
package com.prirevio.yky.app.main.web.selectuser.selected;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.RecyclerEmptyView;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.common.model.EventMessage;
import com.peldedor.yjf.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已选人界面
 */
public class SelectedUserActivity extends BaseActivity<SelectedUserPresenter> implements ISelectedUserView {

    @BindView(R.id.revContent)
    RecyclerEmptyView revContent;
    /**
     * Ids still selected; deletions remove from it, and save posts it as it is.
     */
    private List<String> selectId;


    @Override
    protected SelectedUserPresenter createPresenter() {
        return new SelectedUserPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        selectId = (List<String>) intent.getSerializableExtra("selected_user_id_list");
        // Returns false when the extra is missing or empty, so there are no ids to fetch.
        return ListUtils.isNotEmpty(selectId);
    }

    @Override
    protected void initView() {
        setTitleString("已选人员");
        SeletctedUserAdapter adapter = new SeletctedUserAdapter(this, new ArrayList<>());
        revContent.setAdapter(adapter);
        adapter.setChildClickListener(new SeletctedUserAdapter.childClickListener() {
            @Override
            public void deleteClick(SelectedUserEntity entity) {

                // Removes the first matching id, then removes that same entity object from the
                // rows before redrawing.
                selectId.remove(entity.userUuid);
                adapter.datas.remove(entity);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void execute() {
        getPresenter().getUserList(this, selectId);
    }


    @OnClick(R.id.tvSave)
    public void onViewClicked() {
        // With every person deleted, saving only shows a toast and the screen stays open.
        if (ListUtils.isEmpty(selectId)) {
            ToastUtils.showShort("请选择人员~");
            return;
        }
        EventBus.getDefault().post(new EventMessage<List<String>>(10113, selectId));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return com.prirevio.yky.R.layout.activity_selected_user;
    }

    @Override
    public void getUserListResult(List<SelectedUserEntity> entityList) {
        revContent.setList(entityList);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // Event code 10112 closes this screen without posting anything.
        if (eventMessage.code == 10112) {
            finish();
        }
    }
}
