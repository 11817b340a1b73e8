/*
 * Stand-in for Doodle (cn.hzw.doodle.DoodleColor), which no registry here serves: a plain colour
 * for the pen.
 */
package cn.hzw.doodle;

public class DoodleColor {
    private final int color;

    public DoodleColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
