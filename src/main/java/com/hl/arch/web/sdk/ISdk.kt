package com.hl.arch.web.sdk

/**
 * Marks a set of bridge handlers a web page can call; each of its interface methods registers one
 * handler under the name it is given.
 */
interface ISdk
