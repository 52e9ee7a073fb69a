/*
 * Geometry helpers for animated paths. One finds the midpoint of two points. The other is a cubic
 * Bézier TypeEvaluator that an animator drives with fraction t, moving a PointF from a start value
 * to an end value through two fixed control points.
 */
package app.util

import android.animation.TypeEvaluator
import android.graphics.PointF
import java.util.Random
import kotlin.math.pow

object PathMath {

    private val random = Random()

    /**
     * Arguments come as x1, x2, y1, y2 rather than point pairs, so midpoint(0, 4, 2, 6) gives (2,
     * 4).
     */
    fun midpoint(x1: Float, x2: Float, y1: Float, y2: Float): PointF {
        val point = PointF()
        point.x = (x1 + x2) / 2.0f
        point.y = (y1 + y2) / 2.0f
        return point
    }

    // 三阶贝塞尔曲线求值，p1、p2 为两个控制点
    class BezierEvaluator(point01: PointF, point02: PointF) : TypeEvaluator<PointF> {
        @JvmField
        val p1: PointF = point01

        @JvmField
        val p2: PointF = point02

        /**
         * Computes (1-t)³·start + 3t(1-t)²·p1 + 3t²(1-t)·p2 + t³·end, returning start at t=0 and
         * end at t=1; at t=0.5 the four weights are 0.125, 0.375, 0.375 and 0.125.
         */
        override fun evaluate(t: Float, startValue: PointF, endValue: PointF): PointF {
            // A fresh PointF per call means returned frames never share an instance.
            val p = PointF()
            p.x = (1 - t).toDouble().pow(3.0).toFloat() * startValue.x +
                    (1 - t).toDouble().pow(2.0).toFloat() * 3 * t * p1.x +     //3t(1-t)²·P1
                    t.toDouble().pow(2.0).toFloat() * ((1 - t) * 3) * p2.x +    //3t²(1-t)·P2
                    t.toDouble().pow(3.0).toFloat() * endValue.x                //终点坐标
            p.y = (1 - t).toDouble().pow(3.0).toFloat() * startValue.y +
                    3 * (1 - t).toDouble().pow(2.0).toFloat() * t * p1.y +     //3t(1-t)²·P1
                    (1 - t) * 3 * t * t * p2.y +                                //3t²(1-t)·P2
                    t.toDouble().pow(3.0).toFloat() * endValue.y                //终点坐标
            return p
        }
    }
}
