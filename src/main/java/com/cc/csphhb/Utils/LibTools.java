/*
 * Static helpers for a drawing app: unit and screen conversion, date formatting with two shared
 * formatters, share and market intents, file and Base64 conversion, and paint-colour state. Two
 * in-memory recent-colour lists are seeded at class load and updated by insertColor and
 * insertColor2 from the colour that getPaintColor reads from SharedPrefUtil, while the layer
 * background colour lives only in preferences. Several helpers call MyApplication.getApp, so they
 * need the application's onCreate to have run first.
 */
package com.cc.csphhb.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;

import com.bumptech.glide.request.RequestOptions;
import com.cc.csphhb.MyApplication;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LibTools {
    /**
     * Recent-colour history seeded with 30 entries; insertColor drops one entry for each one it
     * adds, so the length stays at its seeded size.
     */
    static List<Integer> colorList;
    /**
     * Second history seeded with the same colours as colorList minus its first two entries (28
     * items), and updated separately by insertColor2.
     */
    static List<Integer> colorList2;
    static {
        colorList = new ArrayList<>();
        {
            colorList.add(Color.parseColor("#000000"));
            colorList.add(Color.parseColor("#ffffff"));
            colorList.add(Color.parseColor("#FCEFE7"));
            colorList.add(Color.parseColor("#FDD496"));
            colorList.add(Color.parseColor("#FDEA2E"));
            colorList.add(Color.parseColor("#FEC23E"));
            colorList.add(Color.parseColor("#FF9C01"));
            colorList.add(Color.parseColor("#FF6422"));
            colorList.add(Color.parseColor("#DB3122"));
            colorList.add(Color.parseColor("#9D2932"));
            colorList.add(Color.parseColor("#C9DC27"));
            colorList.add(Color.parseColor("#9EDB04"));
            colorList.add(Color.parseColor("#16A951"));
            colorList.add(Color.parseColor("#077749"));
            colorList.add(Color.parseColor("#45CCF5"));
            colorList.add(Color.parseColor("#1784AB"));
            colorList.add(Color.parseColor("#2E4D7B"));
            colorList.add(Color.parseColor("#494166"));
            colorList.add(Color.parseColor("#FF4500"));
            colorList.add(Color.parseColor("#FF8247"));
            colorList.add(Color.parseColor("#FF34B3"));
            colorList.add(Color.parseColor("#EE00EE"));
            colorList.add(Color.parseColor("#ADFF2F"));
            colorList.add(Color.parseColor("#9B30FF"));
            colorList.add(Color.parseColor("#D1D1D1"));
            colorList.add(Color.parseColor("#BF3EFF"));
            colorList.add(Color.parseColor("#AEEEEE"));
            colorList.add(Color.parseColor("#7CFC00"));
            colorList.add(Color.parseColor("#4876FF"));
            colorList.add(Color.parseColor("#0000FF"));
        }

        colorList2 = new ArrayList<>();
        {
            colorList2.add(Color.parseColor("#FCEFE7"));
            colorList2.add(Color.parseColor("#FDD496"));
            colorList2.add(Color.parseColor("#FDEA2E"));
            colorList2.add(Color.parseColor("#FEC23E"));
            colorList2.add(Color.parseColor("#FF9C01"));
            colorList2.add(Color.parseColor("#FF6422"));
            colorList2.add(Color.parseColor("#DB3122"));
            colorList2.add(Color.parseColor("#9D2932"));
            colorList2.add(Color.parseColor("#C9DC27"));
            colorList2.add(Color.parseColor("#9EDB04"));
            colorList2.add(Color.parseColor("#16A951"));
            colorList2.add(Color.parseColor("#077749"));
            colorList2.add(Color.parseColor("#45CCF5"));
            colorList2.add(Color.parseColor("#1784AB"));
            colorList2.add(Color.parseColor("#2E4D7B"));
            colorList2.add(Color.parseColor("#494166"));
            colorList2.add(Color.parseColor("#FF4500"));
            colorList2.add(Color.parseColor("#FF8247"));
            colorList2.add(Color.parseColor("#FF34B3"));
            colorList2.add(Color.parseColor("#EE00EE"));
            colorList2.add(Color.parseColor("#ADFF2F"));
            colorList2.add(Color.parseColor("#9B30FF"));
            colorList2.add(Color.parseColor("#D1D1D1"));
            colorList2.add(Color.parseColor("#BF3EFF"));
            colorList2.add(Color.parseColor("#AEEEEE"));
            colorList2.add(Color.parseColor("#7CFC00"));
            colorList2.add(Color.parseColor("#4876FF"));
            colorList2.add(Color.parseColor("#0000FF"));
        }
    }

    /**
     * Shared formatters fixed to the default locale at class load; getNow, getSimpleDateTime and
     * transformTime use the full pattern, getNowDay the day-only one, and transformDate and
     * transformTime slice strings laid out in these patterns.
     */
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private static long lastClickTime;

    //防重复点击，距上次有效点击不足300ms时返回true
    public static boolean isEffClick() {
        // lastClickTime only moves when a click is accepted, so the window counts from the last
        // accepted tap: accepted at t=1000, a tap at 1200 returns true and one at 1301 returns
        // false. A gap of exactly 300 ms still counts as a repeat.
        if (System.currentTimeMillis() - lastClickTime > 300) {
            lastClickTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    public static RequestOptions getCorner(boolean topL, boolean topR, boolean bottomL, boolean bottomR, int angle) {
        // The radius is given in dp and converted to pixels; the transform rounds only the corners
        // flagged true, and the returned options are meant to be applied to a Glide request.
        CornerTransform transform = new CornerTransform(MyApplication.getApp(), dip2px(angle));
        transform.setNeedCorner(topL, topR, bottomL, bottomR);
        return new RequestOptions().transform(transform);
    }

    public static int dip2px(float dpValue) {
        final float scale = MyApplication.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int[] getScreenWH(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        // Size of the activity's default display as {width, height} in pixels.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static List<String> mockData(List<String> list) {
        // Appends the strings "0" to "9" to the given list in place, or to a new list when null,
        // and returns that same list.
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = 0; i < 10; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    public static String getNow() {
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    public static String getNowDay() {
        Date date = new Date();
        return simpleDateFormatDay.format(date);
    }

    public static String getSimpleDateTime(long time) {
        return simpleDateFormat.format(new Date(time));
    }

    //测试图片的保存路径
    public static String getTestPicPath(String fileName) {
        // Only the example_pic folder under external storage is created; the file itself is not,
        // and the caller writes to the returned path.
        File dir = new File(Environment.getExternalStorageDirectory(), "example_pic");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File picFile = new File(dir, fileName);
        return picFile.getAbsolutePath();
    }


    public static Intent getShareTextIntent(String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // The chooser has an empty title; FLAG_ACTIVITY_NEW_TASK lets the intent be started from a
        // non-Activity context such as the application.
        return getIntent(Intent.createChooser(intent, ""), true);
    }

    private static Intent getIntent(Intent intent, boolean isNewTask) {
        return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    /**
     * 打开应用市场中的应用详情页
     *
     * @param context
     * @param storePackageName 应用包名
     */
    public static void openApplicationMarket(Context context, String storePackageName) {
        try {
            String uri = "market://details?id=" + storePackageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("未安装应用市场");
        }
    }

    //file base64
    public static String imageToBase64(String path) {
        // Returns null for an empty path or on any read or encode failure; otherwise the file is
        // read in one call into a buffer sized by available() and that buffer is encoded as
        // Base64.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.NO_CLOSE);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released whether reading succeeded or not.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return result;
    }

    //base64 转file
    public static boolean base64ToFile(String base64, String path) {
        // Decodes the Base64 text, then creates or overwrites the file at path with the bytes,
        // returning true on success and false when the file can't be opened or written. Malformed
        // Base64 throws from decode before any file is touched, since that call sits outside the
        // try.
        byte[] decodedStr = Base64.decode(base64, Base64.NO_WRAP);
        for (int i = 0; i < decodedStr.length; ++i) {
            if (decodedStr[i] < 0) {
                decodedStr[i] += 256;
            }
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(path);
            out.write(decodedStr);
            out.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            try {
                out.close();
            } catch (IOException ignored) {
            }
            return false;
        }
    }

    /**
     * 获取版本名称
     *
     * @return 当前应用的版本名称
     */
    public static String getAppVersionName() {
        String version = "";
        try {
            PackageInfo packageInfo = MyApplication.getApp().getPackageManager().
                    getPackageInfo(MyApplication.getApp().getPackageName(), 0);
            // versionName of this app's own package, or "" when the package lookup fails.
            return packageInfo != null ? packageInfo.versionName : version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    //删除上次生成的压缩包
    public static void clearPicZipFile() {
        // Makes sure the ProcreateZip folder under external storage exists, then deletes each
        // direct entry; File.delete does not remove non-empty subfolders, so only files and empty
        // folders are removed.
        String tempPicPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ProcreateZip";
        File tempPic = new File(tempPicPath);
        if (!tempPic.exists()) {
            tempPic.mkdirs();
        }
        File[] files = tempPic.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files
            ) {
                f.delete();
            }
        }
    }

    public static void deleteFile(String filePath) {
        // Does nothing for an empty path or a missing file, and a delete that returns false is not
        // reported.
        if (TextUtils.isEmpty(filePath)) return;
        File file = new File(filePath);
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int getPaintColor() {
        // Current brush colour stored under "chooseColor", black when never set; insertColor and
        // insertColor2 read it to update the histories.
        return SharedPrefUtil.getInt("chooseColor", Color.BLACK);
    }

    public static List<Integer> getHistoryColorList() {
        // Returns the live list, so later insertColor calls are visible through this reference and
        // changes made by the holder affect the history.
        return colorList;
    }

    public static void insertColor() {
        // Keeps a fixed-length history with the current paint colour in front: unless it is
        // already first, the last entry is dropped and the colour is inserted at index 0. A
        // matching colour further down is not removed, so it can appear twice; [black, white, …]
        // with red picked becomes [red, black, white, …] with the old tail gone.
        if (colorList.size() < 1) {
            return;
        }
        // getPaintColor returns an int, so the Integer element is unboxed and compared by value.
        if(colorList.get(0)==getPaintColor()){
            return;
        }
        colorList.remove(colorList.size() - 1);
        colorList.add(0, getPaintColor());
    }
    public static List<Integer> getHistoryColorList2() {
        return colorList2;
    }

    public static void insertColor2() {
        // Same update as insertColor, applied to colorList2 only.
        if (colorList2.size() < 1) {
            return;
        }
        if(colorList2.get(0)==getPaintColor()){
            return;
        }
        colorList2.remove(colorList2.size() - 1);
        colorList2.add(0, getPaintColor());
    }

    public static int getLayerBgColor(){
        // Layer background colour stored under "layerBgColor", white by default; resetLayerBgColor
        // writes white back explicitly.
        return SharedPrefUtil.getInt("layerBgColor", Color.WHITE);
    }
    public static void updateLayerBgColor(int color){
        SharedPrefUtil.saveInt("layerBgColor", color);
    }
    public static void resetLayerBgColor(){
        SharedPrefUtil.saveInt("layerBgColor",  Color.WHITE);
    }

    public static String transformDate(String oldDate) {
        // Keeps the first 10 characters, the yyyy-MM-dd part of a getNow-style string; a null or
        // shorter input throws inside the try, and today's date from getNowDay is returned
        // instead.
        String text = getNowDay();
        try {
            text = oldDate.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public static float getPicHWScale(String pic){
        // Parses a string of two numbers split by ":" and returns the second over the first: "3:4"
        // gives 4 / 3 ≈ 1.33. A missing part or a non-number leaves the default 1, while a zero
        // first part yields Infinity rather than an exception because the division is done in
        // float.
        float scale=1;
        try {
            String[] wh = pic.split(":");
            scale= Integer.parseInt(wh[1])*1f/Integer.parseInt(wh[0]);
        }catch (Exception e){
            e.printStackTrace();
        }

        return scale;
    }

    public static String transformTime(String oldDate) {
        // Keeps characters 11 to 15, the HH:mm part of a getNow-style string; if the input is null
        // or too short, the full current date-time from simpleDateFormat is returned, not just the
        // time.
        String text = simpleDateFormat.format(new Date());
        try {
            text = oldDate.substring(11, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }
}
