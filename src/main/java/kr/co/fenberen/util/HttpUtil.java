package kr.co.fenberen.util;

public class HttpUtil {

	/** True for HTTP 2xx status codes. */
	public static boolean isSuccess(int statusCode){
		return statusCode >= 200 && statusCode < 300;
	}
}
