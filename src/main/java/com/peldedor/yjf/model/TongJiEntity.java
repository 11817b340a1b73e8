/*
 * Report entry with a name, description, icon name and URL; toString quotes all four, so a null
 * field prints as 'null'.
 */
package com.peldedor.yjf.model;

public class TongJiEntity {

    public String reportName;
    public String reportDescription;
    public String iconName;
    public String httpUrl;

    @Override
    public String toString() {
        return "TongJiEntity{" +
                "reportName='" + reportName + '\'' +
                ", reportDescription='" + reportDescription + '\'' +
                ", iconName='" + iconName + '\'' +
                ", httpUrl='" + httpUrl + '\'' +
                '}';
    }
}
