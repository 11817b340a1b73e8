package com.peldedor.yjf.widget.spinner;

/**
 * One entry of a CustomOrderListSpinner: its id, the name shown and a count shown after the name
 * (CustomOrderListSpinner.NO_COUNT shows the bare name).
 */
public class SpinnerInfo {
    public String id;
    public String name;
    public String count;

    public SpinnerInfo(String id, String name, String count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }
}
