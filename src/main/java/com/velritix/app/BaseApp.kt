package com.velritix.app

import android.app.Application

/**
 * 应用基类
 */
open class BaseApp : Application()
