/*
 * A LinearLayout that inflates an optional title and a vertical RecyclerView of FormEntity rows,
 * and lets callers read and change rows by parameter key through its FormHelperAdapter. After
 * setDataList it observes the shared FormObservable, so entity setters that post cause update to
 * refresh the matching row; it unregisters on detach and registers again on attach. Click and edit
 * events from the adapter are forwarded to the caller's HolderNotifyListener. checkInput and
 * getData walk every row's keys in order, skip keys starting with DEFAULT, validate required
 * visible rows with a toast on the first failure, and getData also builds a key-to-value map.
 */
package com.cg.baseproject.view.formhelper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 表单帮助工具
 */
public class FormHelper extends LinearLayout implements Observer {
    /**
     * Keys for rows that take no part in validation or collection: every key starting with DEFAULT
     * (case-sensitive), as these do, is skipped by checkInput and getData.
     */
    public final static String DEFAULT1 = "DEFAULT1";
    public final static String DEFAULT2 = "DEFAULT2";
    public final static String DEFAULT3 = "DEFAULT3";
    public final static String DEFAULT4 = "DEFAULT4";
    public final static String DEFAULT5 = "DEFAULT5";

    private FormHelperAdapter adapter;
    private LinearLayout llTitle;
    private TextView tvTitle;
    private RecyclerView rvContent;
    private String titleStr;

    private Context mContext;
    private HolderNotifyListener listener;
    /**
     * Set by setDataList; lets onAttachedToWindow register again only once data exists.
     */
    private boolean observing;

