/*
 * Holds static helpers for a network check, age from a date or a card number, decoding a Base64
 * image and opening a local video in another app. getAgeByCard turns the card's birth digits into
 * a yyyy-MM-dd string and passes it to getAge. getAge compares years and day-of-year against the
 * current clock. The age methods catch every exception and return 0. isNetworkConnected returns
 * null instead of false when the state cannot be read.
 */
package com.evtalix.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Util {

    /**
     * The result has three states: true, false, or null when the service is missing or throws.
     * Callers must check for null before unboxing.
     */
    public static Boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * The birth date is read: characters 6–11 of a 15-character number, year prefixed with "19", or
     * characters 6–13 of an 18-character one. Other lengths leave the date at 0. Any exception,
     * including one from null or non-digit input, gives 0.
     */
    public static Integer getAgeByCard(String cardCode) {
        try {
            String dateOfBirth = "";// 出生年月日
            int yy = 0; // 年
            if (cardCode.length() == 15) {
                dateOfBirth = cardCode.substring(6, 8);
                // 获取身份证上的年份并处理为19**年的形式
                yy = Integer.parseInt("19" + dateOfBirth);
            } else if (cardCode.length() == 18) {
                // 获取身份证上的年月日
                dateOfBirth = cardCode.substring(6, 10);
                // 获取身份证上的年份并处理为****年的形式
                yy = Integer.parseInt(dateOfBirth);// 前4位
            }
            int mm = 0; // 月
            int d = 0;
            if (cardCode.length() == 15) {
                mm = Integer.parseInt(cardCode.substring(8, 10));
                d = Integer.parseInt(cardCode.substring(10, 12));
            } else if (cardCode.length() == 18) {
                mm = Integer.parseInt(cardCode.substring(10, 12));
                d = Integer.parseInt(cardCode.substring(12, 14));
            }
            // Month and day are padded to two digits for the yyyy-MM-dd pattern. For example,
            // digits 19900305 in an 18-character number give 1990, 3 and 5, which become
            // "1990-03-05".
            String dateOfBirth2 = mm + "";
            if (dateOfBirth2.length() < 2)
                dateOfBirth2 = "0" + dateOfBirth2;
            String dd = d + "";
            if (dd.length() < 2) {
                dd = "0" + dd;
            }
            dateOfBirth = yy + "-" + dateOfBirth2 + "-"+dd;
            return getAge(dateOfBirth);
        } catch (Exception e) {
            return 0;
        }
    }


    public static Integer getAge(String dateOfBirth) {
        try {
            Date birthDay = new SimpleDateFormat("yyyy-MM-dd").parse(dateOfBirth);
            Calendar cal = Calendar.getInstance();
            Calendar calBirth = Calendar.getInstance();
            cal.setTime(new Date());
            calBirth.setTime(birthDay);
            // A future birth date throws here, and the catch below turns it into 0, the same as a
            // parse failure.
            if (calBirth.after(cal)) {
                /** 出生日期晚于当前时间，无法计算 */
                throw new IllegalArgumentException(
                        "Can't be born in the future");
            }
            int yearNow = cal.get(Calendar.YEAR);
            int dayOfYearNow = cal.get(Calendar.DAY_OF_YEAR);

            int yearBirth = calBirth.get(Calendar.YEAR);
            int dayOfYearBirth = calBirth.get(Calendar.DAY_OF_YEAR);
            int age = 0;
            // The age counts only completed years. For example, birth year 2000 on day 100 and
            // today in 2024 on day 99 give 2024 - 2000 - 1 = 23.
            if (dayOfYearNow < dayOfYearBirth) {
                age = yearNow - yearBirth - 1;
            } else {
                age = yearNow - yearBirth;
            }
            return age;
        } catch (Exception e) {
            return 0;// 兼容性更强,异常后返回数据
        }
    }


    public static Bitmap base64ToBitmap(String str) {
        // Invalid Base64 makes Base64.decode throw IllegalArgumentException. Bytes that are not an
        // image make decodeByteArray return null.
        byte[] decode = Base64.decode(str, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bitmap;
    }

    public static void playVideo(Activity activity, File videoFile) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        //判断安卓的版本是否为7.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//打开本地视频需要赋予临时权限
            // The authority is the package name plus ".fileprovider", and the manifest's provider
            // must declare the same value or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", videoFile);
            intent.setDataAndType(contentUri, "video/*");
        } else {
            Uri uri = Uri.fromFile(videoFile);
            // setFlags replaces flags rather than adding to them, so each branch sets only its own
            // flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "video/*");
        }
        activity.startActivity(intent);
    }



}
