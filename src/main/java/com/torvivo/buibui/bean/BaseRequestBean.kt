/*
 * Generic response envelope holding a numeric code, message text and typed result.
 */
package com.torvivo.buibui.bean

data class BaseRequestBean<T>(val code: Int, val message: String, val result: T)
