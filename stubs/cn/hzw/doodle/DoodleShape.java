/*
 * Stand-in for Doodle (cn.hzw.doodle.DoodleShape), which no registry here serves: the form a
 * stroke takes. Only freehand is used.
 */
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
