/*
 * Shared constants for the application entity: header names, default labels and name, upper-case
 * boolean strings, name prefixes, notification event codes and a poll sleep time, plus one mutable
 * static callback slot.
 */
package kr.co.fenberen.content;

import kr.co.fenberen.callback.LongPollingCb;

public class InAeContent {
	/**
	 * Header names are plain strings; content-type is lower case, which HTTP treats as equal to
	 * any other casing of the same name.
	 */
	public static final String ORIGIN_HEADER = "X-M2M-Origin";
	public static final String RI_HEADER = "X-M2M-RI";
	public static final String NM_HEADER = "X-M2M-NM";
	public static final String CONTENT_TYPE_HEADER = "content-type";
	public static final String AUTH_HEADER = "Authorization";

	/** Default labels */
	public static final String AE_LABEL = "EXAMPLECO INAE";
	public static final String PCH_LABEL = "EXAMPLECO INAE-PCH";
	public static final String SUBS_LABEL = "EXAMPLECO INAE-SUBS";
	public static final String CT_LABEL = "EXAMPLECO INAE-CT";

	/** Default AE name */
	public static final String APP_NAME = "EXAMPLECO INAE";

	public static final String FALSE = "FALSE";
	public static final String TRUE = "TRUE";

	public static final String CSE_COMMON_LABEL = "EXAMPLECO MN-CSE";

	public static final String STATUS_CONTAINER_PREFIX = "_st";

	public static final String SWITCH_CONTAINER_PREFIX = "_sw";

	public static final String PCH_PREFIX = "pch_";

	/** Notification criteria interested */
	public static final int NOTI_EVENT_UPDATE_OF_RESOURCE = 1;
	public static final int NOTI_EVENT_DELETE_OF_RESOURCE = 2;
	public static final int NOTI_EVENT_CREATE_OF_DIRECT_CHILD_RESOURCE = 3;
	public static final int NOTI_EVENT_DELETE_OF_DIRECT_CHILD_RESOURCE = 4;

	// **** Long Polling ****
	public static final int THREAD_SLEEP_MSEC = 10000;
	/**
	 * Static and not final, so one callback is shared by the whole process and each assignment
	 * replaces the last; it is null until some code sets it.
	 */
	public static LongPollingCb recvCb = null;	
}
