/*
 * Recognises a swipe on a view and reports it to a SwipeCallback. ACTION_DOWN clears the recorded
 * path and stores the start point, and ACTION_MOVE and ACTION_UP append points through addPoint.
 * addPoint keeps only points inside the view and not behind the start in the configured direction.
 * On ACTION_UP the straight line from down to up must reach 200 px and d.e(direction) must return
 * true. The farthest recorded point from the start must then reach minDistance before onSwipe
 * fires. direction is also read while points are recorded, so changing it mid-gesture changes
 * which points are kept.
 */
package app.ad.view;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import java.util.ArrayList;
import java.util.List;

import adslot.AdSlot2;

public class TouchSwipeListener implements View.OnTouchListener {
    /**
     * 滑动方向：1 为向上，2 为向右
     */
    private int direction;

    private AdSlot2 host;
    private String tag;
    private View view;
    /**
     * This is the threshold for the path's farthest point, checked by isMinDistanceReached. The
     * fixed 200 in onTouch is a separate gate that setMinDistance does not change.
     */
    private double minDistance = 200;
    private SwipeCallback listener;
    private List<Pair<Float, Float>> points;
    private float downX;
    private float downY;
    private boolean reportEnabled;

    public TouchSwipeListener(AdSlot2 host, View view, b model) {
        points = new ArrayList<>();
        downX = 0;
        downY = 0;
        this.host = host;
        this.view = view;
    }

    /**
     * 处理触屏事件
     * 当前要求如果是滑动则滑动距离要达到一定值，如果小于这个值不会被处理
     * 当滑动成功的话，从手指按下到抬起这个过程中相对起点的最大偏移距离就是最终滑动距离
     * 再者，滑动的方向也要与广告的要求一致
     */
    @Override
    public boolean onTouch(View v, MotionEvent me) {
        switch (me.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = me.getRawY();
                downX = me.getRawX();
                // Clearing first makes this down point index 0, the reference that both addPoint
                // and computeMaxDistance measure from. If the point lies outside the view it is
                // dropped, and the next accepted point becomes the reference.
                clearPoints();
                addPoint(new Pair(downX, downY));

                break;
            case MotionEvent.ACTION_MOVE:
                float y = me.getRawY();
                float x = me.getRawX();
                addPoint(new Pair(x, y));
                break;
            case MotionEvent.ACTION_UP:
                float upX = me.getRawX();
                float upY = me.getRawY();
                addPoint(new Pair(upX, upY));
                // Example: down at (100, 900) and up at (100, 650) give 250, which passes; lifting
                // at (100, 750) gives 150, and nothing is reported.
                double distance = Math.sqrt(Math.pow(upY - downY, 2) + Math.pow(upX - downX, 2));
                if (distance >= 200) {
                    if (d.e(direction)) {
                        double maxDistance = computeMaxDistance();
                        if (isMinDistanceReached(maxDistance)) {
                            // Directions 1 and 2 are reported as 1, and any other value as -1.
                            int direction = 0;
                            if (this.direction == 1 || this.direction == 2) {
                                direction = 1;
                            } else {
                                direction = -1;
                            }
                            if (listener != null) {
                                // Reports the farthest path distance rather than the down-to-up
                                // line, passing raw screen coordinates followed by view-relative
                                // ones.
                                listener.onSwipe(host, reportEnabled, tag, direction, maxDistance, (int) me.getRawX(), (int) me.getRawY(), (int) me.getX(), (int) me.getY());
                            }
                        }
                    }
                }
            // ACTION_UP falls through to here, which only breaks.
            default:
                break;
        }
        // Returning true for every action, including ACTION_DOWN, keeps the view delivering the
        // rest of the gesture to this listener.
        return true;
    }

    public void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    /**
     * 添加触摸点记录
     */
    public void addPoint(Pair<Float, Float> point) {
        // With no view nothing is recorded, so computeMaxDistance returns 0 and no swipe can be
        // reported.
        if (view == null) {
            return;
        }

        if (point == null || point.first == null || point.second == null) {
            return;
        }

        if (!points.isEmpty()) {
            Pair<Float, Float> firstPoint = points.get(0);
            if (firstPoint != null && firstPoint.first != null && firstPoint.second != null) {
                // For direction 1 (up), a point lower on screen than the start is dropped; for
                // direction 2 (right), a point left of it is dropped. Equal coordinates are kept.
                if (getDirection() == 1) {
                    if (point.second > firstPoint.second) {
                        return;
                    }
                } else if (getDirection() == 2) {
                    if (point.first < firstPoint.first) {
                        return;
                    }
                }
            }
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = point.first;
        float y = point.second;
        // The bounds are the view's on-screen rectangle, edges included, matching the raw
        // coordinates passed in from onTouch.
        if (y < location[1] || y > location[1] + view.getHeight()) {
            return;
        }

        if (x < location[0] || x > location[0] + view.getWidth()) {
            return;
        }
        points.add(point);
    }

    public void clearPoints() {
        points.clear();
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setListener(SwipeCallback listener) {
        this.listener = listener;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    /**
     * 计算最大距离
     */
    public double computeMaxDistance() {
        // Example for direction 1: the first point is (100, 900) and later points are (100, 700),
        // (110, 600) and (100, 900). These give 200 and about 300.2, and the last point is skipped
        // because its y is not above the start, so 300.2 is returned. An empty list returns 0.
        double max = 0f;
        if (!points.isEmpty()) {
            float firstX = points.get(0).first;
            float firstY = points.get(0).second;
            for (int i = 1; i < points.size(); i++) {
                Pair<Float, Float> point = points.get(i);
                float curX = point.first;
                float curY = point.second;
                if (direction == 1) {
                    if (curY >= firstY) {
                        continue;
                    }
                } else if (direction == 2) {
                    if (curX <= firstX) {
                        continue;
                    }
                }
                double dis = Math.sqrt(Math.pow(curX - firstX, 2) + Math.pow(curY - firstY, 2));
                if (dis > max) {
                    max = dis;
                }
            }
        }
        return max;
    }

    /**
     * 判断是否大于最小距离阈值
     */
    public boolean isMinDistanceReached(double distance) {
        return distance >= minDistance;
    }

    public int getDirection() {
        return direction;
    }


}
