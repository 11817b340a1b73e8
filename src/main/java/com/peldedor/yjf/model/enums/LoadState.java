package com.peldedor.yjf.model.enums;

/**
 * State of a building unit's offline data (BuildingUnitTabInfo.loadState): 1 to download, 2 to
 * update, 3 to upload, 4 downloaded. 0 is a unit never merged yet. DEFAULT, a unit whose local
 * changes are all gone again, is stored as downloaded; as a filter of the batch list it stands for
 * "no filter".
 */
public enum LoadState {
    DEFAULT(4),
    DOWN(1),
    UPDATE(2),
    UP_LOAD(3),
    NOT_STATE(4);

    private final int id;

    LoadState(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
