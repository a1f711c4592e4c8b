package com.evtalix.app.model.api

/**
 * description 包含id的类
 *
 */
data class BeanId(val id: String)
