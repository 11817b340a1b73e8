/*
 * Serializable pair of float coordinates; the no-argument constructor leaves both at 0.
 */
package com.peldedor.yjf.model;

import java.io.Serializable;

public class LatLngBean implements Serializable {
    public float lat;
    public float lng;

    public LatLngBean( ) {
    }
    public LatLngBean(float lat, float lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
