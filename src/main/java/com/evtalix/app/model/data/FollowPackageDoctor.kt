/*
 * Pairs a FollowPackage with one offer's sales data and builds display strings, choosing each
 * label by whether the wrapped package is an activity package.
 */
package com.evtalix.app.model.data

/**
*名称：FollowPackageDoctor
*/
data class FollowPackageDoctor(
val id: String,
val price: Int?,
val isOpen: Boolean,
val activityStartTime: String?,
val activityEndTime: String?,
val activityRealEndTime: String?,
val stockCount: Int,
val saleCount: Int,
val followServicePackage: FollowPackage,
val createTime: String,
val updateTime: String
) {
    fun getActivityTimes(): String{
        // A finished activity shows the real end time. A null time prints as null.
        return "活动时间：$activityStartTime - "+if(followServicePackage.isActivityFinish()) activityRealEndTime else activityEndTime
    }

    fun getSaleCountText(): String{
        // Total is sold plus stock, so 3 sold with 7 left gives 3/10.
        return if(followServicePackage.isActivityPackage()){
            "售出数量："+saleCount+"/"+(saleCount+stockCount)
        }else{
            "售出数量："+saleCount
        }
    }

    /**获取服务状态*/
    fun getStatusText(): String {
        // Only open activity packages use the package's status labels.
        return if(followServicePackage.isActivityPackage()) {
            if(isOpen){
                followServicePackage.getStatusText(isOpen)
            }else{
                "已结束"
            }
        }else{
            if(isOpen){
                "已开启"
            }else{
                "未开启"
            }
        }
    }
}
