/*
 * Holds the brush presets and picker data for a painting screen: dozens of public static
 * PaintSettings presets, one per pen or eraser, the names and mipmap icons of the normal and
 * eraser pens, and builders that turn those arrays into PaintBean lists. initPaintList wraps
 * either the eraser list or the normal list in a single PaintTypeBean group, so a caller gets a
 * one-element list of groups. resetPaint restores a pen's settings by building a new PaintSettings
 * whose literal arguments repeat the matching static preset. It picks that preset first by the
 * pen's class and otherwise by the paint type index in the pen's current settings.
 * getNormalPaintList also stores the list it builds in a static field, the only static state the
 * methods write.
 */
package com.cc.csphhb.bean.data;

import com.cc.csphhb.R;
import com.cc.csphhb.pen.BasePenExtend;
import com.cc.csphhb.pen.ErZhiPen;
import com.cc.csphhb.pen.ManHuaPen;
import com.cc.csphhb.pen.MeishuPen;
import com.cc.csphhb.pen.PencilPen;
import com.cc.csphhb.pen.SteelPen;
import com.cc.csphhb.pen.XiangsuPen;
import com.cc.csphhb.pen.YuanzhuPen;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so the class is used without instances and holds no per-object state.
 */
public class PaintDataSource {

    /**
     * Replaced, not appended to, each time getNormalPaintList runs, so it always refers to the
     * list built by the most recent call.
     */
    private static List<PaintBean> normalPaintList;//普通画笔
    private static List<PaintBean> manhuaPaintList;//漫画笔
    private static List<PaintBean> caizhiPaintList;//材质笔
    private static List<PaintBean> penqiangPaintList;//喷枪
    /**
     * Each preset below is a public, non-final static object, so other code can reassign or alter
     * it. resetPaint never reads these fields; it repeats their arguments as literals, so changing
     * a default here means editing the matching branch in resetPaint too.
     */
    public static PaintSettings pencilSetting = new PaintSettings(12, 255, 2, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,5,false);//铅笔设置
    /**
     * resetPaint rebuilds these arguments for paint type index 1, the same position 柔边笔 holds in
     * getNormalPaintList's names.
     */
    public static PaintSettings roubianSetting = new PaintSettings(44, 255, 9, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);//柔边笔设置
    public static PaintSettings yuanzhubiSetting = new PaintSettings(12, 255, 8, 0,
            false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);//圆珠笔设置
    /**
     * Restored by resetPaint for index 3, which is 喷笔's position in the normal names.
     */
    public static PaintSettings penbiSetting = new PaintSettings(41, 255, 62, 0, false,
            100, 154, 90, 0, false, false, 0, false,1,0,0,0,0,false);//喷笔设置
    /**
     * Restored by resetPaint for index 4, which is 马克笔's position in the normal names.
     */
    public static PaintSettings markSetting = new PaintSettings(36, 255, 3, 0, false,
            81, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);//马克笔设置
    public static PaintSettings brushPenSetting = new PaintSettings(25, 255, 2, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);//水彩笔
    public static PaintSettings labiSetting = new PaintSettings(54, 255, 10, 0, false, 66,
            0, 63, 0, false, false, 0, false,1,0,0,0,0,false);//蜡笔
    public static PaintSettings tanbiSetting = new PaintSettings(20, 255, 2, 16, false,
            100, 0, 111, 0, false, false, 0, false,1,0,0,0,0,false);//炭笔
    public static PaintSettings maoshuaSetting = new PaintSettings(68, 255, 4, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);//毛刷
    /**
     * resetPaint builds these arguments for any XiangsuPen, whatever its current index.
     */
    public static PaintSettings xiangsuSetting = new PaintSettings(23, 255, 50, 0, false,
            100, 0, 0, 0, true, false, 0, false,1,0,0,0,0,false);//像素笔
    public static PaintSettings steelPenSetting = new PaintSettings(20, 255, 2, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);//钢笔
    public static PaintSettings fenbiSetting = new PaintSettings(35, 255, 10, 0, false,
            100, 0, 176, 0, false, false, 0, false,1,0,0,0,0,false);//粉笔
    public static PaintSettings zhongkongSetting = new PaintSettings(18, 255, 8, 0, false,
            100, 0, 0, 13, false, false, 0, false,1,0,0,0,0,false);//中空笔
    /**
     * resetPaint builds these arguments for an ErZhiPen, but only after every index test has
     * failed.
     */
    public static PaintSettings erZhiSetting = new PaintSettings(10, 255, 8, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);//二值笔
    public static PaintSettings traditionPencilSetting = new PaintSettings(15, 255, 10, 0,
            false, 100, 0, 180, 0, false, false, 0, false,1,0,0,0,0,false);//传统铅笔
    public static PaintSettings cucaoPencilSetting = new PaintSettings(11, 255, 16, 0,
            false, 100, 72, 180, 0, false, false, 0, false,1,0,0,0,0,false);//粗草铅笔
    public static PaintSettings tanPencilSetting = new PaintSettings(20, 255, 6, 0, false,
            100, 129, 308, 0, false, false, 0, false,1,0,0,0,0,false);//炭铅笔
    /**
     * resetPaint builds these arguments for a MeishuPen, but only after every index test has
     * failed.
     */
    public static PaintSettings meishuSetting = new PaintSettings(68, 255, 10, 0, false,
            100, 237, 180, 0, true, false, 0, false,1,0,0,0,0,false);//美术笔
    public static PaintSettings jihaoSetting = new PaintSettings(20, 255, 6, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);//记号笔
    public static PaintSettings zhenguanSetting = new PaintSettings(6, 255, 2, 0, false,
            100, 0, 180, 0, false, false, 0, false,1,0,0,0,0,false);//针管笔
    public static PaintSettings zhanmaobiSetting = new PaintSettings(50, 255, 6, 0, false,
            100, 354, 0, 0, false, false, 0, false,1,0,0,0,0,false);//毡毛笔
    public static PaintSettings shouxieSetting = new PaintSettings(30, 255, 5, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);//手写笔
    public static PaintSettings ruanmutiaoSetting = new PaintSettings(10, 255, 10, 0,
            false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);//软木条
    /**
     * No branch of resetPaint builds these arguments, so resetPaint does not restore this preset.
     */
    public static PaintSettings artPenSetting = new PaintSettings(100, 255, 29, 0, false,
            71, 0, 322, 0, false, false, 0, false,1,0,0,0,0,false);
    public static PaintSettings siShaSetting = new PaintSettings(80, 255, 5, 0, false,
            66, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);//丝沙
    public static PaintSettings gunzhouSetting = new PaintSettings(51, 255, 3, 0, false,
            81, 85, 0, 0, false, false, 0, false,1,0,0,0,0,true);//滚轴
    public static PaintSettings zhongxingbiSetting = new PaintSettings(20, 255, 8, 0,
            false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);//中性笔
    public static PaintSettings nihuiSetting = new PaintSettings(66, 255, 12, 0, false,
            100, 66, 54, 0, false, false, 0, false,1,0,0,0,0,false);//泥灰
    public static PaintSettings muTanSetting = new PaintSettings(88, 255, 2, 28, false,
            100, 0, 320, 0, false, false, 0, false,1,0,0,0,0,false);//木炭
    public static PaintSettings suishiSetting = new PaintSettings(88, 255, 45, 0, false,
            81, 0, 109, 0, false, false, 0, false,1,0,0,0,0,false);//碎石
    public static PaintSettings jiaotanSetting = new PaintSettings(53, 255, 45, 0, false,
            81, 0, 109, 0, false, false, 0, false,1,0,0,0,0,false);//焦炭
    public static PaintSettings pobaishihuiSetting = new PaintSettings(57, 255, 8, 42,
            false, 81, 0, 109, 0, false, false, 0, false,1,0,0,0,0,true);//破白石灰
    public static PaintSettings mutankuaiSetting = new PaintSettings(60, 255, 16, 23,
            false, 81, 85, 142, 0, false, false, 0, false,1,0,0,0,0,true);//木炭块
    public static PaintSettings xuanranSetting = new PaintSettings(86, 255, 37, 23, false,
            81, 85, 142, 0, false, false, 0, false,1,0,0,0,0,false);//渲染
    public static PaintSettings feiTuSetting = new PaintSettings(63, 255, 6, 23, false,
            81, 85, 142, 0, false, false, 0, false,1,0,0,0,0,false);//飞涂
    /**
     * Along with penQiangFlySetting, this is the only preset whose eleventh argument is true and
     * whose twelfth is nonzero (236 here, 200 there). resetPaint repeats it for index 34.
     */
    public static PaintSettings sanbuSetting = new PaintSettings(66, 255, 68, 23, false,
            81, 85, 142, 0, false, true, 236, false,1,0,0,0,0,false);//散布
    public static PaintSettings shaojiaomutanSetting = new PaintSettings(60, 255, 14, 0, false,
            100, 0, 348, 0, false, false, 0, false,1,0,0,0,0,false);//烧焦木炭
    public static PaintSettings shaliSetting = new PaintSettings(35, 255, 10, 0, false,
            100, 0, 176, 0, false, false, 0, false,1,0,0,0,0,false);//砂砾
    public static PaintSettings muxieSetting = new PaintSettings(57, 255, 12, 23, false,
            81, 85, 142, 0, false, false, 0, false,1,0,0,0,0,false);//木屑
    public static PaintSettings ruanzhiSetting = new PaintSettings(63, 255, 26, 0, false,
            100, 0, 316, 0, true, false, 0, false,1,0,0,0,0,false);//软质
    public static PaintSettings yinglabiSetting = new PaintSettings(66, 255, 2, 27, false,
            100, 9, 310, 0, false, false, 0, false,1,0,0,0,0,false);//硬蜡笔
    public static PaintSettings youmoSetting = new PaintSettings(52, 255, 2, 23, false,
            100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);//油墨
    public static PaintSettings ruanlabiSetting = new PaintSettings(66, 255, 50, 12, false,
            100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);//软蜡笔
    public static PaintSettings cumaSetting = new PaintSettings(58, 255, 15, 23, false,
            100, 183, 46, 0, false, false, 0, false,1,0,0,0,0,true);//粗麻
    public static PaintSettings ganshuaSetting = new PaintSettings(66, 255, 9, 0, false,
            81, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);//干刷
    public static PaintSettings shimoSetting = new PaintSettings(51, 255, 3, 0, false, 81,
            85, 0, 0, false, false, 0, false,1,0,0,0,0,true);//石墨
    /**
     * Restored by resetPaint for index 45, between shimoSetting (44) and walengzhiSetting (46), in
     * declaration order.
     */
    public static PaintSettings liaochaofanbuSetting = new PaintSettings(55, 255, 15, 23,
            false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
    public static PaintSettings walengzhiSetting = new PaintSettings(60, 255, 5, 23, false,
            100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);//瓦楞纸
    public static PaintSettings zhibuyinranSetting = new PaintSettings(60, 255, 27, 23,
            false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,true);//织布印染
    public static PaintSettings ganshuifenSetting = new PaintSettings(66, 255, 36, 21,
            false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);//干水粉
    public static PaintSettings feizaoSetting = new PaintSettings(47, 255, 45, 0, false,
            100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);//肥皂
    public static PaintSettings mianbaoxieSetting = new PaintSettings(60, 255, 16, 0, false,
            100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);//面包屑
    public static PaintSettings haimianSetting = new PaintSettings(44, 255, 16, 23, false,
            100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);//海绵

    /**
     * The seven spray presets that follow are restored by resetPaint for indices 52 through 58 in
     * the order they are declared, from this base preset to the salt variant.
     */
    public static PaintSettings penQiangSetting = new PaintSettings(90, 255, 50, 0,
            false, 100, 70, 100, 0, false, false, 0, false,1,0,0,0,0,false);//喷枪
    /**
     * The small, normal, snow and salt variants set the second argument below the 255 most presets
     * use: 190, 120, 215 and 150.
     */
    public static PaintSettings penQiangSmallSetting = new PaintSettings(40, 190, 58, 0,
            false, 70, 0, 307, 0, false, false, 0, false,1,0,0,0,0,false);//喷枪
    public static PaintSettings penQiangNormalSetting = new PaintSettings(88, 120, 38, 0,
            false, 100, 285, 183, 0, false, false, 0, false,1,0,0,0,0,false);//喷枪
    public static PaintSettings penQiangBigSetting = new PaintSettings(100, 255, 50, 0,
            false, 100, 63, 275, 0, false, false, 0, false,1,0,0,0,0,false);//喷枪
    /**
     * This is the only preset with 3 and 10 as its fourteenth and fifteenth arguments; every other
     * preset passes 1 and 0. resetPaint repeats it for index 56.
     */
    public static PaintSettings penQiangFlySetting = new PaintSettings(90, 255, 40, 0,
            false, 100, 0, 180, 0, true, true, 200, false,3,10,0,0,0,true);//喷枪
    public static PaintSettings penQiangSnowSetting = new PaintSettings(90, 215, 30, 0,
            false, 100, 70, 141, 0, false, false, 0, false,1,0,0,0,0,false);//喷枪
    public static PaintSettings penQiangSaltSetting = new PaintSettings(55, 150, 28, 0,
            false, 100, 0, 278, 0, false, false, 0, false,1,0,0,0,0,false);//喷枪
    /**
     * Restored by resetPaint for index 66, the only index above 58 the chain tests.
     */
    public static PaintSettings chezheSetting = new PaintSettings(60, 255, 18, 0, false,
            100, 90, 0, 0, true, false, 0, false,1,0,0,0,0,true);//车折
    /**
     * resetPaint builds these arguments for any ManHuaPen. The second argument is 66, lower than
     * in any other preset.
     */
    public static PaintSettings manHuaPenSetting = new PaintSettings(82, 66, 20, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);//漫画笔

    /**
     * The four eraser presets share a 255, 255, 255 run as the sixteenth to eighteenth arguments,
     * which no drawing preset has. Their order matches the names in getEraserList.
     */
    public static PaintSettings eraserSetting = new PaintSettings(30, 255, 5, 0, false,
            100, 0, 0, 0, false, false, 0, false,1,0,255,255,255,false);//橡皮擦
    public static PaintSettings softEraserSetting = new PaintSettings(40, 255, 5, 0,
            false, 100, 0, 0, 0, false, false, 0, false,1,0,255,255,255,false);//软橡皮擦
    public static PaintSettings pixelEraserSetting = new PaintSettings(30, 255, 50, 0,
            false, 100, 0, 0, 0, true, false, 0, false,1,0,255,255,255,false);//像素橡皮擦
    public static PaintSettings erZhiEraserSetting = new PaintSettings(10, 255, 8, 0,
            false, 100, 0, 0, 0, false, false, 0, false,1,0,255,255,255,true);//二值橡皮擦

    private static List<PaintBean> artPaintList;//美术画笔
    private static List<PaintBean> gxPaintList;
    private static List<PaintBean> jiliPaintList;//机理
    /**
     * Public copy of the normal pen names. getNormalPaintList declares an identical local array,
     * so a label change must be made in both.
     */
    public static final String[] names = new String[]{"铅笔", "柔边笔", "圆珠笔", "喷笔", "马克笔", "水彩笔", "蜡笔", "炭笔",
            "毛刷", "像素笔", "钢笔", "粉笔", "中空笔", "二值笔"};
    /**
     * Paired index for index with names: images[i] is the icon for names[i], and both hold 14
     * entries.
     */
    public static final int[] images = new int[]{R.mipmap.draw_icon_pen_normal_0, R.mipmap.draw_icon_pen_normal_1,
            R.mipmap.draw_icon_pen_normal_2, R.mipmap.draw_icon_pen_normal_3, R.mipmap.draw_icon_pen_normal_4,
            R.mipmap.draw_icon_pen_normal_5, R.mipmap.draw_icon_pen_normal_6, R.mipmap.draw_icon_pen_normal_7,
            R.mipmap.draw_icon_pen_normal_8, R.mipmap.draw_icon_pen_normal_9, R.mipmap.draw_icon_pen_normal_10,
            R.mipmap.draw_icon_pen_normal_11, R.mipmap.draw_icon_pen_normal_12, R.mipmap.draw_icon_pen_normal_13};

    /**
     * 重置画笔
     */
    public static void resetPaint(BasePenExtend penExtend) {
        // Starts as null and is set by whichever branch matches. The class tests come first, so
        // for these five pen classes this method never reads the current index.
        PaintSettings paintSettings = null;
        if (penExtend instanceof PencilPen) {
            // Same arguments as pencilSetting, including the 5 in the eighteenth position, which
            // no other preset has.
            paintSettings = new PaintSettings(12, 255, 2, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,5,false);
        }else if (penExtend instanceof YuanzhuPen) {
            // Matches yuanzhubiSetting, whose last argument is true, unlike pencilSetting's.
            paintSettings = new PaintSettings(12, 255, 8, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);
        } else if (penExtend instanceof XiangsuPen) {
            paintSettings = new PaintSettings(23, 255, 50, 0, false, 100, 0, 0, 0, true, false, 0, false,1,0,0,0,0,false);
        } else if (penExtend instanceof SteelPen) {
            paintSettings = new PaintSettings(20, 255, 2, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);
        } else if (penExtend instanceof ManHuaPen) {
            // Matches manHuaPenSetting exactly.
            paintSettings = new PaintSettings(82, 66, 20, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);
        } else {
            // For any other pen, the preset is chosen by the index in its current settings, read
            // again in each else-if. Indices 1, 3 to 8, 11 and 12 are the positions of the same
            // pens in getNormalPaintList's names. For example, index 4 is 马克笔 and gets
            // markSetting's arguments (36, 255, 3, …, 81, …).
            if (penExtend.paintSettings.getPaintTypeIndex() == 1) {
                paintSettings = new PaintSettings(44, 255, 9, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 3) {
                paintSettings = new PaintSettings(41, 255, 62, 0, false, 100, 154, 90, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 4) {
                paintSettings = new PaintSettings(36, 255, 3, 0, false, 81, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 5) {
                paintSettings = new PaintSettings(25, 255, 2, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 6) {
                paintSettings = new PaintSettings(54, 255, 10, 0, false, 66, 0, 63, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 7) {
                paintSettings = new PaintSettings(20, 255, 2, 16, false, 100, 0, 111, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 8) {
                paintSettings = new PaintSettings(68, 255, 4, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 11) {
                // Index 11 (粉笔) builds the same arguments as fenbiSetting and, further down, index
                // 36 (shaliSetting): 35, 255, 10, …, 176.
                paintSettings = new PaintSettings(35, 255, 10, 0, false, 100, 0, 176, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 12) {
                paintSettings = new PaintSettings(18, 255, 8, 0, false, 100, 0, 0, 13, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 14) {
                // From index 14 on, the branches follow the declaration order of the static
                // presets from traditionPencilSetting onward. meishuSetting and artPenSetting are
                // skipped, which is why index 17 has no branch.
                paintSettings = new PaintSettings(15, 255, 10, 0, false, 100, 0, 180, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 15) {
                paintSettings = new PaintSettings(11, 255, 16, 0, false, 100, 72, 180, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 16) {
                paintSettings = new PaintSettings(20, 255, 6, 0, false, 100, 129, 308, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 18) {
                // Index 18 builds jihaoSetting's arguments. No branch tests 17, so the next one
                // after 16 is this.
                paintSettings = new PaintSettings(20, 255, 6, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 19) {
                paintSettings = new PaintSettings(6, 255, 2, 0, false, 100, 0, 180, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 20) {
                paintSettings = new PaintSettings(50, 255, 6, 0, false, 100, 354, 0, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 21) {
                paintSettings = new PaintSettings(30, 255, 5, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 22) {
                paintSettings = new PaintSettings(10, 255, 10, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 23) {
                paintSettings = new PaintSettings(80, 255, 5, 0, false, 66, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 24) {
                // Index 24 builds the same arguments as index 44 (gunzhouSetting and shimoSetting
                // are identical): 51, 255, 3, …, 81, 85, …, true.
                paintSettings = new PaintSettings(51, 255, 3, 0, false, 81, 85, 0, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 25) {
                paintSettings = new PaintSettings(20, 255, 8, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 26) {
                paintSettings = new PaintSettings(66, 255, 12, 0, false, 100, 66, 54, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 27) {
                // Index 27 matches muTanSetting, one of the few presets with a nonzero fourth
                // argument (28).
                paintSettings = new PaintSettings(88, 255, 2, 28, false, 100, 0, 320, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 28) {
                paintSettings = new PaintSettings(88, 255, 45, 0, false, 81, 0, 109, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 29) {
                paintSettings = new PaintSettings(53, 255, 45, 0, false, 81, 0, 109, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 30) {
                // Index 30 matches pobaishihuiSetting. Its fourth argument, 42, is the largest
                // among the presets.
                paintSettings = new PaintSettings(57, 255, 8, 42, false, 81, 0, 109, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 31) {
                // Indices 31 to 33 and 37 share the 81, 85, 142 run in positions six to eight and
                // differ mainly in the first and third arguments.
                paintSettings = new PaintSettings(60, 255, 16, 23, false, 81, 85, 142, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 32) {
                paintSettings = new PaintSettings(86, 255, 37, 23, false, 81, 85, 142, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 33) {
                paintSettings = new PaintSettings(63, 255, 6, 23, false, 81, 85, 142, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 34) {
                // Index 34 repeats sanbuSetting, including the true, 236 pair described at that
                // field.
                paintSettings = new PaintSettings(66, 255, 68, 23, false, 81, 85, 142, 0, false, true, 236, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 35) {
                paintSettings = new PaintSettings(60, 255, 14, 0, false, 100, 0, 348, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 36) {
                paintSettings = new PaintSettings(35, 255, 10, 0, false, 100, 0, 176, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 37) {
                paintSettings = new PaintSettings(57, 255, 12, 23, false, 81, 85, 142, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 38) {
                paintSettings = new PaintSettings(63, 255, 26, 0, false, 100, 0, 316, 0, true, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 39) {
                paintSettings = new PaintSettings(66, 255, 2, 27, false, 100, 9, 310, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 40) {
                paintSettings = new PaintSettings(52, 255, 2, 23, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 41) {
                paintSettings = new PaintSettings(66, 255, 50, 12, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 42) {
                paintSettings = new PaintSettings(58, 255, 15, 23, false, 100, 183, 46, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 43) {
                paintSettings = new PaintSettings(66, 255, 9, 0, false, 81, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 44) {
                paintSettings = new PaintSettings(51, 255, 3, 0, false, 81, 85, 0, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 45) {
                paintSettings = new PaintSettings(55, 255, 15, 23, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 46) {
                paintSettings = new PaintSettings(60, 255, 5, 23, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 47) {
                paintSettings = new PaintSettings(60, 255, 27, 23, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 48) {
                paintSettings = new PaintSettings(66, 255, 36, 21, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 49) {
                paintSettings = new PaintSettings(47, 255, 45, 0, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 50) {
                paintSettings = new PaintSettings(60, 255, 16, 0, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 51) {
                paintSettings = new PaintSettings(44, 255, 16, 23, false, 100, 0, 316, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 52) {
                // Indices 52 to 58 are the spray presets, in the order the penQiang fields are
                // declared.
                paintSettings = new PaintSettings(90, 255, 50, 0, false, 100, 70, 100, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 53) {
                paintSettings = new PaintSettings(40, 190, 58, 0, false, 70, 0, 307, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 54) {
                paintSettings = new PaintSettings(88, 120, 38, 0, false, 100, 285, 183, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 55) {
                paintSettings = new PaintSettings(100, 255, 50, 0, false, 100, 63, 275, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 56) {
                // Index 56 repeats penQiangFlySetting, including its 3, 10 pair and its final
                // true.
                paintSettings = new PaintSettings(90, 255, 40, 0, false, 100, 0, 180, 0, true, true, 200, false,3,10,0,0,0,true);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 57) {
                paintSettings = new PaintSettings(90, 215, 30, 0, false, 100, 70, 141, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 58) {
                paintSettings = new PaintSettings(55, 150, 28, 0, false, 100, 0, 278, 0, false, false, 0, false,1,0,0,0,0,false);
            } else if (penExtend.paintSettings.getPaintTypeIndex() == 66) {
                paintSettings = new PaintSettings(60, 255, 18, 0, false, 100, 90, 0, 0, true, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend instanceof ErZhiPen) {
                paintSettings = new PaintSettings(10, 255, 8, 0, false, 100, 0, 0, 0, false, false, 0, false,1,0,0,0,0,true);
            } else if (penExtend instanceof MeishuPen) {
                paintSettings = new PaintSettings(68, 255, 10, 0, false, 100, 237, 180, 0, true, false, 0, false,1,0,0,0,0,false);
            }
        }
        // The pen's existing settings object receives the new preset through setPaintSettings. The
        // field itself is not reassigned, so other references to penExtend.paintSettings keep
        // pointing at the same object.
        penExtend.paintSettings.setPaintSettings(paintSettings);
    }

    /**
     * Builds a new list of four eraser entries on every call. Unlike getNormalPaintList, it stores
     * nothing in a static field.
     */
    public static List<PaintBean> getEraserList() {
        List<PaintBean> list = new ArrayList<>();
        // This local array shadows nothing; the static names field holds the normal pen names, not
        // these.
        String[] names = new String[]{"橡皮擦", "软橡皮擦", "像素橡皮擦", "二值橡皮擦"};
        int[] images = new int[]{R.mipmap.draw_icon_pen_eraser_0, R.mipmap.draw_icon_pen_eraser_1,
                R.mipmap.draw_icon_pen_eraser_2, R.mipmap.draw_icon_pen_eraser_3};
        // The bound is the literal 4, not names.length. Adding a fifth eraser means raising this
        // number as well as extending both arrays.
        for (int i = 0; i < 4; i++) {
            PaintBean bean = new PaintBean();
            // The index is the entry's position, 0 to 3, in the same order as eraserSetting,
            // softEraserSetting, pixelEraserSetting and erZhiEraserSetting.
            bean.setIndex(i);
            bean.setName(names[i]);
            bean.setImageResource(images[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Builds new PaintBean objects on every call, so earlier lists are not updated. The newest
     * list is also kept in normalPaintList.
     */
    public static List<PaintBean> getNormalPaintList() {
        List<PaintBean> list = new ArrayList<>();
        // This local array shadows the static names field and holds the same 14 entries, as the
        // local images array does for the static images field.
        String[] names = new String[]{"铅笔", "柔边笔", "圆珠笔", "喷笔", "马克笔", "水彩笔", "蜡笔", "炭笔", "毛刷",
                "像素笔", "钢笔", "粉笔", "中空笔", "二值笔"};
        int[] images = new int[]{R.mipmap.draw_icon_pen_normal_0, R.mipmap.draw_icon_pen_normal_1,
                R.mipmap.draw_icon_pen_normal_2, R.mipmap.draw_icon_pen_normal_3, R.mipmap.draw_icon_pen_normal_4,
                R.mipmap.draw_icon_pen_normal_5, R.mipmap.draw_icon_pen_normal_6, R.mipmap.draw_icon_pen_normal_7,
                R.mipmap.draw_icon_pen_normal_8, R.mipmap.draw_icon_pen_normal_9, R.mipmap.draw_icon_pen_normal_10,
                R.mipmap.draw_icon_pen_normal_11, R.mipmap.draw_icon_pen_normal_12, R.mipmap.draw_icon_pen_normal_13};
        // The loop is bounded by names.length and indexes images with the same i, so images must
        // be at least as long. Both hold 14 here, giving indices 0 to 13.
        for (int i = 0; i < names.length; i++) {
            PaintBean bean = new PaintBean();
            bean.setIndex(i);
            bean.setName(names[i]);
            bean.setImageResource(images[i]);
            list.add(bean);
        }
        // Stores this call's list in the static field before returning it, so the field and the
        // return value are the same list object.
        normalPaintList = list;
        return list;
    }


    /**
     * 初始笔刷列表
     */
    public static List<PaintTypeBean> initPaintList(boolean isEraser) {
        // The result always holds exactly one group, whichever branch runs.
        List<PaintTypeBean> paintTypeList = new ArrayList<>();
        PaintTypeBean typeBean = new PaintTypeBean();
        // Both branches give the group the same title; only the enum and the children differ.
        typeBean.setPaintType("常规画笔");
        if (isEraser) {
            typeBean.setPaintTypeEnum(PaintSettings.PaintTypeEnum.eraserPaint);
            // new ArrayList copies the element references, so the group's child list can be
            // resized without touching the list getEraserList returned.
            typeBean.setChild(new ArrayList<>(getEraserList()));
        } else {
            typeBean.setPaintTypeEnum(PaintSettings.PaintTypeEnum.normalPaint);
            // The copy keeps the group's child list apart from normalPaintList, which
            // getNormalPaintList has just set. The PaintBean objects in both lists are the same
            // instances, so changing a bean shows in both.
            typeBean.setChild(new ArrayList<>(getNormalPaintList()));
        }

        paintTypeList.add(typeBean);

        return paintTypeList;
    }

}