    public FormHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        //如果传则显示，不传则不显示
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FormHelper);
        // Read before init() because init decides from it whether the title bar shows; the
        // TypedArray is recycled as soon as the value is copied out.
        titleStr = array.getString(R.styleable.FormHelper_form_title_text);
        array.recycle();
        mContext = context;

        init();
    }


    private void init() {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_form_helper, this);

        llTitle = view.findViewById(R.id.llTitle);
        tvTitle = view.findViewById(R.id.tvTitle);
        if (StringUtils.isEmpty(titleStr)) {
            //如果传则显示，不传则不显示
            llTitle.setVisibility(GONE);
        } else {
            llTitle.setVisibility(VISIBLE);
            tvTitle.setText(titleStr);
        }

        rvContent = view.findViewById(R.id.rvContent);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(linearLayoutManager);
        // Starts empty; rows arrive through setDataList.
        adapter = new FormHelperAdapter(new ArrayList<>(), mContext);
        rvContent.setAdapter(adapter);

        // The wrapper reads the outer listener at callback time, so setListener may be called
        // before or after init, and a null listener drops the events.
        adapter.setListener(new HolderNotifyListener() {
            @Override
            public void holderClick(FormEntity formEntity) {
                if (FormHelper.this.listener != null) {
                    FormHelper.this.listener.holderClick(formEntity);
                }
            }

            @Override
            public void editInput(FormEntity formEntity) {
                if (FormHelper.this.listener != null) {
                    FormHelper.this.listener.editInput(formEntity);
                }
            }
        });
    }

    /**
     * Changes only the text; if the title was empty at construction, llTitle stays GONE and the
     * new text is not seen.
     */
    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        tvTitle.setText(StringUtils.nullToBar(titleStr));
    }

    /**
     * 回调监听
     */
    public void setListener(HolderNotifyListener listener) {
        this.listener = listener;
    }

    /**
     * 设置列表数据
     */
    public void setDataList(List<FormEntity> mDatas) {
        adapter.setmDatas(mDatas);

        // Registration happens here rather than in the constructor, so a FormHelper without data
        // receives no posts.
        FormObservable.getInstance().addObserver(this);
        observing = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the registration dropped in onDetachedFromWindow when the view is attached
        // again.
        if (observing) {
            FormObservable.getInstance().addObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters so the shared singleton stops calling update on a detached view.
        FormObservable.getInstance().deleteObserver(this);
        super.onDetachedFromWindow();
    }

    /**
     * 根据key值获取实体
     */
    public FormEntity getData(String key) {
        return adapter.getKeyData(key);
    }

    /**
     * 根据key值获取FormEntity的参数值第零项（第一项）
     */
    public Object getDataFirstParamValue(String key) {
        // Returns null both when no row has the key and when its paramValue is empty.
        FormEntity keyData = adapter.getKeyData(key);
        if (keyData != null && ListUtils.isNotEmpty(keyData.getParamValue())) {
            return keyData.getParamValue().get(0);
        }
        return null;
    }

    /**
     * 根据key值设置是否展示必填标签
     */
    public void setShowTip(String key, boolean isShow) {
        FormEntity data = adapter.getKeyData(key);
        if (data != null) {
            data.setShowTip(isShow);
        }
    }

    /**
     * 根据key值数组设置是否显示
     */
    public void setVisibility(int val, String... keyArray) {
        // Unknown keys are skipped; each matched row posts on its own through setVisible.
        if (keyArray.length > 0) {
            for (String key : keyArray) {
                FormEntity data = adapter.getKeyData(key);
                if (data != null) {
                    data.setVisible(val);
                }
            }
        }
    }

    /**
     * 根据key值数组设置是否显示
     */
    public void setVisibility(boolean isShow, String... keyArray) {
        if (keyArray.length > 0) {
            for (String key : keyArray) {
                FormEntity data = adapter.getKeyData(key);
                if (data != null) {
                    // false maps to GONE, not INVISIBLE; use the int overload for INVISIBLE.
                    data.setVisible(isShow ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * 根据key值数组清除数据
     */
    public void clear(String... keyArray) {
        if (keyArray.length > 0) {
            for (String key : keyArray) {
                FormEntity data = adapter.getKeyData(key);
                if (data != null) {
                    // FormEntity.clear does not post, so the row is refreshed explicitly here.
                    data.clear();
                    adapter.dataChange(data);
                }
            }
        }
    }

    /**
     * 设置 text 值 和参数值
     */
    public void setTextAndValue(String key, String rightString, Object... args) {
        FormEntity data = adapter.getKeyData(key);
        if (data != null) {
            // setRightStr posts before paramValue is replaced below, and the value change itself
            // posts nothing.
            data.setRightStr(rightString);
            data.getParamValue().clear();
            if (args.length > 0) {
                data.getParamValue().addAll(Arrays.asList(args));
            }
        }
    }

    /**
     * 设置参数值
     */
    public void setValue(String key, Object... args) {
        FormEntity data = adapter.getKeyData(key);
        if (data != null) {
            // Changes paramValue in place without posting, so the row is not redrawn; the values
            // matter to checkInput and getData.
            data.getParamValue().clear();
            if (args.length > 0) {
                data.getParamValue().addAll(Arrays.asList(args));
            }
        }

    }

    /**
     * 设置text值
     */
    public void setText(String key, String rightString) {
        FormEntity data = adapter.getKeyData(key);
        if (data != null) {
            data.setRightStr(rightString);
        }
    }


    /**
     * 获取图片列表
     */
    public List<String> getImageList(String key) {
        FormEntity data = adapter.getKeyData(key);
        if (data != null) {
            // Returns the entity's own list, so changes to it change the row's data; an unknown
            // key gives a fresh empty list.
            return data.getImageList();
        }
        return new ArrayList<>();
    }

    /**
     * 单一数据更新
     */
    public void dataChange(FormEntity formEntity) {
        adapter.dataChange(formEntity);
    }

    /**
     * 数据更新观察者
     */
    @Override
    public void update(Observable o, Object arg) {
        // Every argument posted to the singleton is cast to FormEntity; anything else throws
        // ClassCastException.
        adapter.dataChange((FormEntity) arg);
    }


    /**
     * 检查可见框内容有无输入
     */
    public boolean checkInput() {
        List<FormEntity> mDatas = adapter.getmDatas();
        // Stops at the first failing key, so at most one toast is shown per call.
        for (FormEntity d : mDatas) {
            for (int i = 0; i < d.getParamKey().size(); i++) {
                //以default开头的数据不检查
                if (d.getParamKey().get(i).startsWith("DEFAULT")) {
                    continue;
                }
                if (!checkInput(d, i)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 获取可见项的参数数据，遇到未通过检查的项时返回已收集的数据
     */
    public HashMap<String, Object> getData() {
        HashMap<String, Object> params = new HashMap<>();

        List<FormEntity> mDatas = adapter.getmDatas();
        for (FormEntity d : mDatas) {
            for (int i = 0; i < d.getParamKey().size(); i++) {
                //以default开头的数据不检查
                if (d.getParamKey().get(i).startsWith("DEFAULT")) {
                    continue;
                }

                // Checked before the visibility test, so a failing required row ends collection
                // and the map holds only keys from rows before it.
                if (!checkInput(d, i)) {
                    return params;
                }

                if (d.getVisible() == View.VISIBLE) {
                    //当此条数据可见且key与value数量相等时才保存入参数
                    if (ListUtils.isNotEmpty(d.getParamValue()) && d.getParamKey().size() == d.getParamValue().size()){
                        // Index i pairs each key with the value at the same position: keys [name,
                        // id] with values [Tom, 7] put name=Tom and id=7, while values [Tom] alone
                        // store neither.
                        params.put(d.getParamKey().get(i), d.getParamValue().get(i));
                    }
                }

            }
        }
        return params;
    }

    /**
     * 检测当前项目数据完整性
     */
    private boolean checkInput(FormEntity d, int i) {
        //当显示必填*并且当前显示不隐藏时才做检测
        if (d.isShowTip() && d.getVisible() == View.VISIBLE) {
            //根据入参数量是否对等去做检查
            if (ListUtils.isNotEmpty(d.getParamValue()) && d.getParamKey().size() == d.getParamValue().size()) {
                // Counts match here, so get(i) stays in range for every key index.
                switch (d.getType()) {
                    // Types 1, 2 and 7 prompt 请选择, types 3 and 4 prompt 请输入; types with no case,
                    // such as 0 or 5, pass.
                    case 1:
                    case 2:
                    case 7:
                        if (d.getParamValue().get(i) == null) {
                            //弹提醒，数据是否为空
                            ToastUtils.showShort("请选择" + d.getLeftStr());
                            return false;
                        }
                        break;
                    case 3:
                    case 4:
                        if (d.getParamValue().get(i) == null) {
                            //弹提醒，数据是否为空
                            ToastUtils.showShort("请输入" + d.getLeftStr());
                            return false;
                        }
                        break;
                    case 6:
                        //检查图片数据是否为空
                        if (ListUtils.isEmpty(d.getImageList())) {
                            ToastUtils.showShort("请上传" + d.getLeftStr());
                            return false;
                        }
                        break;
                    // Type 8 is checked in both branches.
                    case 8:
                        //检测签名图片地址
                        if (StringUtils.isEmpty(d.getSignImageUrl()) && d.isShowTip()) {
                            ToastUtils.showShort("请上传" + d.getLeftStr());
                            return false;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Counts differ or no values exist, so the index is range-checked first: keys [a,
                // b] with values [x] fail at i = 1 because size 1 minus 1 is 0, which is less than
                // 1.
                switch (d.getType()) {
                    case 1:
                    case 2:
                    case 7:
                        if (ListUtils.isEmpty(d.getParamValue())
                                || d.getParamValue().size() - 1 < i
                                || d.getParamValue().get(i) == null) {
                            //弹提醒，数据是否为空
                            ToastUtils.showShort("请选择" + d.getLeftStr());
                            return false;
                        }
                        break;
                    case 3:
                    case 4:
                        if (ListUtils.isEmpty(d.getParamValue())
                                || d.getParamValue().size() - 1 < i
                                || d.getParamValue().get(i) == null) {
                            //弹提醒，数据是否为空
                            ToastUtils.showShort("请输入" + d.getLeftStr());
                            return false;
                        }
                        break;
                    case 6:
                        //检查图片数据是否为空
                        if (ListUtils.isEmpty(d.getImageList())) {
                            ToastUtils.showShort("请上传" + d.getLeftStr());
                            return false;
                        }
                        break;
                    case 8:
                        //检测签名图片地址
                        if (StringUtils.isEmpty(d.getSignImageUrl()) && d.isShowTip()) {
                            ToastUtils.showShort("请上传" + d.getLeftStr());
                            return false;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Rows that are not required or not VISIBLE always reach here.
        return true;
    }

}
