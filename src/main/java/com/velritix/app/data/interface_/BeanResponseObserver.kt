/*
 * Callbacks for empty, successful or failed results; onFail does nothing unless overridden.
 */
package com.velritix.app.data.interface_

interface BeanResponseObserver<D> {

    fun onEmpty()

    fun onSuccess(bean: D)

    fun onFail(code:Int,message:String){

    }

}
