/*
 * Draws a circular progress ring with a percentage label in its centre. onDraw strokes a full
 * track in firstColor, then a gradient arc that starts at 12 o'clock and sweeps clockwise by
 * currentValue/maxValue of 360 degrees, then prints the same ratio with one decimal. Colours and
 * ring width come from circleProgressBar attributes or from setters, and each setter calls
 * invalidate. setProgress stores a clamped value and redraws, or runs a ValueAnimator that updates
 * currentValue and redraws on each frame. The view measures itself as a square.
 */
package com.lanbenex.ssfw_commonlib.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.lanbenex.ssfw_commonlib.R;

/**
 * @ClassName CircleProgressBar
 * @Description 自定义带渐变进度圆条展示当前进度
 **/
public class CircleProgressBar extends View {

    // 第一圈的颜色
    private int firstColor;
    // 第二圈的颜色
    private int secondColor;
    //圆环的宽度
    private int circleWidth;
    //进度100%的最大值
    private int maxValue=100;
    //当前的进度值
    private int currentValue=0;
    // 当前进度下对应需要渐变的角度
    private float alphaAngle;
    // 圆圈的画笔
    private Paint circlePaint;

    // 圆圈对应的颜色渐变数组
    private int[] colorArray = {Color.parseColor("#B53D2E"),Color.parseColor("#D56457")};

