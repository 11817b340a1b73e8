/*
 * Wraps only an int project id, assigned through its one constructor.
 */
package com.prirevio.cjspro.httpparam;

public class ProjectParam {

    public ProjectParam(int busProjectId) {
        this.busProjectId = busProjectId;
    }

    public int busProjectId;
}
