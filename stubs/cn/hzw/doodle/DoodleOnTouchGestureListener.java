/*
 * Stand-in for Doodle (cn.hzw.doodle.DoodleOnTouchGestureListener), which no registry here serves:
 * draws on its DoodleView from the strokes and taps its DoodleTouchDetector reports. The selection
 * listener would be told about selectable items, which only pens other than the brush make, so it
 * is never called here.
 */
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener {
    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView doodleView;
    public DoodleOnTouchGestureListener(DoodleView doodleView, ISelectionListener selectionListener) {
        this.doodleView = doodleView;
    }

    void onScrollBegin(float x, float y) {
        doodleView.beginStroke(x, y);
    }

    void onScroll(float x, float y) {
        doodleView.continueStroke(x, y);
    }

    void onScrollEnd() {
        doodleView.endStroke();
    }

    void onSingleTapUp(float x, float y) {
        doodleView.beginStroke(x, y);
        doodleView.endStroke();
    }
}
