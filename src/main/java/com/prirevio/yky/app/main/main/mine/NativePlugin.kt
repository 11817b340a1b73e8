package com.prirevio.yky.app.main.main.mine

sealed class NativePlugin(override val path: String, val desc: String) : Plugin(path){
    /**
     * Equality and toString use only path, because desc is fixed per subtype and not a constructor
     * property.
     */
    data class YDXS(override val path: String) : NativePlugin(path, "移动销售")

    data class XXTK(override val path: String) : NativePlugin(path, "行销拓客")

    data class ZKY(override val path: String) : NativePlugin(path, "智客云")

    data class YWG(override val path: String) : NativePlugin(path, "云物管")

    data class CJSXT(override val path: String) : NativePlugin(path, "承建商协同")

    data class ZXGL(override val path: String) : NativePlugin(path, "装修管理")
}
