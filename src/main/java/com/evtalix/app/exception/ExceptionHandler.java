/*
 * Maps any Throwable from a request to a BusinessException with a code and a user-facing message.
 * A BusinessException passes through untouched. HTTP failures get HTTP_ERROR with a message chosen
 * by status, and a 400 takes its message from the JSON error body. Parse, connect, SSL, timeout
 * and unknown-host errors get their own negative codes, and anything else is logged and marked
 * UNKNOWN.
 */
package com.evtalix.app.exception;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.evtalix.app.model.api.BeanResponse;
import com.tamsiree.rxkit.TLog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/********************
 * 封装异常错误类
 ********************/
public class ExceptionHandler {

    /** 异常标识 */
    public static final int UNKNOWN                 = -1000;
    /**
     * Negative codes mark failures found on the client, kept apart from the positive HTTP status
     * values below.
     */
    public static final int PARSE_ERROR             = -1001;
    public static final int NETWORK_ERROR           = -1002;
    public static final int HTTP_ERROR              = -1003;
    public static final int SSL_ERROR               = -1005;
    public static final int TIMEOUT_ERROR           = -1006;

    public static final int BAD_TOKEN               = -100;
    public static final int NO_NETWORK              = -1007;

    /**
     * 403 Forbidden : 服务器已经理解请求，但是拒绝执行它。
     */
    public static final int FORBIDDEN               = 403;

    /**
     * 服务器返回的一些状态码
     */
    private static final int BAD_REQUEST            = 400;
    public static final int UNAUTHORIZED            = 401;
    private static final int NOT_FOUND              = 404;
    private static final int REQUEST_TIMEOUT        = 408;
    private static final int INTERNAL_SERVER_ERROR  = 500;
    private static final int SERVICE_UNAVAILABLE    = 503;

    /**
     * 将异常转换为 BusinessException
     */
    public static BusinessException handleException(Throwable e) {
        BusinessException ex;
        // Checked first so an error the server reported, thrown earlier in the stream, keeps its
        // own code and message.
        if (e instanceof BusinessException){
            return (BusinessException)e;
        } else if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            // The exception is built with HTTP_ERROR for every status; the switch only chooses the
            // message. Example: a 502 falls to default and gets the generic network-error text.
            ex = new BusinessException(e, HTTP_ERROR);
            switch (httpException.code()) {
                case BAD_REQUEST:
                    try {
                        // A missing body fails requireNonNull and, like malformed JSON, lands in
                        // the catch, which uses the HTTP status message; an empty body makes Gson
                        // return null, which takes the else branch instead.
                        ResponseBody errorBody = ((HttpException) e).response().errorBody();
                        String string = Objects.requireNonNull(errorBody).string();
                        Gson gson = new Gson();
                        BeanResponse beanResponse = gson.fromJson(string, BeanResponse.class);
                        if (beanResponse != null) {
                            ex.message = beanResponse.getMsg();
                        } else {
                            ex.message = httpException.message();
                        }
                    } catch (Exception exception) {
                        TLog.e("-- 网络解析失败 400 --：", exception);
                        ex.message = httpException.message();
                    }
                    break;
                case UNAUTHORIZED:
                    ex.message = "操作未授权";
                    break;
                case FORBIDDEN:
                    ex.message = "请求被拒绝";
                    break;
                case NOT_FOUND:
                    ex.message = "资源不存在";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "服务器执行超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "服务器内部错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务器不可用";
                    break;
                default:
                    ex.message = "网络错误";  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            // Gson, org.json and Android parse failures all share PARSE_ERROR.
            ex = new BusinessException(e, PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new BusinessException(e, NETWORK_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLException) {
            ex = new BusinessException(e, SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            // The Apache connect timeout and a socket timeout share TIMEOUT_ERROR and the same
            // message.
            ex = new BusinessException(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new BusinessException(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
            return ex;
        } else if (e instanceof UnknownHostException) {
            // An unresolvable host is also coded TIMEOUT_ERROR and differs from real timeouts only
            // in its message.
            ex = new BusinessException(e, TIMEOUT_ERROR);
            ex.message = "主机地址未知";
            return ex;
        } else {
            // Only this fallback branch logs; the Throwable is still passed to the UNKNOWN
            // exception.
            Log.e("异常错误", "异常错误:" + e);
            ex = new BusinessException(e, UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }


}
