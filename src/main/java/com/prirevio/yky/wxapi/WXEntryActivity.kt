package com.prirevio.yky.wxapi

/**
 * 微信回调入口
 *
 */
class WXEntryActivity : com.hl.umeng.wxapi.WXEntryActivity()
