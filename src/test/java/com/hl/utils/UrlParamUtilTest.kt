package com.hl.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlParamUtilTest {

    @Test
    fun urlParameterOfTheRoutes() {
        // AppH5Route / ExternalH5Route: an encoded page address with its own query.
        assertEquals(
            "https://h5.example/news/info?id=7&from=app",
            UrlParamUtil.getOneParameter("yky://app/h5/main?url=https%3A%2F%2Fh5.example%2Fnews%2Finfo%3Fid%3D7%26from%3Dapp", "url")
        )
        // PluginH5Route: other parameters after the address.
        assertEquals(
            "https://h5.example/list",
            UrlParamUtil.getOneParameter("yky://app/h5/pkg3/list?url=https://h5.example/list&title=x", "url")
        )
        // The yjf splash's PAGE_ROUTER without a page: blank, so it opens its main screen.
        assertEquals("", UrlParamUtil.getOneParameter("yky://app/houseDeliver", "url"))
    }
}
