/*
 * Holds drawing helpers for an editor that works with ControllerPoint coordinates in screen
 * orientation, with y growing downward. Geometry methods compute midpoints, distances, rotations,
 * vector angles, extended points and polygon centroids, and wrap angles back into about 0 to 360.
 * Bitmap helpers mask, tint, mirror and rotate images, and two save paths write PNGs to external
 * storage. saveNativePicFile also records each saved file as a DrawPic row through
 * MyApplication.daoSession. Most members are static. The date formatter and the view-saving pair
 * are instance methods reached through the lazily created singleton. A static timestamp throttles
 * clicks across all callers.
 */
package com.cc.csphhb.Utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.cc.csphhb.MyApplication;
import com.cc.csphhb.db.DrawPic;
import com.cc.csphhb.point.ControllerPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class Utils {
    private static Utils instance;


    public Utils() {
        this.mformatType = "yyyy.MM.dd";
    }

    /**
     * Creates the shared instance on first use, checking again under the class lock so that
     * concurrent first calls build it once. The public constructor still allows separate
     * instances.
     */
    public static Utils getInstance() {
        if (instance == null) {
            synchronized (Utils.class) {
                if (instance == null) {
                    instance = new Utils();
                }
            }
        }

        return instance;
    }

    /**
     * Builds uppercase hex digits by repeated division by 16, then reverses them and pads to at
     * least two digits. For example, 255 gives FF, 10 gives 0A and 0 gives 00.
     */
    public static String parseColor(int color) {
        StringBuffer sb = new StringBuffer();
        char[] chars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int mod;
        while (color != 0) {
            mod = color % 16;
            sb.append(chars[mod]);
            color /= 16;
        }
        String hex = sb.reverse().toString();
        if (TextUtils.isEmpty(hex)) {
            hex = "00";
        } else if (hex.length() == 1) {
            hex = "0" + hex;
        }

        return hex;
    }

    /**
     * Returns false and records the time when more than 400 ms have passed since the last recorded
     * call. Otherwise it returns true and leaves the time unchanged. The first call always sees a
     * time of 0 and so returns false.
     */
    public static boolean isEffClick() {
        if (System.currentTimeMillis() - lastClickTime > 400) {
            lastClickTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    public static int[] getScreenWH(Activity context) {
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;
        return new int[]{screenWidth, screenHeight};
    }

    /**
     * 按比例保留位图中的矩形或椭圆区域，其余部分透明
     * @param bitmap 图片资源
     * @param value  保留区域所占比例
     */
    public static Bitmap getRoundedBitmap(Bitmap bitmap, float value, boolean needVertical, boolean needRect) {
        // Paints the kept shape opaque first, so the SRC_IN draw below copies bitmap pixels only
        // inside that shape. The output has the source's size.
        Bitmap output =
                Bitmap.createBitmap(
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        final Rect rect = new Rect(0, 0, w, h);
        float left = 0;
        float top = 0;
        float right = w;
        float bottom = h;
        // A rect keeps a strip anchored at the top-left: the top h*value rows, or the left w*value
        // columns, never thinner than 2 pixels. An oval is centred instead. For example, with w
        // 200, value 0.5 and needVertical, it spans x 50 to 150 over the full height.
        if (needRect) {
            if (needVertical) {//垂直矩形
                right = w;
                bottom = Math.max(2, h * value);
            } else {
                right = Math.max(2, w * value);
                bottom = h;
            }
        } else {
            if (needVertical) {
                left = w * (1 - value) / 2;
                right = w * (1 + value) / 2;
            } else {
                top = h * (1 - value) / 2;
                bottom = h * (1 + value) / 2;
            }
        }

        if (needRect) {
            canvas.drawRect(new Rect(0, 0, (int) right, (int) bottom), paint);
        } else {
            canvas.drawOval(new RectF(left, top, right, bottom), paint);
        }

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Gives the same region as getRoundedBitmap, but inside a size-by-size square centred on
     * point. For example, size 100, point (500,500), value 0.3, needRect and needVertical give
     * right 100 and bottom 30, so the result is RectF(450,450,550,480).
     */
    public static RectF getRoundedRectF(int size, ControllerPoint point, float value, boolean needVertical, boolean needRect) {
        float left = 0;
        float top = 0;
        float right = size;
        float bottom = size;
        if (needRect) {//获取选择框矩形的rect
            if (needVertical) {
                right = size;
                bottom = Math.max(2, size * value);
            } else {
                bottom = size;
                right = Math.max(2, size * value);
            }
        } else {//获取区域内矩形的rect
            if (needVertical) {
                left = size * (1 - value) / 2;
                right = size * (1 + value) / 2;
            } else {
                top = size * (1 - value) / 2;
                bottom = size * (1 + value) / 2;
            }
        }
        if (needRect) {
            return new RectF(point.x - size / 2f, point.y - size / 2f, point.x + right - size / 2f, point.y + bottom - size / 2f);
        } else
            return new RectF(left + point.x - size / 2f, top + point.y - size / 2f, right + point.x - size / 2f, bottom + point.y - size / 2f);
    }

    /**
     * Returns a bitmap of the source's full size that is transparent everywhere except selectRect,
     * which holds the source pixels.
     */
    public static Bitmap getRectBitmap(Bitmap bitmap, Rect selectRect) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawRect(selectRect, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, selectRect, selectRect, paint);
        return output;
    }

    //设置位图着色颜色
    public static Bitmap setBitmapTintColor(int color, Bitmap bitmap) {
        // Null or a zero colour returns the input itself, not a copy.
        if (bitmap == null || color == 0) {
            return bitmap;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        // With SRC_IN, each drawn pixel takes the tint colour at the source pixel's alpha. The
        // shape stays, including soft edges, but every colour becomes the tint.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    public static ControllerPoint getCenterPoint(ControllerPoint touchPoint, ControllerPoint imagePoint) {
        return new ControllerPoint((imagePoint.x + touchPoint.x) / 2, (imagePoint.y + touchPoint.y) / 2);
    }

    /**
     * Rotates vP1 about movingPoint by degree. For example, (1,0) about (0,0) by 90 gives (0,1),
     * which is a clockwise turn on screen because y grows downward.
     */
    public static ControllerPoint getRotationPoint(ControllerPoint vP1, ControllerPoint movingPoint, float degree) {
        double rotation = degree * (Math.PI / 180);
        float cosX = (float) Math.cos(rotation);
        float sinY = (float) Math.sin(rotation);
        ControllerPoint newPoint = new ControllerPoint();
        newPoint.x = (vP1.x - movingPoint.x) * cosX - (vP1.y - movingPoint.y) * sinY + movingPoint.x;
        newPoint.y = (vP1.x - movingPoint.x) * sinY + (vP1.y - movingPoint.y) * cosX + movingPoint.y;
        return newPoint;
    }

    public static double getDeltaDistance(ControllerPoint mainPoint, ControllerPoint vP2) {
        return Math.hypot(vP2.x - mainPoint.x, vP2.y - mainPoint.y);
    }

    /**
     * Moves from mainPoint toward vP2 to a distance of their separation plus lengthen. For
     * example, main (0,0), vP2 (3,-4) and lengthen 5 give a distance of 10 at about 53.13 degrees,
     * which places the point at (6,-8).
     */
    public static ControllerPoint getLengthenPoint(ControllerPoint mainPoint, ControllerPoint vP2, float lengthen) {
        ControllerPoint point = new ControllerPoint();
        double degree = Utils.getVectorDegrees(mainPoint, vP2);//计算两点连线的角度
        double extendLength = lengthen + Utils.getDeltaDistance(mainPoint, vP2);
        //android与数学公式相反，y轴向下为正向，故y的减数取sin值，方便判读
        point.setX((float) (mainPoint.x + extendLength * Math.cos(Math.toRadians(degree))));
        point.setY((float) (mainPoint.y - extendLength * Math.sin(Math.toRadians(degree))));
        return point;
    }

    /**
     * ly is flipped so angles follow the math convention on a screen whose y axis points down. The
     * diagonal case takes the first-quadrant angle of the absolute slope and lets
     * getSupplementDegrees place it in a quadrant. For example, an end point at (-1,-1) from (0,0)
     * gives 45 degrees, which becomes 135.
     */
    public static double getVectorDegrees(ControllerPoint mainPoint, ControllerPoint endPoint) {
        float lx = endPoint.x - mainPoint.x;//x轴方向的标量
        float ly = mainPoint.y - endPoint.y;//y轴方向的标量
        double degree = 0;
        if (lx == 0) {
            if (ly >= 0) {
                degree = 90d;
            } else {
                degree = 270d;
            }
        } else if (ly == 0) {
            if (lx >= 0) {
                degree = 0d;
            } else {
                degree = 180d;
            }
        } else {
            double atan = Math.abs(ly) / Math.abs(lx);
            degree = Math.toDegrees(Math.atan(atan));
        }

        return getSupplementDegrees(degree, lx, ly);
    }

    /**
     * Maps a first-quadrant angle to its quadrant from the signs of lx and ly. For example, 30
     * becomes 150 when only lx is negative, 210 when both are negative, and 330 when only ly is
     * negative.
     */
    public static double getSupplementDegrees(double degrees, float lx, float ly) {
        if (lx >= 0 && ly >= 0) {
            return degrees;
        } else if (lx <= 0 && ly >= 0) {
            return 180 - degrees;
        } else if (lx <= 0 && ly <= 0) {
            return 180 + degrees;
        } else if (lx >= 0 && ly <= 0) {
            return 360 - degrees;
        }
        return 0;
    }

    /**
     * A press counts as a click when both axes moved less than 40 pixels. A move of (30,39)
     * qualifies, but (40,0) does not.
     */
    public static boolean isClickIn(ControllerPoint startP, ControllerPoint endP) {
        return Math.abs(startP.x - endP.x) < 40 && Math.abs(startP.y - endP.y) < 40;
    }

    /**
     * 计算多边形重心：以相邻顶点的叉积累加面积，再按面积加权求质心
     */
    public static ControllerPoint getCenterOfGravityPoint(List<ControllerPoint> mPoints) {
        float area = 0.0f; //多边形面积
        float Gx = 0.0f, Gy = 0.0f; // 重心
        // Walks each edge once, with i % size joining the last vertex back to the first. The
        // signed area per edge weights its centroid. Reversing the vertex order flips the signs of
        // area, Gx and Gy together, so the division gives the same point. For example, the square
        // (0,0),(2,0),(2,2),(0,2) sums to area -4 and Gx, Gy -4, which gives (1,1).
        for (int i = 1; i <= mPoints.size(); i++) {
            float iLat = mPoints.get(i % mPoints.size()).x;
            float iLng = mPoints.get(i % mPoints.size()).y;
            float nextLat = mPoints.get(i - 1).x;
            float nextLng = mPoints.get(i - 1).y;
            float temp = (iLat * nextLng - iLng * nextLat) / 2.0f;
            area += temp;
            Gx += temp * (iLat + nextLat) / 3.0f;
            Gy += temp * (iLng + nextLng) / 3.0f;
        }
        Gx = Gx / area;
        Gy = Gy / area;
        return new ControllerPoint(Gx, Gy);
    }

    /**
     * Adds the direction from movingPoint to touchPoint, from atan2 in screen coordinates, to
     * rotation. Only one wrap is applied. For example, rotation 10 with the touch straight above
     * gives 10 - 90 = -80, which wraps to 280.
     */
    public static float getFinalDegree(float rotation, ControllerPoint movingPoint, ControllerPoint touchPoint) {
        float degree = rotation + (float) Math.toDegrees(Math.atan2(touchPoint.y - movingPoint.y, touchPoint.x - movingPoint.x));
        if (degree < 0) {
            degree += 360;
        }
        if (degree > 360) {
            degree -= 360;
        }
        return degree;
    }

    /**
     * Mirrors left-right when isHorizontal is true, and top-bottom otherwise. The result is a new
     * bitmap of the same size.
     */
    public static Bitmap getHorizontalVerticalBitmap(Bitmap bitmap, boolean isHorizontal) {
        Matrix matrix = new Matrix();
        if (isHorizontal) {
            matrix.setScale(-1, 1);
        } else {
            matrix.setScale(1, -1);
        }
        // 得到新的图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Bitmap.createBitmap sizes the result to the bounds of the rotated image, so a turn of 90
     * degrees swaps width and height.
     */
    public static Bitmap switchDegreeBitmap(Bitmap bitmap, float degree) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG named imgInfo under the Procreate folder, replacing any file with
     * that name. A DrawPic row with the path, the current time, w, h and sourceType is inserted
     * only after the stream closes without error. Any IO failure is printed, and no row is
     * inserted.
     */
    public static void saveNativePicFile(Bitmap bitmap, String imgInfo, int sourceType, int w, int h) {

        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Procreate";
        File appDir = new File(storePath); // 图片要存放在手机存储中
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, imgInfo);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);

            // 通过io流的方式来压缩保存图片
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            DrawPic drawPic = new DrawPic(null, file.getAbsolutePath(), System.currentTimeMillis(), w, h, sourceType, false, false);
            MyApplication.daoSession.getDrawPicDao().insert(drawPic);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param view    要保存的视图
     * @param quality 压缩质量，超出1-100时使用80
     * @return 保存的文件，失败时可能为null
     */
    public File viewSaveToImage(View view, int quality) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // Built outside the try, so a zero-sized view throws to the caller rather than giving
        // null.
        Bitmap b = loadBitmapFromView(view);
        String path = "";
        File imagePdfFile = null;
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败!");
            }
            // This instance version differs from PaletteFileUtils only in writing to draw_hua
            // instead of 1_tusexiu.
            String pathDir = Environment.getExternalStorageDirectory().toString() + "/draw_hua/";
            File files = new File(pathDir);
            if (!files.exists()) {
                files.mkdirs();
            }
            imagePdfFile = new File(pathDir, Calendar.getInstance().getTimeInMillis() + ".png");

            // Both branches leave the name free or empty, and the FileOutputStream below creates
            // or truncates the file either way.
            if (!imagePdfFile.exists()) {
                imagePdfFile.createNewFile();
            } else {
                imagePdfFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(imagePdfFile);
            path = imagePdfFile.getAbsolutePath();
            if (quality >= 1 && quality <= 100)
                b.compress(Bitmap.CompressFormat.PNG, quality, fos);
            else
                b.compress(Bitmap.CompressFormat.PNG, 80, fos);

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A file that was created but not fully written is no saved image.
            imagePdfFile = null;
        }
        // path is still empty when the failure came before the stream was opened.
        Log.e("PAHT", "imagePath=" + path);
        view.destroyDrawingCache();
        return imagePdfFile;
    }

    /**
     * Gives the view a white background, then draws it at its current size after moving its bounds
     * to the origin.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
    /* 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }

    /**
     * Formats with the yyyy.MM.dd pattern in the default time zone. A missing file reports a
     * last-modified time of 0, which formats as the epoch date.
     */
    public String getFileLastModifiedTime(File file) {
        Calendar cal = Calendar.getInstance();
        long time = file.lastModified();
        SimpleDateFormat formatter = new SimpleDateFormat(this.mformatType);
        cal.setTimeInMillis(time);
        return formatter.format(cal.getTime());
    }

    /**
     * Applies a single wrap, so -30 gives 330 and 370 gives 10. A sum beyond one extra turn, such
     * as 800, stays above 360.
     */
    public static float getDegreeAmount(float originDegree, float changeDegree) {
        float degree = originDegree + changeDegree;
        if (degree < 0) {
            degree += 360;
        }
        if (degree > 360) {
            degree -= 360;
        }
        return degree;
    }


    /****************** 变量  ******************/
    private static long lastClickTime;
    /**
     * Set once in the constructor and used by getFileLastModifiedTime to build its formatter.
     */
    private final String mformatType;
}
