/*
 * Screen for returning one or more inspection questions. It takes a QuestionInfo list and a batch
 * type from the launching intent, shows a two-entry form, and lets the user pick one of two preset
 * reason labels. Tapping the operate button checks the form, then hands the chosen label's text
 * and the typed note to BackPresenter.uploadData, which answers through uploadResult. On success
 * it posts EventMessage 10003 on the EventBus and closes. fhApply is registered with
 * FormObservable in initView and removed again in onDestroy.
 */
package com.prirevio.cjspro.moudle.paywork.back;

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
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackActivity extends ToolbarActivity<BackPresenter> implements IBackView {

    FormHelper fhApply;

    ImageView reasonIV;
    ImageView reason2IV;
    TextView reasonTV;
    TextView reason2TV;

    /**
     * Decides which label's text becomes the reason; it starts true, so the first label is used if
     * the user never taps either one.
     */
    private boolean isFirstReason = true;

    /**
     * Questions to return, read from the intent in getData; the presenter edits these same
     * objects.
     */
    private List<QuestionInfo> questionInfos;
    /**
     * Falls back to -1 when the extra is absent; it is only passed on to the presenter.
     */
    private int batchType;
    @Override
    protected BackPresenter createPresenter() {
        return new BackPresenter();
    }
    /**
     * Must run before onViewClick, which uses these fields without null checks.
     */
    private void initViews(){
        reasonTV = findViewById(R.id.tv_reason);
        reason2TV = findViewById(R.id.tv_reason_2);
        reasonIV = findViewById(R.id.iv_reason);
        reason2IV = findViewById(R.id.iv_reason2);
        fhApply = findViewById(R.id.fhApply);
    }
    /**
     * All three views share onViewClick, which dispatches on the view id.
     */
    private void addClickListener(){
        findViewById(R.id.tv_reason).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        findViewById(R.id.tv_reason_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
        findViewById(R.id.tvOperate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
    }

    @Override
    protected boolean getData(Intent intent) {
        questionInfos  = (List<QuestionInfo>) intent.getSerializableExtra("intent_ques_info");
        batchType = intent.getIntExtra("batch_type",-1);
        // True only when the list from the intent is non-empty as judged by ListUtils.isNotEmpty.
        return ListUtils.isNotEmpty(questionInfos)? true : false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back2;
    }

    @Override
    protected void initView()  {
        initViews();
        addClickListener();
        setTitleString("退回");
        // Sends the page's incoming parameters, serialized as JSON, to AidlSendDataManager.
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同","验房模块","问题退回页面","页面参数："+ JsonHelper.toJson(questionInfos) + " \n batchType= " + batchType);
        List<FormEntity> list = new ArrayList<>();
        // Both entries carry the same title; only the value under the backReason key is read back
        // on submit.
        list.add(new FormEntity.Builder("退回说明", 5,"DEFAULT1").create());
        list.add(new FormEntity.Builder("退回说明", 4,"backReason").create());
        fhApply.setDataList(list);
        // Paired with deleteObserver in onDestroy, so the shared FormObservable does not keep this
        // form after the screen is gone.
        FormObservable.getInstance().addObserver(fhApply);
    }

    @Override
    protected void execute() {

    }

    @Override
    protected void onDestroy() {
        FormObservable.getInstance().deleteObserver(fhApply);
        super.onDestroy();
    }

    public void onViewClick(View v){
        int id = v.getId();
        // The two reason labels act as a single choice: each tap sets isFirstReason and shows only
        // that label's icon, and both enable the tip on both form entries.
        if (id == R.id.tv_reason) {
                isFirstReason = true;
                reasonIV.setVisibility(View.VISIBLE);
                reason2IV.setVisibility(View.GONE);
                fhApply.setShowTip("DEFAULT1",true);
                fhApply.setShowTip("backReason",true);
        } else if (id == R.id.tv_reason_2) {
                isFirstReason = false;
                reasonIV.setVisibility(View.GONE);
                reason2IV.setVisibility(View.VISIBLE);
                fhApply.setShowTip("DEFAULT1",true);
                fhApply.setShowTip("backReason",true);
        } else if (id == R.id.tvOperate) {
                XLog.d("承建商协同--->"+",验房退回确认点击退回");
                // Nothing is sent unless checkInput passes, so the user stays on the form after a
                // failed check.
                if(fhApply.checkInput()){
                    String reason;
                    if(isFirstReason){
                        reason = reasonTV.getText().toString();
                    }else{
                        reason = reason2TV.getText().toString();
                    }
                    // The note is cast to String from the form's first value under backReason.
                    String intro = (String) fhApply.getDataFirstParamValue("backReason");
                    getPresenter().uploadData(this,batchType,questionInfos,reason,intro);
                }
        }
    }

    /**
     * 退回数据上传结果
     */
    @Override
    public void uploadResult(Boolean success) {
        if(success){
            // Other screens listening for code 10003 get true before this one closes; on failure
            // the screen stays open so the user can submit again.
            EventBus.getDefault().post(new EventMessage<>(10003, Boolean.valueOf(true)));
            ToastUtils.showShort("退回成功");
            finish();
        }else{
            ToastUtils.showShort("退回失败");
        }
    }
}