    // 字体的画笔
    private Paint textPaint;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.circleProgressBar, defStyle, 0);

        // The defaults are set before the attribute loop, so any attribute left out keeps LTGRAY,
        // BLUE or 6dp.
        firstColor = Color.LTGRAY;
        secondColor = Color.BLUE;
        circleWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());

        // getIndexCount and getIndex walk only the attributes actually given, not the whole
        // styleable.
        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.circleProgressBar_firstColor) {
                firstColor = a.getColor(attr, Color.LTGRAY);
            } else if (attr == R.styleable.circleProgressBar_secondColor) {
                secondColor = a.getColor(attr, Color.BLUE);
            } else if (attr == R.styleable.circleProgressBar_circleWidth) {
                circleWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
            }
        }
        a.recycle();
        circlePaint = new Paint();//圆圈的画笔
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        // The stroke width is set once here; setCircleWidth is the only other place that changes
        // it.
        circlePaint.setStrokeWidth(circleWidth);

        textPaint = new Paint();//文字画笔
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller spec size whatever the mode. For example, 300x200 measures as 200x200.
        int realWidth = Math.min(width, height);

        setMeasuredDimension(realWidth, realWidth);//获得尺寸
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //圆心位置
        int centerPoint = getWidth() / 2;
        // The radius is inset by half the stroke so the ring stays inside the view. For example,
        // width 200 and stroke 18 give centre 100 and radius 91, so the outer edge lands at 100.
        int radius = centerPoint - circleWidth / 2;//半径长度

        drawCircle(canvas, centerPoint, radius);//画普通灰色圆圈
        drawText(canvas, centerPoint, radius);//画中间文本
    }

    /**
     * 绘制圆形进度条
     *
     * @param canvas      画布对象
     * @param centerPoint 圆心位置
     * @param radius      圆半径
     */
    private void drawCircle(Canvas canvas, int centerPoint, int radius) {
        // The same paint carried the gradient shader on the previous draw, so it is cleared here
        // for a flat track.
        circlePaint.setShader(null);
        circlePaint.setColor(firstColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerPoint, centerPoint, radius, circlePaint);

        //绘制进度
        /**
         * left：区域的左边位置
         * top：区域的顶部位置
         * right：区域的右边位置
         * bootom：区域的底部位置
         * */
            RectF rectF = new RectF(centerPoint - radius, centerPoint - radius, centerPoint
                    + radius, centerPoint + radius);

            /**
             * x0：渲染的起始X轴点
             * y0：渲染的起始Y轴点
             * x1：渲染的结束X轴点
             * y1：渲染的结束Y轴点
             * colors：渐变的颜色数组
             * positions：颜色数组对应的索引位置，可以为null
             * tile：颜色的平铺方式，可以为： Shader.TILEMODE_CLAMP,
             *       Shader.TILEMODE_MIRROR, Shader.TILEMODE_REPEAT
             * */
            LinearGradient linearGradient = new LinearGradient(circleWidth, circleWidth,
                    getMeasuredWidth() - circleWidth,
                    getMeasuredHeight() - circleWidth, colorArray, null, Shader.TileMode.MIRROR);

            // The gradient runs diagonally from the inset top-left to the inset bottom-right and
            // is mirrored. While a shader is set, it decides the arc colours, and the secondColor
            // set below contributes only its alpha.
            circlePaint.setShader(linearGradient);
            circlePaint.setShadowLayer(10,10,10, Color.RED);
            circlePaint.setColor(secondColor);
            // Round caps extend each end of the arc by half the stroke width.
            circlePaint.setStrokeCap(Paint.Cap.ROUND);

            // For example, currentValue 25 with maxValue 100 gives 90 degrees; the start angle of
            // -90 is 12 o'clock.
            alphaAngle = (currentValue * 360f) / maxValue * 1.0f;
        canvas.drawArc(rectF, -90, alphaAngle, false, circlePaint);
    }

    /**
     * 根据百分百绘制文字
     *
     * @param canvas      画布对象
     * @param centerPoint 圆心坐标
     * @param radius
     */
    private void drawText(Canvas canvas, int centerPoint, int radius) {
        // For example, currentValue 25 gives "25.0%", formatted with one decimal.
        float percent = (currentValue * 100f) / maxValue * 1.0f;
        String text = String.format("%.1f", percent) + "%";//保留一位小数的

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        // The text size is a fixed 40 pixels and is not scaled by display density.
        textPaint.setTextSize(40);
        textPaint.setStrokeWidth(0);
        Rect bounds=new Rect();
        textPaint.getTextBounds(text,0,text.length(),bounds);
        // The baseline is the centre plus half of (bottom - top), minus bottom, which puts the
        // text's full metric box on the centre line.
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        //底部y坐标-顶部y坐标=高度
        int height = fontMetricsInt.bottom - fontMetricsInt.top;

        //基线y坐标：圆心加半个文字高度再减去bottom，使文字垂直居中
        canvas.drawText(text, centerPoint,centerPoint+height/2-fontMetricsInt.bottom, textPaint);
    }

    /**
     * 设置圆环的宽度，单位dp
     *
     * @param pix
     */
    public void setCircleWidth(int pix) {
        // The argument is treated as dp and converted to pixels before it reaches the paint.
        this.circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pix, getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(circleWidth);
        invalidate();
    }

    /**
     * 设置普通进度的颜色，默认为灰 [ 主要用于绘制没有显示的某个百分比的颜色 ]
     *
     * @param firstColor 新的颜色
     */
    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        // The draw routine resets the paint colour anyway, so the visible effect comes from the
        // stored field at the next draw.
        circlePaint.setColor(this.firstColor);
        invalidate();
    }

    /**
     * 设置渐变进度的主体颜色，默认为蓝
     *
     * @param secondColor 新颜色
     */
    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        circlePaint.setColor(this.secondColor);
        invalidate();
    }

    /**
     * 设置渐变的颜色数组,已有默认的渐变色数组可用 [ 注 : 默认渐变颜色只有两种 ]
     *
     * @param colorArray 渐变颜色数组，如 { Color.RED, Color.GREEN, Color.Blue }
     */
    public void setColorArray(int[] colorArray) {
        // The caller's array is kept by reference, so later changes to it show at the next draw.
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * 设置当前进度百分比
     *
     * @param progress 进度百分比
     */
    public void setProgress(int progress) {
        // The percentage is scaled to maxValue, which leaves it unchanged at 100, and then clamped
        // to 0..100. For example, 150 becomes 100 and -5 becomes 0.
        int finallyProgress = progress * maxValue / 100;
        if (finallyProgress < 0) {
            finallyProgress = 0;
        } else if (finallyProgress > 100) {
            finallyProgress = 100;
        }
        currentValue = finallyProgress;
        invalidate();
    }

    /**
     * 设置当前进度百分比，是否开启动画
     *
     * @param progress 进度百分比
     * @param isAnim   是否开启动画
     */
    public void setProgress(int progress, boolean isAnim) {
        int finallyProgress = progress * maxValue / 100;
        if (finallyProgress < 0) {
            finallyProgress = 0;
        }
        if (finallyProgress > 100) {
            finallyProgress = 100;
        }

        if (isAnim) {//开启动画效果
            //创建数值过渡器
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, finallyProgress);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    currentValue = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
            valueAnimator.setInterpolator(new OvershootInterpolator());//设置加速器
            // The animation lasts 1000 ms, and each frame invalidates the view.
            valueAnimator.setDuration(1000);//设置过渡时间
            valueAnimator.start();//开启过渡
        } else {
            // The non-animated path recomputes and clamps through setProgress(int).
            setProgress(progress);
        }
    }
}
