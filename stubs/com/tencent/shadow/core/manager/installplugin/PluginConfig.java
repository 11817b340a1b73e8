// Stand-in for Tencent Shadow's com.tencent.shadow.core.manager.installplugin.PluginConfig (not served by any registry here).
package com.tencent.shadow.core.manager.installplugin;

import org.json.JSONException;
import org.json.JSONObject;

/** What a plug-in zip's config.json says about the plug-in: its version and UUIDs. */
public class PluginConfig {
    public int version;
    public String UUID;
    public String UUID_NickName;

    /** Reads {"version": int, "UUID": "...", "UUID_NickName": "..."}; version and UUID are required. */
    public static PluginConfig parseFromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        PluginConfig config = new PluginConfig();
        config.version = object.getInt("version");
        config.UUID = object.getString("UUID");
        config.UUID_NickName = object.optString("UUID_NickName", null);
        return config;
    }
}
