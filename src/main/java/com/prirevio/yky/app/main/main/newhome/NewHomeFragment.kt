/*
 * Loads the recommended news once per view with a coroutine in the view's lifecycle scope, so the
 * request is cancelled when the view is destroyed. A thrown exception is logged and leaves the
 * recycler with no adapter; a response whose code is not the success code shows its message in a
 * toast. On success the adapter is made from the body, a null body giving an empty list.
 */
package com.prirevio.yky.app.main.main.newhome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.cg.baseproject.utils.android.ToastUtils
import com.elvishew.xlog.XLog
import com.hl.arch.adapters.BaseMultiAdapter
import com.hl.arch.adapters.viewholder.BaseViewHolder
import com.prirevio.yky.R
import com.prirevio.yky.app.main.main.newhome.informationItemProvider.SingleImageInformationItemProvider
import com.prirevio.yky.app.main.main.newhome.informationItemProvider.TextInformationItemProvider
import com.prirevio.yky.app.main.network.bean.InformationRecommend
import com.prirevio.yky.app.main.network.bean.InformationShowType
import com.prirevio.yky.network.RequestBusiness
import kotlinx.coroutines.launch

/**
 * The home tab: the recommended news, each drawn by its item provider; a tap opens the article.
 */
class NewHomeFragment : Fragment(R.layout.fragment_new_home) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.home_information_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val resp = try {
                RequestBusiness.getInstance().api.getHomeInformationRecommend()
            } catch (e: Exception) {
                XLog.e("home news failed", e)
                return@launch
            }
            // The response code is compared as text, so CODE_SUCCESS is turned into a string
            // first.
            if (resp.code() == BaseRequestBusiness.CODE_SUCCESS.toString()) {
                recyclerView.adapter = InformationAdapter(resp.respBody.orEmpty())
            } else {
                ToastUtils.showShort(resp.message())
            }
        }
    }

    /**
     * An article with a picture is drawn with its first image, one without as text only.
     */
    class InformationAdapter(data: List<InformationRecommend>) :
        BaseMultiAdapter<InformationRecommend, BaseViewHolder<InformationRecommend>>(data) {

        init {
            addItemProvider(SingleImageInformationItemProvider())
            addItemProvider(TextInformationItemProvider())
        }

        /**
         * An item with a null or empty image list is TEXT; one with at least one URL is
         * SINGLE_IMAGE, e.g. two URLs still give SINGLE_IMAGE.
         */
        override fun getItemType(data: List<InformationRecommend>, position: Int): Int =
            if (data[position].newsImageUrlList.isNullOrEmpty()) InformationShowType.TEXT.code
            else InformationShowType.SINGLE_IMAGE.code
    }
}
