/*
 * Stand-in for Doodle (cn.hzw.doodle.core.IDoodle), which no registry here serves: a drawing
 * surface over a picture, as handed to IDoodleListener.
 */
package cn.hzw.doodle.core;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;

public interface IDoodle {
    void setPen(DoodlePen pen);

    void setShape(DoodleShape shape);

    void setColor(DoodleColor color);

    void setSize(float size);

    void undo();

    void save();
}
