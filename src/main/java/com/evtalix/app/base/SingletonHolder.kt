/*
 * Creates one instance lazily from the argument of the first getInstance call, using
 * double-checked locking on a volatile field; arguments of later calls are ignored.
 */
package com.evtalix.app.base

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    //创建实例的工厂方法
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) { // 第一次检查，避免不必要的阻塞。
            return i
        }
        return synchronized(this) { // 正式加锁
            val i2 = instance // 第二次检查。
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // The instance is set, so creator is never needed again; clearing it frees the
                // lambda and what it captures.
                creator = null
                created
            }
        }
    }
}
