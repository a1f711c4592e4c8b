/*
 * Gson helpers that turn serialization errors into null and print a stack trace. objToJson is what
 * CacheUtil uses to store the advertisement.
 */
package com.evtalix.app.util

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException

/**
 * Because T is reified, callers write gson.fromJson<Foo>(json) without a Class argument. Only
 * syntax errors are caught, and they become null.
 */
inline fun <reified T> Gson.fromJson(json: String): T? =
    try{
        fromJson(json, T::class.java)
    }
    catch (e: JsonSyntaxException)
    {
        e.printStackTrace()
        null
    }

fun objToJson(any: Any): String?{
    return try{
       Gson().toJson(any)
    }catch (e: JsonIOException){
        e.printStackTrace()
        null
    }
}
