/*
 * Wraps a server reply's code, message and payload behind the base response accessors; a reply
 * counts as successful only when its code is exactly 20000.
 */
package com.velritix.app.data

import com.velritix.app.data.base.BaseResponse

class BeanResponse<T>(
     val code: Int,
     val msg: String,
     val data: T) : BaseResponse<T>() {

    override fun isSuccess(): Boolean {
        return code == 20000
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
