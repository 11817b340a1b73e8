/*
 * Stand-in for Matisse (com.zhihu.matisse.engine.ImageEngine, the form with loadLargeImage),
 * which no registry here serves: how the picker loads pictures into its views.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadLargeImage(Context context, int resizeX, int resizeY, SubsamplingScaleImageView largeImageView, Uri uri);

    boolean supportAnimatedGif();
}
