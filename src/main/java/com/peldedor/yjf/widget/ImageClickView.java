/*
 * Displays a bitmap stretched into a fixed width-by-heiht rectangle and lets the user pan,
 * pinch-zoom and double-tap zoom it. It draws clickable polygon parts and colored question circles
 * on top of the bitmap. Part anchors and question positions arrive in bitmap pixels and are scaled
 * into that rectangle, so setBitmap (or the drawable constructor) must run before setData and
 * setQuesInfo. Touches feed a GestureDetector and a ScaleGestureDetector that edit mUserMatrix;
 * onDraw applies the base and user transforms and stores their inverse, and fixTranslate pulls the
 * image back against the view edges or to the center. A single tap is mapped back through that
 * inverse, tested against question circles first, then against part polygons, and reported to the
 * matching listener.
 */
package com.peldedor.yjf.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ScreenUtils;
import com.peldedor.yjf.R;
import com.peldedor.yjf.model.ClickPartInfo;
import com.peldedor.yjf.model.HouseTypeImgInfo;
import com.peldedor.yjf.model.LatLngBean;
import com.peldedor.yjf.model.QuesPointInfo;
import com.peldedor.yjf.model.dao.QuestionTabInfo;
import com.peldedor.yjf.model.enums.QuesState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @des 图片放大缩小的view
 */

public class ImageClickView extends View {

    /**
     * Clickable parts, held in rectangle coordinates. setData appends to this list and nothing
     * here clears it, so repeated calls accumulate polygons.
     */
    private List<ClickPartInfo> partInfos = new ArrayList<>();

    private Bitmap bitmap;
    private Paint partPaint;//部位画笔

    /**
     * Pixel size of the current bitmap. parseToAnchor and parseQues divide by these values, so
     * they must be set before parsing, or the float division by zero gives non-finite coordinates.
     */
    private float imgWid;
    private float imgHei;

    /**
     * Float copies of the rectangle size set by initSize. Source coordinates are scaled by
     * viewWid/imgWid and viewHei/imgHei, and clickPart applies the inverse ratio.
     */
    private float viewWid;
    private float viewHei;

    /**
     * Minimum scale.
     */
    private final static float MIN_SCALE = 1.0f;

    /**
     * Maxmum scale.
     */
    private final static float MAX_SCALE = 4.0f;

    private final static int LONGPRESSTIME = 300;

    private OnClickListenner onClickListenner;

    /**
     * Integer size of the rectangle that onDraw stretches the bitmap into and whose corners
     * fixTranslate maps. Both constructors that size it use the screen width by half the screen
     * height.
     */
    private int width;
    private int heiht;

    /**
     * Serves both as the drawn circle radius and as the hit distance in clickQues. It is in
     * rectangle units, so drawn circles and their hit area grow with zoom.
     */
    private float quesPointRadius = 20;//点击事件实现的范围
    private Paint quesPaint;
    private List<QuestionTabInfo> quesInfos;
    /**
     * Parsed question points. Each setQuesInfo call rebuilds this list from scratch, unlike
     * partInfos.
     */
    private List<QuesPointInfo> quesPoints;
    private OnQuesPointClickListenner onQuesPointClickListenner;


    public ImageClickView(Context context) {
        super(context, null);
        init();
    }

    public ImageClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Rasterizes the drawable first, then sizes the rectangle. setDrawable alone does not call
     * initSize, so this order is what gives viewWid and the base transform their values.
     */
    public ImageClickView(Context context, Drawable drawable) {
        this(context);
        setDrawable(drawable);
        initSize(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight() / 2);
    }


    /**
     * Base transform applied before mUserMatrix in both onDraw and fixTranslate. It is assigned
     * only when initSize runs while a bitmap is present.
     */
    private float mBaseScale;
    private float mBaseTranslateX;
    private float mBaseTranslateY;

