/*
 * Single-method callback that hands received message data, as a string, to an implementer.
 */
package kr.co.fenberen.callback;

public interface LongPollingCb {
	void oneM2MRecvMessage(String data);
}
