/*
 * Full-screen image viewer. startActivity puts a PictureConfig into the intent, and onCreate reads
 * it back and gives it to a ViewPager adapter that inflates one page per image address. The config
 * is the state that onCreate, showNumber, the adapter and save all read. Page changes keep the
 * "n/total" indicator in step. When needDownload is set, a long press draws the image as it is
 * shown into a JPEG file.
 */
package com.cg.baseproject.view.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.GlideUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Full-screen pager over the images of a PictureConfig. A tap closes it.
 */
public class ImagePagerActivity extends Activity {
    private static final String EXTRA_CONFIG = "picture_config";

    private PictureConfig config;
    private TextView indicator;

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        // Starting an activity from a context that is not an Activity, such as the Application or
        // a Service, needs FLAG_ACTIVITY_NEW_TASK; from an Activity the viewer joins the caller's
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail_pager);
        // Everything after this line reads the config, so the activity has to be opened through
        // startActivity, which puts it in.
        config = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        ViewPager pager = findViewById(R.id.pager);
        indicator = findViewById(R.id.indicator);
        indicator.setVisibility(config.isShowNumber ? View.VISIBLE : View.GONE);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        // ViewPager keeps the item within the list, so a position past the end opens the last image.
        pager.setCurrentItem(config.position, false);
        // Sets the text for the first page here, because opening at position 0 changes no page and
        // so reports no selection to the listener above.
        showNumber(pager.getCurrentItem());
    }

    private void showNumber(int position) {
        // One-based for the reader: position 2 of five images shows "3/5".
        indicator.setText((position + 1) + "/" + config.listData.size());
    }

    /**
     * Writes what the image view shows as a JPEG into the downloadPath folder of the app's files.
     */
    private void save(ImageView imageView, int position) {
        Drawable drawable = imageView.getDrawable();
        // A drawable with no intrinsic size gives no size for the bitmap, so nothing is saved.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds equal to the bitmap make the drawable fill it at its intrinsic size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // getExternalFilesDir returns null when external storage is not available, and the folder
        // is then made under the internal files directory.
        File dir = getExternalFilesDir(config.downloadPath);
        if (dir == null) {
            dir = new File(getFilesDir(), config.downloadPath);
        }
        // The millisecond time in the name keeps repeated saves of the same page, such as
        // "<millis>_2.jpg", from overwriting each other.
        File file = new File(dir, System.currentTimeMillis() + "_" + position + ".jpg");
        try {
            // If the folder cannot be made, opening the stream throws FileNotFoundException, an
            // IOException, and the failure toast is shown.
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 90 on the 0 to 100 JPEG scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Toast.makeText(this, "图片已保存至" + file.getPath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each page is a plain view, and instantiateItem returns the view itself, so isViewFromObject
     * compares by identity and destroyItem casts the object back to a View.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return config.listData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_image_detail, container, false);
            ImageView image = page.findViewById(R.id.image);
            GlideUtil.load(ImagePagerActivity.this, config.listData.get(position), image, config.placeHolder);
            image.setOnClickListener(v -> finish());
            if (config.needDownload) {
                // Returning true consumes the long press, so letting go does not also fire the tap
                // that finishes the activity.
                image.setOnLongClickListener(v -> {
                    save(image, position);
                    return true;
                });
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
