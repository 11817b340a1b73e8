/*
 * Stand-in for Matisse (com.zhihu.matisse.ui.MatisseActivity), which no registry here serves: the
 * picker screen. It lists the device's pictures, then videos, of the chosen kinds from MediaStore,
 * newest first, in a grid drawn by the SelectionSpec's image engine. A tap chooses or drops an item
 * (filters and the count limit may refuse it, with a toast); the button at the bottom ends the
 * pick with the chosen paths under Matisse.EXTRA_RESULT_SELECTION_PATH. Back cancels.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's picker, this screen has no album list, preview, camera entry or switch for
 * sending originals, so capture and captureStrategy stay in SelectionSpec without being read here.
 */
public class MatisseActivity extends Activity {
    private static final int BYTES_PER_MB = 1024 * 1024;

    private final List<Item> items = new ArrayList<>();
    private final List<Item> selected = new ArrayList<>();
    private SelectionSpec spec;
    private GridAdapter adapter;
    private Button applyButton;
    private int cellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int columns = spec.gridExpectedSize > 0 ? Math.max(1, screenWidth / spec.gridExpectedSize) : 3;
        cellSize = screenWidth / columns;

        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        // A tap on a cell chooses or drops the item at once. In Matisse, a tap on the thumbnail
        // opens the preview, and only the check mark chooses.
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(items.get(position)));

        applyButton = new Button(this);
        applyButton.setOnClickListener(v -> finishWithSelection());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(applyButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        loadItems();
        updateApplyButton();
    }

    private void loadItems() {
        boolean images = false;
        boolean videos = false;
        for (MimeType type : spec.mimeTypeSet) {
            images |= type.getMimeTypeName().startsWith("image/");
            videos |= type.getMimeTypeName().startsWith("video/");
        }
        // All pictures come before all videos, and each group is sorted newest first by
        // modification date. Matisse instead shows one list that mixes both kinds.
        if (images) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        if (videos) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        }
        adapter.notifyDataSetChanged();
    }

    private void query(Uri collection) {
        String[] projection = {
                MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String mimeType = cursor.getString(2);
                String path = cursor.getString(1);
                if (path == null || !isChosenType(mimeType)) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                items.add(new Item(uri, path, mimeType, cursor.getInt(3), cursor.getInt(4), cursor.getLong(5)));
            }
        }
    }

    private boolean isChosenType(String mimeType) {
        for (MimeType type : spec.mimeTypeSet) {
            if (type.getMimeTypeName().equals(mimeType)) {
                return true;
            }
        }
        return false;
    }

    private void toggle(Item item) {
        if (selected.remove(item)) {
            selectionChanged();
            return;
        }
        if (selected.size() >= spec.maxSelectable) {
            Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Filter filter : spec.filters) {
            String cause = filter.filter(this, item);
            if (cause != null) {
                Toast.makeText(this, cause, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // With originals enabled, a file over the limit can't be chosen at all. Matisse lets it be
        // chosen and only refuses the switch to send originals.
        if (spec.originalable && item.size > (long) spec.originalMaxSize * BYTES_PER_MB) {
            Toast.makeText(this, "原图不能超过" + spec.originalMaxSize + "M", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(item);
        selectionChanged();
    }

    private void selectionChanged() {
        adapter.notifyDataSetChanged();
        updateApplyButton();
        if (spec.onSelectedListener != null) {
            spec.onSelectedListener.onSelected(selectedUris(), selectedPaths());
        }
    }

    private void updateApplyButton() {
        applyButton.setText("确定(" + selected.size() + "/" + spec.maxSelectable + ")");
        applyButton.setEnabled(!selected.isEmpty());
    }

    private ArrayList<Uri> selectedUris() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Item item : selected) {
            uris.add(item.uri);
        }
        return uris;
    }

    private ArrayList<String> selectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : selected) {
            paths.add(item.path);
        }
        return paths;
    }

    private void finishWithSelection() {
        Intent result = new Intent();
        // Only the paths go into the result. Matisse also adds the chosen URIs and whether
        // originals were picked.
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, selectedPaths());
        setResult(RESULT_OK, result);
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(context);
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(context);
                mark.setTextColor(Color.WHITE);
                mark.setGravity(Gravity.CENTER);
                mark.setBackgroundColor(0xFF1E8AE8);
                int markSize = cellSize / 5;
                cell.addView(mark, new FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP | Gravity.END));
            }
            Item item = items.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            int resize = (int) (cellSize * spec.thumbnailScale);
            ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
            if (spec.imageEngine == null) {
                image.setImageDrawable(placeholder);
            } else if ("image/gif".equals(item.mimeType)) {
                spec.imageEngine.loadGifThumbnail(context, resize, placeholder, image, item.uri);
            } else {
                spec.imageEngine.loadThumbnail(context, resize, placeholder, image, item.uri);
            }
            int index = selected.indexOf(item);
            mark.setVisibility(index < 0 ? View.GONE : View.VISIBLE);
            mark.setText(spec.countable ? String.valueOf(index + 1) : "✓");
            return cell;
        }
    }
}
