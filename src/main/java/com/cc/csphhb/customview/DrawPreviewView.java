/*
 * Renders a sample stroke with the chosen brush so it can be previewed. setBasePen clears the pen,
 * configures its Paint, and feeds five Bezier segments through addHWPoint, which fills the pen's
 * point list. onDraw then hands that list to the pen's own drawing routine. The list is built only
 * when the view already has a width, so a pen set before layout produces an empty list and nothing
 * is drawn.
 */
package com.cc.csphhb.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cc.csphhb.pen.BasePenExtend;
import com.cc.csphhb.pen.ErZhiPen;
import com.cc.csphhb.pen.Eraser;
import com.cc.csphhb.pen.ManHuaPen;
import com.cc.csphhb.pen.PenQiangPen;
import com.cc.csphhb.pen.SteelPen;
import com.cc.csphhb.pen.XiangsuPen;
import com.cc.csphhb.point.Bezier;
import com.cc.csphhb.point.ControllerPoint;

public class DrawPreviewView extends View {
   public DrawPreviewView(Context context) {
      super(context);
   }
   public DrawPreviewView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
   public DrawPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
   public DrawPreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   // 笔刷
   private BasePenExtend basePen;
   /**
    * Curve that moveToDo builds from the control points and that addHWPoint samples.
    */
   public Bezier mBezier;

   private int width;
   private int height;

   public void setBasePen(BasePenExtend basePen) {
      this.basePen = basePen;
      // Clears the pen before the point list is rebuilt.
      basePen.clear();

      initHwPointList();
      invalidate();
   }

   /**
    * 初始化笔锋点列表
    */
   void initHwPointList() {
      basePen.mHWPointList.clear();

      width = getWidth();
      height = getHeight();

      // Before layout the width is 0, so the paint and curve are skipped.
      if (width > 0) {
         Paint paint = new Paint();
         paint.setStrokeWidth(basePen.paintSettings.getPaintSize());
         paint.setStyle(Paint.Style.FILL);
         paint.setStrokeCap(Paint.Cap.ROUND);
         paint.setStrokeJoin(Paint.Join.ROUND);
         paint.setColor(basePen.paintSettings.getColor());

         // The eraser is drawn in white so it shows up against the black background that onDraw
         // paints.
         if(basePen instanceof Eraser){
            paint.setColor(Color.parseColor("#FFFFFF"));
         }

         paint.setAlpha(basePen.paintSettings.getPaintAlpha());
         paint.setAntiAlias(true);// 抗锯齿
         paint.setStrokeMiter(1);
         paint.setDither(true);// 开启抖动
         basePen.setPaint(paint);

         mBezier = new Bezier();
         moveToDo();
      }
   }

   /**
    * 算法说明：贝塞尔曲线优化、笔锋处理
    */
   // 裁剪坐标数据 + 笔锋处理
   protected void addHWPoint(double deltaDistance) {
      // 添加笔锋点
      double step = 1d / (1d + deltaDistance / 0.3);
      double alpha = 0;

      int oldPaintAlpha = basePen.paintSettings.getPaintAlpha();
      boolean isSetAlpha = false;

      for (double t = 0; t < 1; t += step) {
         ControllerPoint point = mBezier.getPoint(t);
         point = basePen.getWithPointAlphaPoint(point);

         // Alpha ranges from half the paint alpha upward, in proportion to point width over the
         // pen's current mBaseWidth. With a paint alpha of 200, a full-width point gets 200 and a
         // half-width point gets 150.
         alpha = (oldPaintAlpha * 0.5d) + (oldPaintAlpha * 0.5d) * (point.width / basePen.mBaseWidth);
         point.alpha = (int) (alpha);

         if (basePen instanceof PenQiangPen) {
            // 列表为空时开始渐变，之后本次调用内一直保持
            if (basePen.mHWPointList.size() == 0) {
               // This only becomes true when the list is empty, which happens on the first sample
               // of the first segment. From then on the flag stays set for the rest of that call.
               isSetAlpha = true;
            }

            if (isSetAlpha) {
               // Replaces the width-based alpha with a ramp from 50% to almost 100% of the paint
               // alpha across t.
               alpha = (oldPaintAlpha * 0.5d) + (oldPaintAlpha * 0.5d * t);
               point.alpha = (int) (alpha);
            }
         }
         basePen.mHWPointList.add(point);
      }
   }


