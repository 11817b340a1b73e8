/*
 * Screen for sending a list of maintenance question records back with a reason. getData takes the
 * list from the "intent_ques_info" extra, and initView builds a two-row remark form. Tapping one
 * of the two reason labels picks which label's text is sent and turns the form's tips on or off.
 * The confirm button checks the form, then hands the records, the reason and the remark to the
 * presenter. On success, uploadResult posts event 10008 and closes the screen; on failure it only
 * shows a toast.
 */
package com.prirevio.cjspro.moudle.fangwuweibao.back;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.JsonHelper;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.FormHelper;
import com.cg.baseproject.view.formhelper.FormObservable;
import com.elvishew.xlog.XLog;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FWWBBackActivity extends ToolbarActivity<FWWBBackPresenter> implements IFWWBBackView {

    /**
     * The text of whichever of these two labels is selected becomes the reason that is sent.
     */
    TextView reasonTV;
    TextView reason2TV;
    ImageView reasonIV;
    ImageView reason2IV;
    FormHelper fhApply;
    /**
     * Starts true, so the first label's text is sent if the user never taps either label.
     */
    private boolean isFirstReason = true;

    /**
     * The same objects are handed to the presenter, which edits them in place.
     */
    private List<FWWBQuestionInfo> questionInfos;

    @Override
    protected FWWBBackPresenter createPresenter() {
        return new FWWBBackPresenter();
    }

    /**
     * Binds the view fields; must run before any click can reach onViewClick, which uses them.
     */
    private void initViews() {
        reasonTV = (TextView) findViewById(R.id.tv_reason);
        reason2TV = (TextView) findViewById(R.id.tv_reason_2);
        reasonIV = (ImageView) findViewById(R.id.iv_reason);
        reason2IV = (ImageView) findViewById(R.id.iv_reason2);
        fhApply = (FormHelper) findViewById(R.id.fhApply);
    }

    private void addClickListener() {
        findViewById(R.id.tv_reason).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        findViewById(R.id.tv_reason_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
        findViewById(R.id.tvOperate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(view);
            }
        });
    }

    @Override
    protected boolean getData(Intent intent) {
        // Unchecked cast of the serialized extra. The boolean reports whether a usable, non-empty
        // list arrived.
        questionInfos = (List<FWWBQuestionInfo>) intent.getSerializableExtra("intent_ques_info");
        return ListUtils.isNotEmpty(questionInfos);
    }

    @Override
    protected void execute() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back2;
    }

    @Override
    protected void initView() {
        initViews();
        addClickListener();
        setTitleString("退回");
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "房屋维保", "退回页面",
                "页面参数： " + JsonHelper.toJson(questionInfos));
        List<FormEntity> formEntities = new ArrayList<>();
        // Both rows share one label; their keys matter later: "backReason" is read as the remark,
        // and setShowTip targets both keys.
        formEntities.add(new FormEntity.Builder("退回说明", 5, "DEFAULT1").create());
        formEntities.add(new FormEntity.Builder("退回说明", 4, "backReason").create());
        fhApply.setDataList(formEntities);
        // Registers the form with the shared FormObservable instance.
        FormObservable.getInstance().addObserver(fhApply);

    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            // The first reason shows its check icon and turns on tips for both rows; the second
            // reason hides that icon and turns the tips off.
            case R.id.tv_reason:
                isFirstReason = true;
                reasonIV.setVisibility(View.VISIBLE);
                reason2IV.setVisibility(View.GONE);
                fhApply.setShowTip("DEFAULT1", true);
                fhApply.setShowTip("backReason", true);
                break;
            case R.id.tv_reason_2:
                isFirstReason = false;
                reasonIV.setVisibility(View.GONE);
                reason2IV.setVisibility(View.VISIBLE);
                fhApply.setShowTip("DEFAULT1", false);
                fhApply.setShowTip("backReason", false);
                break;
            case R.id.tvOperate:
                XLog.d("承建商协同--->,房屋维保退回确认点击退回");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "房屋维保", "退回页面",
                        "确认点击退回");
                // Nothing is sent unless the form passes checkInput; the reason is the text of the
                // selected label, and the remark is the first value under "backReason".
                if (fhApply.checkInput()) {
                    String reason = isFirstReason ? reasonTV.getText().toString() : reason2TV.getText().toString();
                    String intro = (String) fhApply.getDataFirstParamValue("backReason");
                    getPresenter().uploadData(this, questionInfos, reason, intro);
                }
                break;
        }
    }

    @Override
    public void uploadResult(Boolean result) {
        if (result) {
            // Event code 10008 with true is the same message the pass-work screen posts after a
            // successful save.
            EventBus.getDefault().post(new EventMessage<>(10008, true));
            ToastUtils.showShort("退回成功");
            finish();
        } else {
            ToastUtils.showShort("退回失败");
        }
    }
}