    /**
     * Stores the rectangle size and, once a bitmap exists, sets the base transform. Whichever way
     * the bitmap and rectangle aspect ratios compare, the base scale is 1 and the translation 0,
     * so the bitmap fills the rectangle exactly.
     */
    private void initSize(int w, int h) {
        this.width = w;
        this.heiht = h;
        // The BigDecimal round trip gives the same value as a plain int-to-float conversion; for
        // example, 1080 becomes 1080.0f.
        BigDecimal bigWidth = new BigDecimal(String.valueOf(w));
        BigDecimal bigHeight = new BigDecimal(String.valueOf(h));
        viewWid = bigWidth.floatValue();
        viewHei = bigHeight.floatValue();

        if (bitmap == null) {
            return;
        }
        if ((1.0f * bitmap.getWidth()) / bitmap.getHeight() > (1.0f * w) / h) {
            mBaseScale = 1.0f;
            mBaseTranslateX = 0.0f;
            mBaseTranslateY = 0;
        } else {
            mBaseScale = 1.0f;
            mBaseTranslateX = 0.0f;
            mBaseTranslateY = 0;
        }

    }

    private void init() {

        partPaint = new Paint();
        partPaint.setColor(getContext().getResources().getColor(R.color.red));
        partPaint.setStyle(Paint.Style.STROKE);
        partPaint.setStrokeWidth(5f);
        quesPaint = new Paint();
        quesPaint.setAntiAlias(true);

        initGesture(getContext());
    }