   // 预览曲线：起点加5个控制点
   protected void moveToDo() {
      float paintSize = basePen.paintSettings.getPaintSize();

      //起点
      ControllerPoint startPoint = new ControllerPoint(50, height / 3f);
      // By default the widths taper from 0.2 to 0.6, then 1, 1, 0.3 and 0.2 of the brush size.
      // SteelPen tapers less, and the other listed pen types keep full width throughout.
      startPoint.width = paintSize * 0.2f;

      if (basePen instanceof SteelPen) {
         startPoint.width = paintSize * 0.8f;
      } else if (basePen instanceof PenQiangPen || basePen instanceof ManHuaPen || basePen instanceof ErZhiPen || basePen instanceof XiangsuPen || basePen instanceof Eraser) {
         startPoint.width = paintSize;
      }

      //第一点
      ControllerPoint basePoint1 = new ControllerPoint(Math.max(startPoint.x + 3 * paintSize, 100), height / 1.8f);
      basePoint1.width = paintSize * 0.6f;

      if (basePen instanceof SteelPen) {
         basePoint1.width = paintSize;
      } else if (basePen instanceof PenQiangPen || basePen instanceof ManHuaPen || basePen instanceof ErZhiPen || basePen instanceof XiangsuPen || basePen instanceof Eraser) {
         basePoint1.width = paintSize;
      }

      // init takes the first two points, and each later addNode is followed by one addHWPoint,
      // whose distance comes from the pen for the segment just added.
      mBezier.init(startPoint, basePoint1);
      addHWPoint(basePen.getDeltaDistance(startPoint, basePoint1));

      //第二点
      ControllerPoint basePoint2 = new ControllerPoint(Math.max(basePoint1.x + 3 * paintSize, width / 2.5f), height / 3.8f);
      basePoint2.width = paintSize;
      mBezier.addNode(basePoint2);
      addHWPoint(basePen.getDeltaDistance(basePoint1, basePoint2));

      //第3点
      ControllerPoint basePoint3 = new ControllerPoint(Math.max(basePoint2.x + 3 * paintSize, width / 2f), height / 1.5f);
      basePoint3.width = paintSize;
      mBezier.addNode(basePoint3);
      addHWPoint(basePen.getDeltaDistance(basePoint2, basePoint3));

      // 第四点
      ControllerPoint basePoint4 = new ControllerPoint(Math.max(basePoint3.x + 3 * paintSize, width / 1.5f), height / 1.8f);
      basePoint4.width = paintSize * 0.3f;
      if (basePen instanceof SteelPen) {
         basePoint4.width = paintSize * 0.9f;
      } else if (basePen instanceof PenQiangPen || basePen instanceof ManHuaPen || basePen instanceof ErZhiPen || basePen instanceof XiangsuPen || basePen instanceof Eraser) {
         basePoint4.width = paintSize;
      }

      mBezier.addNode(basePoint4);
      addHWPoint(basePen.getDeltaDistance(basePoint3, basePoint4));

      // 第5点
      ControllerPoint basePoint5 = new ControllerPoint(Math.max(basePoint4.x + 3 * paintSize, width / 1.1f), height / 2.5f);
      basePoint5.width = paintSize * 0.2f;

      if (basePen instanceof SteelPen) {
         basePoint5.width = paintSize * 0.8f;
      } else if (basePen instanceof PenQiangPen || basePen instanceof ManHuaPen || basePen instanceof ErZhiPen || basePen instanceof XiangsuPen || basePen instanceof Eraser) {
         basePoint5.width = paintSize;
      }
      mBezier.addNode(basePoint5);
      addHWPoint(basePen.getDeltaDistance(basePoint4, basePoint5));
   }


   @Override
   protected void onDraw(Canvas canvas) {
      // Nothing is drawn until initHwPointList has filled the list.
      if (basePen != null && basePen.mHWPointList.size() > 0) {
         //橡皮擦重画需要重绘背景色
         if(basePen instanceof Eraser){
            canvas.drawColor(Color.BLACK);
         }

         // The pen draws starting from the first point and uses the full paint size as its base
         // width.
         basePen.mCurPoint = basePen.mHWPointList.get(0);
         basePen.mBaseWidth = basePen.paintSettings.getPaintSize();
         basePen.drawPointToDo(0, canvas, true);
      }
   }
}
