/*
 * Feeds a RecyclerView whose position 0 is a header and whose positions 1..n show mDatas entries
 * at index position - 1. The header is bound only after setRoomAndHouseInfo has supplied both the
 * room and the house type. On each bind it parses the plan image list from JSON, shows the first
 * image and lets the user page through the list with currentPosition. Each image is loaded with
 * Glide into an ImageClickView, and taps on it open the add-question or question-detail screens. A
 * sequence counter drops image loads that finish after a newer one has started. Row clicks and
 * long clicks report the data index to the optional itemClickListener.
 */
package com.peldedor.yjf.ui.room_detail.fragment.normal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.utils.DateUtils;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.peldedor.yjf.R;
import com.peldedor.yjf.controler.PermisionMgr;
import com.peldedor.yjf.model.ClickPartInfo;
import com.peldedor.yjf.model.HouseTypeImgInfo;
import com.peldedor.yjf.model.dao.HouseTypeTabInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.dao.RoomTabInfo;
import com.peldedor.yjf.model.enums.QuesState;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.UIUtil;
import com.peldedor.yjf.utils.GlideUtil;
import com.peldedor.yjf.utils.JsonHelper;
import com.peldedor.yjf.widget.ImageClickView;
import com.peldedor.yjf.widget.NiceImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：普通房间详情的适配器
 */