    GestureDetector mGestureDetector;
    ScaleGestureDetector mScaleGestureDetector;
    private void initGesture(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float x = e.getX(), y = e.getY();
                // Splits the view into a grid of cells one tenth of its width, with integer
                // division done before the float conversion. For a 1080 px wide view a cell is 108
                // px, so a tap at (250, 400) gives r = 3 and w = 2.
                float cellWidth = ImageClickView.this.getWidth() / 10;
                int r = (int) (y / cellWidth);
                int w = (int) (x / cellWidth);
                if (e.getPointerCount() == 1){
                    if (e.getAction() == MotionEvent.ACTION_UP) {
                        // The tap counts as a click only while isCick holds. The point goes
                        // through mInvertMatrix from onDraw, so it lands in rectangle coordinates
                        // that match partInfos and quesPoints.
                        if (isCick) {
                            float clickX = e.getX();
                            float clickY = e.getY();
                            float[] clickP = mapPoint(clickX, clickY, mInvertMatrix);
                            BigDecimal bigClickX = new BigDecimal(String.valueOf(clickP[0]));
                            BigDecimal bigClickY = new BigDecimal(String.valueOf(clickP[1]));
                            float touchxp = bigClickX.floatValue();
                            float touchyp = bigClickY.floatValue();

                            // A hit question point takes precedence; part hit testing runs only
                            // when no circle contains the point.
                            if (!clickQues(touchxp, touchyp)) {
                                clickPart(touchxp, touchyp);
                            }

                            return true;

                        }

                    } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        // A move that stays in the same grid cell as the previous event does not
                        // cancel the click. lastX stores the row and lastY the column.
                        if (lastX == r && lastY == w) return true;
                        isCick = false;
                    }
                    lastY = w;
                    lastX = r;
                }
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean
            onDoubleTap(MotionEvent e) {
                // Double tap toggles the zoom. Any user transform is discarded; otherwise the
                // image zooms to MAX_SCALE around the tapped point, mapped into pre-transform
                // coordinates so that the point stays in place on screen.
                if (!mUserMatrix.isIdentity()) {
                    mUserMatrix.reset();
                } else {
                    float[] point = mapPoint(e.getX(), e.getY(), mInvertMatrix);
                    mUserMatrix.postScale(MAX_SCALE, MAX_SCALE, point[0], point[1]);
                }
                fixTranslate();//fixTranslate之后会刷新界面
                invalidate();

                return true;
            }


            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Index 0 is the horizontal scale of the full canvas transform from the last draw.
                // Dividing by it turns screen pixels into mUserMatrix units: at scale 2, a 100 px
                // drag moves 50 units, which shows as 100 px.
                float scale = getMatrixValue(0, mCanvasMatrix);
                //使图片位移的时候，不受scale影响，能够随手指位移
                mUserMatrix.preTranslate(-distanceX / scale, -distanceY / scale);
                //边界修正在手指抬起时（onTouchEvent的up事件）由fixTranslate进行
                invalidate();
                return true;
            }
        });

        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();
                // The focus is mapped into pre-transform coordinates because preScale takes its
                // pivot in the space before mUserMatrix, which keeps the pinch center steady.
                float[] focus = mapPoint(focusX, focusY, mInvertMatrix);

                // 修正后的缩放倍数
                float newScaleFactor = getRealScaleFactor(scaleFactor);

                mUserMatrix.preScale(newScaleFactor, newScaleFactor, focus[0], focus[1]);
                fixTranslate();//fixTranslate之后会刷新界面
                invalidate();

                return true;
            }
        });
    }

    /**
     * 控制拖动图片边界。移动图片之后需要进行边界修正
     */
    public void fixTranslate() {
        // Builds the same chain that onDraw uses: view matrix, then base translate, base scale and
        // user matrix. Points mapped through it are therefore positions in view pixels.
        Matrix matrix = getMatrix();
        matrix.preTranslate(mBaseTranslateX, mBaseTranslateY);
        matrix.preScale(mBaseScale, mBaseScale);
        matrix.preConcat(mUserMatrix);
        Matrix invertMatrix = new Matrix();
        matrix.invert(invertMatrix);

        Rect globalRect = new Rect();
        getGlobalVisibleRect(globalRect);
        float userScale = getMatrixValue(0, mUserMatrix);  //当前的放大倍数
        float totalScale = getMatrixValue(0, matrix);  //当前最终的放大倍数

        // Corners and center of the rectangle after the transform. mapVectors ignores translation,
        // so bitmapDrawerRect holds the displayed width and height.
        float[] leftTopPoint0 = mapPoint(0, 0, matrix);
        float[] rightBottomPoint0 = mapPoint(width, heiht, matrix);

        float[] centerPoint = mapPoint(width / 2f, heiht / 2f, matrix);
        float centerXOffset = centerPoint[0] - (getWidth() / 2f);
        float centerYOffset = centerPoint[1] - (getHeight() / 2f);

        float[] bitmapDrawerRect = mapVectors(width, heiht, matrix);
        // At or below unit user scale the image is centered on both axes. Each shift is divided by
        // totalScale because preTranslate acts before the scaling; for example, with totalScale 2
        // a 30 px offset needs a 15-unit shift.
        if (userScale <= 1.0f) {
            //缩小的时候移动到中心
            mUserMatrix.preTranslate(-centerXOffset / totalScale, -centerYOffset / totalScale);
        } else {
            //左右缩放中心点移动处理
            if (bitmapDrawerRect[0] < getWidth())
                mUserMatrix.preTranslate(-centerXOffset / totalScale, 0);
            else if (leftTopPoint0[0] > 0)
                mUserMatrix.preTranslate(-leftTopPoint0[0] / totalScale, 0);
            else if (rightBottomPoint0[0] < getWidth())
                mUserMatrix.preTranslate((getWidth() - rightBottomPoint0[0]) / totalScale, 0);

            // The vertical axis follows the same rules as the horizontal one. A displayed size
            // smaller than the view is centered; otherwise a gap at the top is closed first, and a
            // gap at the bottom only when there is none at the top.
            if (bitmapDrawerRect[1] < getHeight()){
                mUserMatrix.preTranslate(0, -centerYOffset / totalScale);
            }

            else if (leftTopPoint0[1] > 0)
                mUserMatrix.preTranslate(0, -leftTopPoint0[1] / totalScale);
            else if (rightBottomPoint0[1] < getHeight())
                mUserMatrix.preTranslate(0, (getHeight() - rightBottomPoint0[1]) / totalScale);

        }
        invalidate();
    }


    private float[] mapPoint(float x, float y, Matrix matrix) {
        float[] points = {x, y};
        matrix.mapPoints(points);
        return points;
    }

    private float[] mapVectors(float x, float y, Matrix matrix) {
        float[] points = {x, y};
        matrix.mapVectors(points);
        return points;
    }

    /**
     * Source-only marker on getMatrixValue's index parameter; it carries no values and has no
     * runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface MatrixName {
    }

    /**
     * Positions within the nine values Matrix.getValues writes, a 3 by 3 matrix in row-major
     * order. Index 0, the horizontal scale, is also read elsewhere as a literal.
     */
    private static final int MSCALE_X = 0;  //!< use with getValue/setValue
    private static final int MSKEW_X = 1;   //!< use with getValue/setValue
    private static final int MTRANS_X = 2;  //!< use with getValue/setValue
    private static final int MSKEW_Y = 3;   //!< use with getValue/setValue
    private static final int MSCALE_Y = 4;  //!< use with getValue/setValue
    private static final int MTRANS_Y = 5;  //!< use with getValue/setValue
    private static final int MPERSP_0 = 6;  //!< use with getValue/setValue
    private static final int MPERSP_1 = 7;  //!< use with getValue/setValue
    private static final int MPERSP_2 = 8;  //!< use with getValue/setValue

    /**
     * Scratch array shared by every getMatrixValue call and overwritten each time.
     */
    private float[] matrixValues = new float[9];

    /**
     * 获取当前各个变化量
     *
     * @param index 变化量的下标
     * @return 变化量
     */
    private float getMatrixValue(@MatrixName int index, Matrix matrix) {
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }

    /**
     * 让缩放保持在最小和最大比例之间
     *
     * @param scaleFactor 现在的缩放倍数
     * @return 修复后的缩放倍数
     */
    private float getRealScaleFactor(float scaleFactor) {
        // Clamps the product of the current user scale and the gesture factor to the range
        // MIN_SCALE to MAX_SCALE. With curScale 3 and factor 1.5, the product 4.5 is too large, so
        // the factor becomes 4/3. With curScale 1.2 and factor 0.5, the factor becomes 1/1.2,
        // landing at exactly 1.
        float curScale = getMatrixValue(MSCALE_X, mUserMatrix);
        float newScale = curScale * scaleFactor;

        // 新缩放倍数
        if (scaleFactor > 1.0f && newScale > MAX_SCALE)
            scaleFactor = MAX_SCALE / curScale;
        else if (scaleFactor < 1.0f && newScale < MIN_SCALE)
            scaleFactor = MIN_SCALE / curScale;

        return scaleFactor;
    }

    /**
     * Matrix of canvas' current scaling.
     */
    private Matrix mCanvasMatrix = new Matrix();

    /**
     * Matrix of canvas' inverted Maxtrix.
     */
    private Matrix mInvertMatrix = new Matrix();

    /**
     * Matrix of user image's current scaling.
     */
    private Matrix mUserMatrix = new Matrix();

    @Override
    protected void onDraw(Canvas canvas) {



        // The base translate and scale are applied outside the save and the user matrix inside it,
        // so the bitmap, parts and points all share one transform.
        if (bitmap != null) {

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6.0f);
            // With a null source rect, drawBitmap stretches the whole bitmap into this rect
            // regardless of its aspect ratio.
            Rect r = new Rect(0, 0, width, heiht);

            canvas.translate(mBaseTranslateX, mBaseTranslateY);
            canvas.scale(mBaseScale, mBaseScale);

            canvas.save();
            canvas.concat(mUserMatrix);

            // Captured after concat, this is the full transform the bitmap is drawn with. Its
            // inverse lets the gesture callbacks map screen points back; until the first draw with
            // a bitmap, the inverse is identity.
            mCanvasMatrix = canvas.getMatrix();
            mCanvasMatrix.invert(mInvertMatrix);

            //绘制背景图片
            canvas.drawBitmap(bitmap, null, r, paint);
        }
        //绘制部位
        if (ListUtils.isNotEmpty(partInfos)) {
            // Without a bitmap, parts and points are drawn with no transform applied.
            drawPart(canvas);
        }
        //绘制问题点
        if (ListUtils.isNotEmpty(quesPoints)) {
            drawQuesPoint(canvas);
        }
        // 只有在上面save过时才restore，避免状态栈下溢
        if (bitmap != null) {
            canvas.restore();
        }


    }

    /**
     * Uses lat as x and lng as y. The path starts at the first vertex, the loop draws a line to
     * every vertex including the first again, and a final line returns to the start, giving a
     * closed outline stroked with partPaint.
     */
    private void drawPart(Canvas canvas) {
        for (int i = 0; i < partInfos.size(); i++) {
            List<LatLngBean> l = partInfos.get(i).latlngs;
            if (ListUtils.isNotEmpty(l)) {
                Path path = new Path();
                path.moveTo(l.get(0).lat,
                        l.get(0).lng);

                for (int j = 0; j < l.size(); j++) {
                    path.lineTo(l.get(j).lat,
                            l.get(j).lng);
                }
                path.lineTo(l.get(0).lat,
                        l.get(0).lng);

                canvas.drawPath(path, partPaint);
            }
        }
    }

    private void drawQuesPoint(Canvas canvas) {
        for (int i = 0; i < quesPoints.size(); i++) {

            QuestionTabInfo questionTabInfo = quesPoints.get(i).questionTabInfo;

            // Picks the color by status. A status matching none of the four keeps the color left
            // by the previous point, or the Paint default for the first point.
            if (questionTabInfo.status == QuesState.TOBE_FAX.getStatus()) {
                quesPaint.setColor(this.getResources().getColor(R.color.color_17D2BC));
            } else if (questionTabInfo.status == QuesState.FAXING.getStatus()) {
                quesPaint.setColor(this.getResources().getColor(R.color.faxing));
            } else if (questionTabInfo.status == QuesState.FAXED.getStatus()) {
                quesPaint.setColor(this.getResources().getColor(R.color.blue));
            } else if (questionTabInfo.status == QuesState.FINSH.getStatus()) {
                quesPaint.setColor(this.getResources().getColor(R.color.finsh));
            }

            // Drawn in rectangle coordinates with the fixed radius, so circles scale with zoom
            // like the image.
            canvas.drawCircle(quesPoints.get(i).latlng.lat,
                    quesPoints.get(i).latlng.lng,
                    quesPointRadius,
                    quesPaint);
        }

    }

    /**
     * Set to false when a move leaves the grid cell of the previous event; single taps are not
     * hit-tested while it is false.
     */
    private boolean isCick = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Both detectors see every event, and returning true keeps the view receiving the rest of
        // the gesture.
        mGestureDetector.onTouchEvent(event);
        mScaleGestureDetector.onTouchEvent(event);

        // Drags are bounded only here: onScroll moves freely, and the position is corrected when
        // the last finger lifts.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            fixTranslate();
        }

        return true;
    }


    /**
     * 点击事件
     */
    private void clickPart(float touchxp, float touchyp) {

        // On a miss, getClickZorn returns a placeholder part with an empty name and id 0 rather
        // than null, and that placeholder is what gets passed on.
        ClickPartInfo clickPart = getClickZorn(new LatLngBean(touchxp, touchyp), partInfos);
        if (onClickListenner != null) {
            if (clickPart != null) {
                // Converts the tap back to bitmap pixels, the inverse of parseToAnchor. With
                // viewWid 1080 and imgWid 2160, a tap at x 540 gives clickLat 1080. The x and y
                // passed to the listener stay in rectangle coordinates.
                clickPart.clickLat = touchxp / viewWid * imgWid;
                clickPart.clickLng = touchyp / viewHei * imgHei;
                onClickListenner.onClick(this, true, clickPart, touchxp, touchyp);

            } else {
                onClickListenner.onClick(this, false, null, touchxp, touchyp);
            }
        }
    }


    private static final int MOHUFANWEI = 10;

    /**
     * 点击事件
     */
    private boolean clickQues(float touchxp, float touchyp) {
        boolean isClickQues = false;
        if (ListUtils.isNotEmpty(quesPoints)) {
            for (int i = 0; i < quesPoints.size(); i++) {
                // Plain Euclidean distance to each point center. A center at (100, 100) and a tap
                // at (110, 112) give about 15.6, inside the default radius 20. The first point in
                // list order within the strict radius wins.
                double dis = Math.sqrt((touchxp - quesPoints.get(i).latlng.lat) * (touchxp -
                        quesPoints.get(i).latlng.lat) + (touchyp - quesPoints.get(i).latlng.lng)
                        * (touchyp - quesPoints.get(i).latlng.lng));

                if (quesPointRadius > dis) {
                    // A hit counts even when no listener is set, and it still prevents the part
                    // click.
                    isClickQues = true;
                    if (onQuesPointClickListenner != null) {
                        onQuesPointClickListenner.onClick(this, quesPoints.get(i).questionTabInfo);
                    }
                    break;
                }
            }
        }

        return isClickQues;
    }


    /**
     * Parses "x,y;x,y;..." from bitmap pixels into rectangle coordinates. With imgWid 2000,
     * viewWid 1000, imgHei 1000 and viewHei 800, "400,300" becomes (200, 240). An entry with no
     * comma still adds a LatLngBean as its no-argument constructor leaves it, and a non-numeric
     * part makes Float.parseFloat throw NumberFormatException.
     */
    private List<LatLngBean> parseToAnchor(float imgWid, float imbHei, HouseTypeImgInfo
            buildingBean, String anchorPoint) {
        List<LatLngBean> anchorPoints = new ArrayList<>();
        if (StringUtils.isNotEmpty(anchorPoint)) {
            String[] strs = anchorPoint.split(";");
            if (strs != null) {
                for (int i = 0; i < strs.length; i++) {
                    LatLngBean latLngBean = new LatLngBean();
                    String anchorData = strs[i];
                    String[] latlngs = anchorData.split(",");
                    if (latlngs.length > 1) {
                        for (int j = 0; j < latlngs.length; j++) {
                            latLngBean.lat = Float.parseFloat(latlngs[0]) / imgWid * viewWid;
                            latLngBean.lng = Float.parseFloat(latlngs[1]) / imbHei * viewHei;
                        }
                    }
                    anchorPoints.add(latLngBean);
                }
            }
        }

        return anchorPoints;
    }


    /**
     * A null bitmap throws NullPointerException at getWidth.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Sized as by the drawable constructor, so the parsers and the drawing have a size to
        // scale by.
        imgWid = bitmap.getWidth();
        imgHei = bitmap.getHeight();
        initSize(ScreenUtils.getScreenWidth(getContext()), ScreenUtils.getScreenHeight() / 2);
        invalidate();
    }

    /**
     * Rasterizes the drawable at its intrinsic size, choosing RGB_565 when the drawable reports
     * itself opaque and ARGB_8888 otherwise to keep transparency. It neither calls initSize nor
     * invalidates. A drawable without an intrinsic size reports -1, which Bitmap.createBitmap
     * rejects with IllegalArgumentException.
     */
    public void setDrawable(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        this.bitmap = bitmap;
        imgWid = bitmap.getWidth();
        imgHei = bitmap.getHeight();
    }


    /**
     * 需要绘制的部位。
     *
     * @param buildingBean
     */
    public void setData(HouseTypeImgInfo buildingBean) {
        // Only buildingPart entries are used. Each becomes a ClickPartInfo with its anchor string
        // scaled to rectangle coordinates and is appended to partInfos; nothing redraws when the
        // list is empty.
        List<HouseTypeImgInfo.BuildingPartBean> list = buildingBean.buildingPart;
        if (ListUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                List<LatLngBean> latlngs = parseToAnchor(imgWid, imgHei, buildingBean, list.get
                        (i).anchorPoint);
                ClickPartInfo clickPartInfo = new ClickPartInfo(list.get(i).buildingPartName,
                        list.get(i).partFileUrl, list.get(i).buildingPartId, latlngs);
                partInfos.add(clickPartInfo);
            }
            invalidate();
        }
    }


    /**
     * Returns the first polygon in list order that contains the point, so overlapping parts
     * resolve to the earlier one. An empty list or a miss gives a fresh placeholder.
     */
    public ClickPartInfo getClickZorn(LatLngBean clickLatLng, List<ClickPartInfo> firstClassLists) {
        if (ListUtils.isEmpty(firstClassLists)) {
            return new ClickPartInfo("", "", 0, new ArrayList<>());
        }

        for (int i = 0; i < firstClassLists.size(); i++) {
            if (isInZorn(clickLatLng, firstClassLists.get(i).latlngs)) {
                return firstClassLists.get(i);
            }
        }

        return new ClickPartInfo("", "", 0, new ArrayList<>());
    }

    /**
     * Even-odd ray test. For each edge, wrapping from the last vertex to the first, it finds where
     * the edge crosses the tap's y and toggles when that crossing lies to the right of the tap.
     * Horizontal edges are skipped, and the half-open y range counts a shared vertex once. For the
     * square (0,0),(10,0),(10,10),(0,10) and the tap (5,5), only the edge at x = 10 toggles, so
     * the result is true.
     */
    private boolean isInZorn(LatLngBean clickLatLng, List<LatLngBean> zorn) {
        if (ListUtils.isEmpty(zorn)) return false;

        boolean inside = false;
        int size = zorn.size();
        LatLngBean j = null;
        LatLngBean k = null;
        for (int i = 0; i < zorn.size(); i++) {
            j = zorn.get(i);
            k = zorn.get((i + 1) % size);
            if ((j.lng == k.lng)) continue;

            if ((clickLatLng.lng < Math.min(j.lng, k.lng))) continue;
            if ((clickLatLng.lng >= Math.max(j.lng, k.lng))) continue;
            // The cast makes the interpolated crossing x a double before it is compared with the
            // float tap x.
            if (((double) (clickLatLng.lng - j.lng) * (k.lat - j.lat) / (k.lng - j.lng) + j.lat) > clickLatLng
                    .lat) {
                inside = !inside;
            }
        }
        return inside;
    }


    /**
     * Keeps the raw list and rebuilds quesPoints, dropping null entries and positions that do not
     * split into exactly two parts. An empty input clears the points.
     */
    public void setQuesInfo(List<QuestionTabInfo> quesInfos) {
        this.quesInfos = quesInfos;

        this.quesPoints = new ArrayList<>();

        if (ListUtils.isNotEmpty(this.quesInfos)) {
            for (int i = 0; i < this.quesInfos.size(); i++) {
                QuesPointInfo quesPointInfo = parseQues(imgWid, imgHei, this.quesInfos.get(i));
                if (quesPointInfo != null) {
                    this.quesPoints.add(quesPointInfo);
                }
            }
        }

        invalidate();
    }

    /**
     * The position is "x,y" in bitmap pixels, scaled the same way as part anchors. Any split into
     * a count other than two yields null, and a non-numeric part makes Float.parseFloat throw.
     */
    private QuesPointInfo parseQues(float imgWids, float imgHeis, QuestionTabInfo quesInfo) {
        if (quesInfo == null) {
            return null;
        }

        QuesPointInfo quesPoint = null;
        String position = StringUtils.nullToBar(quesInfo.position);
        String latlngs[] = position.split(",");
        if (latlngs.length == 2) {
            quesPoint = new QuesPointInfo(new LatLngBean(Float.parseFloat(latlngs[0]) / imgWids *
                    viewWid, Float.parseFloat(latlngs[1]) / imgHeis * viewHei), quesInfo);
        }

        return quesPoint;
    }


    //点击事件
    public interface OnClickListenner {
        /**
         * clickX and clickY are in rectangle coordinates; the bitmap-pixel values are on the part
         * as clickLat and clickLng.
         */
        void onClick(View halfLayout, boolean isClickPart, ClickPartInfo clickPartBean, double
                clickX, double clickY);
    }

    public void setOnClick(OnClickListenner oe) {
        this.onClickListenner = oe;
    }

    public void setOnQuesClick(OnQuesPointClickListenner oe) {
        this.onQuesPointClickListenner = oe;
    }

    //点击事件
    public interface OnQuesPointClickListenner {
        /**
         * Called with the first question point hit, before any part test runs.
         */
        void onClick(View halfLayout, QuestionTabInfo questionTabInfo);
    }

    /**
     * Grid row and column of the previous tap event, compared in onSingleTapUp; both start at cell
     * 0.
     */
    int lastX = 0;
    int lastY = 0;

}
