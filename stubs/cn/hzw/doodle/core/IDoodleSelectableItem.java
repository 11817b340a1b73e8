/*
 * Stand-in for Doodle (cn.hzw.doodle.core.IDoodleSelectableItem), which no registry here serves:
 * an item on the picture that can be selected. The brush pen makes none.
 */
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem {
}