public class RoomDetailQuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for position 0. Every other position uses the base adapter's default type of 0, so
     * the two cases never collide.
     */
    private int TYPE_HEADER = 1001;
    private Context mContext;
    private List<QuestionTabInfo> mDatas;
    private LayoutInflater mLayoutInflater;
    /**
     * The header holder bound most recently. The paging listeners and the asynchronous Glide
     * callback write into this field, so they always act on the latest header.
     */
    private HeadHolder headHolder;
    private RoomTabInfo roomInfo;
    private HouseTypeTabInfo houseTypeTabInfo;
    /**
     * Shown as "passCount/allCount" in the header title. Both counts are set together through
     * setCount.
     */
    private int passCount;
    private int allCount;
    /**
     * Parsed again on every header bind. The paging listeners read this field, not a captured
     * copy.
     */
    private List<HouseTypeImgInfo> houseTypeImg;
    /**
     * Index into houseTypeImg of the plan image being shown. It is reset to 0 on each header bind
     * when there is more than one image.
     */
    private int currentPosition = 0;
    /**
     * Sequence number of the latest plan image load. Results from older loads are dropped.
     */
    private int houseTypeImgLoadSeq = 0;
    private itemClickListener listener;

    /**
     * mDatas must not be null, because getItemCount calls size() on it.
     */
    public RoomDetailQuesAdapter(Context mContext, List<QuestionTabInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Stores the new list reference and rebinds every row, including the header and its
     * empty-state view.
     */
    public void setmDatas(List<QuestionTabInfo> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    /**
     * The header binds nothing until both values are non-null. Setting only one of them leaves the
     * header as inflated.
     */
    public void setRoomAndHouseInfo(RoomTabInfo roomInfo, HouseTypeTabInfo houseTypeTabInfo) {
        this.roomInfo = roomInfo;
        this.houseTypeTabInfo = houseTypeTabInfo;
        notifyDataSetChanged();
    }

    public void setCount(int passCount, int allCount) {
        this.passCount = passCount;
        this.allCount = allCount;
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive a data index into mDatas, not the adapter position.
     */
    public interface itemClickListener {
        void onItemClickListener(int position);

        void onItemLongClickListener(int position);
    }

    public void setListener(itemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = mLayoutInflater.inflate(R.layout.layout_roome_detail_head, parent, false);
            return new HeadHolder(view);
        }
        View view = mLayoutInflater.inflate(R.layout.layout_ques_item, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When room or house type info is missing, the header keeps whatever its views currently
        // show.
        if (holder instanceof HeadHolder) {
            if (houseTypeTabInfo == null || roomInfo == null) {
                return;
            }
            headHolder = ((HeadHolder) holder);
            headViewOprate();
        } else {
            if (mDatas.size() < 0) {
                return;
            }
            // Passes the adapter position. contentViewOprate subtracts 1 to skip the header.
            contentViewOprate(((ContentHolder) holder), position);
        }

    }

    @Override
    public int getItemCount() {
        // Adds one for the header. With an empty list the count is 1, so the header still appears.
        return mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    /* =======================内容布局相关的操作===========================*/
    private void contentViewOprate(ContentHolder holder, final int position) {
        // The header occupies position 0. For example, adapter position 3 reads mDatas index 2.
        final QuestionTabInfo quesInfo = mDatas.get(position - 1);

        // Questions with isAdd == 1 show "-" instead of a question number, and their images come
        // from local paths further down.
        if (quesInfo.isAdd == 1) {
            holder.tvNo.setText("-");
        } else {
            holder.tvNo.setText(StringUtils.nullToBar(quesInfo.questionNo));
        }
        RelativeLayout rlBack = holder.rlBack;
        TextView tvBackCount = holder.tvBackCount;
        RelativeLayout rlOver = holder.rlOver;
        TextView tvOverCount = holder.tvOverCount;

        holder.ivUrgent.setVisibility(quesInfo.urgencyFlag == 1 ? View.VISIBLE : View.GONE);
        // A backNum of 0 hides the badge. For example, 7 shows "7" and 150 shows "99+".
        if (quesInfo.backNum != 0) {
            rlBack.setVisibility(View.VISIBLE);
            if (quesInfo.backNum > 99) {
                tvBackCount.setText("99+");
            } else {
                tvBackCount.setText(String.valueOf(quesInfo.backNum));
            }
        } else {
            rlBack.setVisibility(View.GONE);
        }

        // A negative result hides the timeout badge. 0 and above is shown, with values above 99
        // shown as "99+".
        int over = UIUtil.isQuestionRepairTimeOut(quesInfo);
        if (over < 0) {
            rlOver.setVisibility(View.GONE);
        } else {
            rlOver.setVisibility(View.VISIBLE);
            if (over > 99) {
                tvOverCount.setText("99+");
            } else {
                tvOverCount.setText(String.valueOf(over));
            }
        }

        // Each recognised status sets the time label, picks which timestamp to show (repair
        // deadline, completion, creation or pass time), and sets the status text and colour. The
        // All status shows the creation time with empty status text.
        if (quesInfo.status == QuesState.FAXING.getStatus()) {
            holder.tvTimeTip.setText("整改时限");
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(quesInfo.repairEndTime)));
            holder.tvStatus.setText("待整改");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if (quesInfo.status == QuesState.FAXED.getStatus()) {
            holder.tvTimeTip.setText("整改时间");
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(quesInfo.completeTime)));
            holder.tvStatus.setText("已整改");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if (quesInfo.status == QuesState.TOBE_FAX.getStatus()) {
            holder.tvTimeTip.setText("登记时间");
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(quesInfo.createTime)));
            holder.tvStatus.setText("待派单");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_17D2BC));
        } else if (quesInfo.status == QuesState.FINSH.getStatus()) {
            holder.tvTimeTip.setText("通过时间");
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(quesInfo.passTime)));
            holder.tvStatus.setText("已通过");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (quesInfo.status == QuesState.All.getStatus()) {
            holder.tvTimeTip.setText("登记时间");
            holder.tvTime.setText(StringUtils.nullToBar(DateUtils.getTime(quesInfo.createTime)));
            holder.tvStatus.setText("");
        }
        NiceImageView nivPic = (NiceImageView) holder.nivPic;
        // Added questions load their first local image path, or an empty string when they have
        // none.
        if (quesInfo.isAdd == 1) {
            if (ListUtils.isNotEmpty(quesInfo.getImageLocalPath())) {
                GlideUtil.load(mContext, quesInfo.getImageLocalPath().get(0), nivPic);
            } else {
                GlideUtil.load(mContext, "", nivPic);
            }
        } else {
            // Prefers the preview file under AppConfig.filePath. If that file does not exist and
            // there is at least one HTTP URL, the first URL is used instead. Otherwise the
            // original preview value is passed on.
            String url = quesInfo.previewImageLocalUrl;
            File file = new File(AppConfig.filePath + File.separator + StringUtils.nullToBar(url));
            if (!file.exists()) {
                List<String> httpUrl = quesInfo.getImageHttpUrl();
                if (!httpUrl.isEmpty()) {
                    url = httpUrl.get(0);
                }
            }
            GlideUtil.loadLocalOrHttp(mContext, url, nivPic);
        }
        holder.tvPart.setText(StringUtils.nullToBar(quesInfo.buildingPartName));
        holder.tvCheckItem.setText(StringUtils.nullToBar(quesInfo.questionItemName)
                + "-" + StringUtils.nullToBar(quesInfo.questionItemDescription));
        holder.tvRoom.setText(StringUtils.nullToBar(quesInfo.buildingRoomFullName));
        holder.tvPerson.setText(StringUtils.nullToBar(quesInfo.createName));

        // Listeners are set again on every bind and capture that bind's position. Both report
        // position - 1 as the data index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClickListener(position - 1);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onItemLongClickListener(position - 1);
                }
                // Returning true consumes the long press, so the normal click does not also fire.
                return true;
            }
        });
    }


    /* =======================头布局相关的操作===========================*/
    private void headViewOprate() {

        if (mDatas.size() == 0) {
            headHolder.viewEmpty.setBackgroundColor(Color.WHITE);
            headHolder.viewEmpty.setVisibility(View.VISIBLE);
        } else {
            headHolder.viewEmpty.setVisibility(View.GONE);
        }

        // Re-parsed on every header bind. When the result is null or empty, llNodata and llImg
        // keep their current visibility.
        houseTypeImg = JsonHelper.fromJson(houseTypeTabInfo.houseTypeImg, new TypeToken<List<HouseTypeImgInfo>>() {
        }.getType());
        if (ListUtils.isNotEmpty(houseTypeImg)) {
            // A single image hides the pager. With three images the pager shows "1/3" and the
            // index is reset to 0.
            if (houseTypeImg.size() <= 1) {
                headHolder.llOperate.setVisibility(View.GONE);
            } else {
                headHolder.llOperate.setVisibility(View.VISIBLE);
                currentPosition = 0;
                headHolder.tvCount.setText((currentPosition + 1) + "/" + houseTypeImg.size());
            }
            // Each bind shows the first entry. A null entry shows the no-data layout instead of
            // the image.
            HouseTypeImgInfo imgInfo = houseTypeImg.get(0);
            if (imgInfo == null) {
                headHolder.llNodata.setVisibility(View.VISIBLE);
                headHolder.llImg.setVisibility(View.GONE);
            } else {
                headHolder.llNodata.setVisibility(View.GONE);
                headHolder.llImg.setVisibility(View.VISIBLE);
                setHouseTypeImg(imgInfo);
            }
        }

        headHolder.tvQuesCount.setText("问题列表（" + passCount + "/" + allCount + "）");

        // Advances while currentPosition + 1 is less than the list size. For example, with three
        // images at index 2, tapping next shows a toast instead.
        headHolder.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ListUtils.isEmpty(houseTypeImg) &&
                        houseTypeImg.size() > (currentPosition + 1)) {
                    currentPosition = currentPosition + 1;
                    setHouseTypeImg(houseTypeImg.get(currentPosition));
                    headHolder.tvCount.setText((currentPosition + 1) + "/" + houseTypeImg.size());
                } else {
                    ToastUtils.showShort("没有下一张");
                }
            }
        });
        // Moves back while currentPosition is above 0. At index 0 it shows a toast instead.
        headHolder.ivBefor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ListUtils.isEmpty(houseTypeImg) &&
                        currentPosition > 0) {
                    currentPosition = currentPosition - 1;
                    setHouseTypeImg(houseTypeImg.get(currentPosition));
                    headHolder.tvCount.setText((currentPosition + 1) + "/" + houseTypeImg.size());
                } else {
                    ToastUtils.showShort("没有上一张");
                }
            }
        });

    }

    private void setHouseTypeImg(final HouseTypeImgInfo imgInfo) {
        // Each call takes a new sequence number, and the callback compares it with the latest one.
        // For example, if loads 5 and 6 start in quick succession and load 5 finishes last, its
        // result is discarded.
        final int loadSeq = ++houseTypeImgLoadSeq;
        Glide.with(mContext)
                .load(AppConfig.filePath + File.separator + imgInfo.imageLocalUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // A newer load has started since this one, so its result is dropped.
                        if (loadSeq != houseTypeImgLoadSeq) {
                            return;
                        }
                        // A drawable with no intrinsic width is ignored, and the previously shown
                        // image stays.
                        if (resource.getIntrinsicWidth() <= 0) {
                            return;
                        }
                        // Asks the parents not to intercept touches on the plan image, so the
                        // scrolling list does not take gestures made inside it.
                        ImageClickView iv = new ImageClickView(mContext, resource) {
                            @Override
                            public boolean dispatchTouchEvent(MotionEvent event) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                                return super.dispatchTouchEvent(event);
                            }
                        };
                        // Replaces the previous plan image view, so llImg only ever holds one.
                        headHolder.llImg.removeAllViews();
                        // -1 is MATCH_PARENT for both width and height.
                        headHolder.llImg.addView(iv, new LinearLayout.LayoutParams(-1, -1));
                        iv.setData(imgInfo);
                        iv.setOnClick(new ImageClickView.OnClickListenner() {
                            @Override
                            public void onClick(View view, final boolean canAdd, final ClickPartInfo info, double X, double Y) {
                                // Checks the review flag asynchronously. In review mode, a room
                                // with a non-zero reviewStatus blocks adding. Otherwise it opens
                                // the add-question screen with the batch, unit and room IDs, the
                                // tapped part info and the image ID, then posts EventMessage code
                                // 10021 with true.
                                PermisionMgr.getInstance().getIsReview(new CustomSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                                    @Override
                                    public void onNext(Boolean isReview) {
                                        if (isReview && roomInfo.reviewStatus != 0) {
                                            ToastUtils.showShort("该房间已复查~");
                                        } else {
                                            NormalPayWorkJumpUtil.jumpToAddQuesActivity(mContext, String.valueOf(roomInfo.batchId), String.valueOf(roomInfo.buildingUnitId),
                                                    String.valueOf(roomInfo.roomId), info, imgInfo.busHouseTypeImageId);
                                            EventBus.getDefault().post(new EventMessage<Boolean>(10021, true));
                                        }
                                    }
                                }));
                            }
                        });
                        iv.setOnQuesClick(new ImageClickView.OnQuesPointClickListenner() {
                            @Override
                            public void onClick(View view, QuestionTabInfo questionInfo) {
                                NormalPayWorkJumpUtil.jumpToQuesDetailAcitivity(mContext, questionInfo);
                                EventBus.getDefault().post(new EventMessage<Boolean>(10021, true));
                            }
                        });
                        // Hands the adapter's current question list to the image view.
                        iv.setQuesInfo(mDatas);
                        // Deferred with post so fixTranslate runs after this callback returns,
                        // once the view has been added to llImg.
                        headHolder.llImg.post(iv::fixTranslate);
                    }
                });
    }


}
