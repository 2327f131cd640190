/*
 * Counts and prints each non-null message body that the long-polling thread delivers.
 */
package kr.co.fenberen.ae;

import kr.co.fenberen.callback.LongPollingCb;

class recv implements LongPollingCb{

	public static int recvCnt = 0;
	@Override
	public void oneM2MRecvMessage(String content) {
		System.out.println("recv Msg : "+content);
		if(null != content){
			recvCnt++;
			System.out.println("recvCnt = "+recvCnt);
		}
	}

}
