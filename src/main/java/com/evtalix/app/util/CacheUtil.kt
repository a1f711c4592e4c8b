/*
 * Persists login state, the user's sign data and the startup advertisement in one MMKV instance,
 * opened by ID on every call. Objects are stored as Gson JSON strings. Clearing a value writes an
 * empty string, and the getters treat a missing or empty value as null.
 */
package com.evtalix.app.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evtalix.app.model.data.Advertisement
import com.evtalix.app.model.data.UserSign
import com.tamsiree.rxkit.TLog
import com.tencent.mmkv.MMKV

object CacheUtil {

    /**
     *  获取userSign
     */
    fun getUserSign() : UserSign?{
        val str = MMKV.mmkvWithID("com.doctor.stone").decodeString("userSign")
        // A missing or empty value yields null; any other string is parsed directly, without
        // catching parse errors.
        return str?.let { if( TextUtils.isEmpty(str)) null else Gson().fromJson(str,UserSign::class.java) }
    }

    /**
     *  设置userSign
     */
    fun setUserSign(userSign: UserSign?){
        // Passing null stores an empty string instead of removing the key, which getUserSign then
        // reads back as null.
        with(MMKV.mmkvWithID("com.doctor.stone")){
            if(userSign == null){
                encode("userSign","")
            }else{
                encode("userSign",Gson().toJson(userSign))
            }
        }
    }

    fun isLogin() : Boolean{
        // Defaults to false when the flag has never been written.
        return MMKV.mmkvWithID("com.doctor.stone").decodeBool("is_login",false)
    }

    fun setIsLogin(isLogin: Boolean){
        MMKV.mmkvWithID("com.doctor.stone").encode("is_login",isLogin)
    }

    fun setStartAd(ad : Advertisement?){
        TLog.d("广告信息 :$ad")
        with(MMKV.mmkvWithID("com.doctor.stone")){
            if(ad == null){
                encode("advertisement","")
            }else{
                val str = objToJson(ad)
                // If serialization fails or is blank, nothing is written, so the previously stored
                // advertisement stays in place.
                if(str.isNullOrBlank()){
                    return
                }
                encode("advertisement",str)
            }
        }
    }

    fun getStartAd() : Advertisement?{
        val str = MMKV.mmkvWithID("com.doctor.stone").decodeString("advertisement")
        // A missing or blank value, or JSON that fails to parse, yields null.
        val ad = if(str.isNullOrBlank()){
            null
        }else {
            val gson : Gson = Gson()
            try{
                gson.fromJson(str, Advertisement::class.java)
            }
            catch (e: JsonSyntaxException)
            {
                e.printStackTrace()
                null
            }

        }
        return ad
    }


}
