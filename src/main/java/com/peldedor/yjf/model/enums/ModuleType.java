package com.peldedor.yjf.model.enums;

/**
 * The plug-in's modules; the id is the server's batch type (module codes 155010101..104 in this
 * order).
 */
public enum ModuleType {
    ALL(0, "全部"),
    ALONE_CHECK(1, "专项检查"),
    ALONE_RECEIVE(2, "分户验收"),
    NORMAL_RECEIVE(3, "正式交付"),
    SITE_OPEN(4, "工地开放");

    private final int id;
    private final String name;

    ModuleType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The module of a server type, or null for an unknown one.
     */
    public static ModuleType getById(int id) {
        for (ModuleType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
