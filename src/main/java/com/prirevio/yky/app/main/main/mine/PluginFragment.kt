/*
 * Builds the plug-in list by hand: for each entry in plugins it inflates an item_plugin row into
 * llPluginList, fills in its description and route, and attaches a tap handler. A tap asks
 * RouteHelper to open the route, and a false result shows a toast instead.
 */
package com.prirevio.yky.app.main.main.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hl.uikit.onClick
import com.prirevio.yky.R
import com.prirevio.yky.app.main.route.RouteHelper
import com.prirevio.yky.utils.ToastUtils

/**
 * 插件: the native plug-ins this app opens, one row each (name and route); a tap opens it by its route.
 */
class PluginFragment : Fragment() {

    /**
     * Order here is the order on screen; each entry pairs a NativePlugin kind with the route a tap
     * opens.
     */
    private val plugins: List<NativePlugin> = listOf(
        NativePlugin.CJSXT("yky://app/application/pkg26/contractorCoordination"),
        NativePlugin.ZXGL("yky://app/application/pkg15/decorationManager"),
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_plugin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = "插件"
        val list = view.findViewById<LinearLayout>(R.id.llPluginList)
        plugins.forEach { plugin ->
            val row = layoutInflater.inflate(R.layout.item_plugin, list, false)
            row.findViewById<TextView>(R.id.tvPluginName).text = plugin.desc
            row.findViewById<TextView>(R.id.tvPluginPath).text = plugin.path
            row.onClick {
                if (!RouteHelper.navigateTo(requireContext(), plugin.path)) {
                    ToastUtils.showShort("暂不支持该插件")
                }
            }
            list.addView(row)
        }
    }
}
