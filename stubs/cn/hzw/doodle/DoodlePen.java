/*
 * Stand-in for Doodle (cn.hzw.doodle.DoodlePen), which no registry here serves: what touches draw.
 * Only the brush (strokes in the current colour and size) is used.
 */
package cn.hzw.doodle;

public enum DoodlePen {
    BRUSH
}
