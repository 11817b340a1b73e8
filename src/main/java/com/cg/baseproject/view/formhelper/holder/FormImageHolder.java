/*
 * Shows an entity's image URLs as a grid of tiles and, unless the entity is show-only, appends a
 * camera tile while there are fewer than max tiles. operate builds the ImageGrid list, writes the
 * URLs back with setParamValue and sets a new grid adapter. That adapter's delete callback updates
 * the count, the entity's image list and its param value, and its take-picture callback forwards
 * holderClick to the form listener. Tapping an image opens ImagePagerActivity over all the URLs in
 * the grid.
 */
package com.cg.baseproject.view.formhelper.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.GlideUtil;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.view.RoundImageView;
import com.cg.baseproject.view.formhelper.FormEntity;
import com.cg.baseproject.view.formhelper.HolderNotifyListener;
import com.cg.baseproject.view.formhelper.view.TipTextView;
import com.cg.baseproject.view.pictureviewer.ImagePagerActivity;
import com.cg.baseproject.view.pictureviewer.PictureConfig;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.cg.baseproject.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FormImageHolder extends BaseFormHolder {
    private TipTextView tvTip;
    private TextView tvNum;
    private TextView tvEmptyTip;
    private RecyclerView rvImage;
    /**
     * setMax changes later camera-tile checks and the count text, but it does not rebuild a grid
     * that is already shown.
     */
    private int max = 5;//最大图片数量
    private int row = 4;//显示列数
    /**
     * The entity is kept so the inner adapter can check show-only mode while it binds tiles.
     */
    private FormEntity entity;

    private View lineView;

    public FormImageHolder(@NonNull View itemView) {
        super(itemView);
        tvTip = itemView.findViewById(R.id.tvTip);
        tvNum = itemView.findViewById(R.id.tvNum);
        tvEmptyTip = itemView.findViewById(R.id.tvEmptyTip);
        rvImage = itemView.findViewById(R.id.rvImage);
        lineView = itemView.findViewById(R.id.lineView);

    }

    @Override
    View getLineView() {
        return lineView;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void operate(FormEntity data, HolderNotifyListener listener) {
        entity = data;
        tvTip.setIsShow(data.isShowTip());
        tvTip.setTitleStr(data.getLeftStr());
        setVisibility(data.getVisible());
        List<ImageGrid> dataList = new ArrayList<>();

        if (ListUtils.isNotEmpty(data.getImageList())) {
            for (String url : data.getImageList()) {
                ImageGrid g = new ImageGrid();
                g.imageUrl = url;
                dataList.add(g);
            }
        }
        // The param value is only set here when the entity already has images; an empty image list
        // leaves whatever value the entity held before.
        if (ListUtils.isNotEmpty(getImageData(dataList))) {
            data.setParamValue(getImageData(dataList));
        }
        if (!data.getShowPicOnly()) {
            tvEmptyTip.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            // For example, with max 5, three URLs give three tiles plus a camera tile and the text
            // "(3/5)", while five URLs add no camera tile and show "(5/5)". getImageData counts
            // only non-camera tiles.
            addCameraItem(dataList);
            tvNum.setText("(" + getImageData(dataList).size() + "/" + max + ")");
        } else {
            tvNum.setText("");
            tvEmptyTip.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
            // In show-only mode the count is blanked, and the empty tip takes its place only when
            // the entity has no images.
            if (ListUtils.isEmpty(data.getImageList())) {
                tvEmptyTip.setVisibility(View.VISIBLE);
                tvNum.setVisibility(View.GONE);
            }
        }
        // A new layout manager and a new adapter are created on every bind, so nothing from the
        // previous entity's grid survives recycling.
        rvImage.setLayoutManager(new StaggeredGridLayoutManager(row, StaggeredGridLayoutManager.VERTICAL));
        ImageGridAdapter adapter = new ImageGridAdapter(itemView.getContext(), dataList);
        rvImage.setAdapter(adapter);
        adapter.setDeleteListener(new OnAdapterDeleteListener() {
            @Override
            public void onDelete(ImageGrid g) {
                // This runs after the adapter has removed the tile. A camera tile is added back if
                // dataList is now under max and has none, the count is recomputed, the first equal
                // URL is removed from the entity's list, and the param value is rebuilt from the
                // remaining tiles.
                FormImageHolder.this.addCameraItem(dataList);
                tvNum.setText("(" + getImageData(dataList).size() + "/" + max + ")");
                data.getImageList().remove(g.imageUrl);
                data.setParamValue(getImageData(dataList));
            }
        });
        adapter.setTakePicListener(new OnAdapterTakePicListener() {
            @Override
            public void onTakePic() {
                if (listener != null) {
                    listener.holderClick(data);
                }
            }
        });
    }

    private void addCameraItem(List<ImageGrid> list) {
        // At most one camera tile is added, always at the end, so image tiles keep positions equal
        // to their index among the URLs.
        if (list.size() < max && !isIncludeCamera(list)) {
            ImageGrid g = new ImageGrid();
            g.isCamera = true;
            list.add(g);
        }
    }

    private boolean isIncludeCamera(List<ImageGrid> list) {
        for (ImageGrid g : list) {
            if (g.isCamera)
                return true;
        }
        return false;
    }

    /**
     * Returns the URLs in tile order with the camera tile skipped; for example, [a, b, camera]
     * gives [a, b].
     */
    private List<String> getImageData(List<ImageGrid> list) {
        List<String> list1 = new ArrayList<>();
        for (ImageGrid g : list) {
            if (g.isCamera) continue;
            list1.add(g.imageUrl);
        }
        return list1;
    }

    public class ImageGrid {
        public String imageUrl;
        public boolean isCamera;
    }

    private interface OnAdapterDeleteListener {
        void onDelete(ImageGrid g);
    }

    private interface OnAdapterTakePicListener {
        void onTakePic();
    }

    private class ImageGridAdapter extends BaseRVAdapter<ImageGrid> {

        private OnAdapterDeleteListener deleteListener;
        private OnAdapterTakePicListener takePicListener;

        public void setDeleteListener(OnAdapterDeleteListener deleteListener) {
            this.deleteListener = deleteListener;
        }

        public void setTakePicListener(OnAdapterTakePicListener takePicListener) {
            this.takePicListener = takePicListener;
        }

        public ImageGridAdapter(Context context, List<ImageGrid> datas) {
            super(context, datas);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.layout_view_image_grid_helper_item;
        }

        @Override
        protected void bindData(BaseViewHolder holder, final ImageGrid data, final int position) {
            RoundImageView imageView = holder.getView(R.id.image_grid_helper_image);
            RelativeLayout cameraLayout = holder.getView(R.id.image_grid_helper_camera);
            ImageView deleteView = holder.getView(R.id.image_grid_helper_delete);
            // The camera tile's delete icon is INVISIBLE rather than GONE. This keeps its space in
            // the layout and makes the delete click handler ignore it.
            if (data.isCamera) {
                cameraLayout.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.GONE);
            } else {
                cameraLayout.setVisibility(View.GONE);
                deleteView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                GlideUtil.load(mContext, data.imageUrl, imageView);
            }
            // Show-only mode hides every delete icon, including those on image tiles.
            if (entity.getShowPicOnly())
                deleteView.setVisibility(View.INVISIBLE);

            holder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.isCamera) {
                        if (takePicListener != null) {
                            takePicListener.onTakePic();
                        }
                    } else {
                        // Because the camera tile is last, an image tile's position is also its
                        // index in the URL list; a position at or past the URL count falls back to
                        // 0.
                        PictureConfig config = new PictureConfig.Builder()
                                .setListData(getImageData(datas))
                                .setPosition(position >= getImageData(datas).size() ? 0 : position)
                                .setDownloadPath("pictureviewer")
                                .setIsShowNumber(true)
                                .needDownload(true)
                                .setPlacrHolder(R.mipmap.loading_img_small)
                                .build();
                        ImagePagerActivity.startActivity(mContext, config);
                    }
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An invisible icon means either a camera tile or show-only mode, and in both
                    // cases nothing may be deleted.
                    if (v.getVisibility() == View.INVISIBLE) return;
                    // position is the value captured at bind time. notifyDataSetChanged rebinds
                    // every tile, so the captured positions match the list again before the next
                    // tap.
                    datas.remove(position);
                    notifyDataSetChanged();
                    if (deleteListener != null)
                        deleteListener.onDelete(data);
                }
            });
        }
    }
}
