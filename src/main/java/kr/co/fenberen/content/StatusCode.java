package kr.co.fenberen.content;

/**
 * HTTP status codes that InAE and LongPollingThread compare against.
 */
public enum StatusCode {
	STATUS_NOT_FOUND(404)
	, STATUS_REQUEST_TIMEOUT(408)
	;

	private int value;

	StatusCode(int value) {
		this.value = value;
	}

	public int getValue(){
		return value;
	}
}
