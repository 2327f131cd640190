/*
 * Runs an endless polling loop on its own thread. It first turns the polling channel URI into an
 * absolute URL, then repeatedly sends GET requests through the InAE helper. From each successful
 * response it extracts the content element and passes it to the static callback InAeContent.recvCb
 * when both are non-null. After a not-found status it sleeps for InAeContent.THREAD_SLEEP_MSEC
 * before retrying; any other failure retries at once.
 */
package kr.co.fenberen.longPolling;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import kr.co.fenberen.ae.InAE;
import kr.co.fenberen.content.InAeContent;
import kr.co.fenberen.content.ShortNames;
import kr.co.fenberen.content.StatusCode;
import kr.co.fenberen.util.HttpUtil;
import kr.co.fenberen.util.XMLParser;

public class LongPollingThread extends Thread {
	
	private InAE inae;
	private String PCURI;
	private String IN_CSE_IP;
	private int IN_CSE_PORT;
	private String IN_AE_ID;
	private String IN_CSE_URL;
	private String PCH_NAME;
	
	public LongPollingThread(InAE inae, String in_cse_ip, int in_cse_port, String in_ae_id, String in_cse_url, String pch_name,
			String pcu) {
		super();
		this.inae = inae;
		IN_CSE_IP = in_cse_ip;
		IN_CSE_PORT = in_cse_port;
		IN_AE_ID = in_ae_id;
		IN_CSE_URL = in_cse_url;
		PCH_NAME = pch_name;
		PCURI = pcu;
	}

	public String getContent(HttpURLConnection response, int rescode) {
		String body = null;
		String content = null;
		if (HttpUtil.isSuccess(rescode)) {
			body = inae.getHttpResponseBody(response);
			System.out.println("getBody = " + body);
			XMLParser parser = new XMLParser();
			parser.parse(body);
			// getContent searches first for the "con" element and then for a literal "content"
			// element. It returns null when the status is not a success.
			content = parser.getElementFullSearch(null, ShortNames.content);
			if (content == null || content.length() < 1)
				content = parser.getElementFullSearch(null, "content");
		}
		return content;
	}
	
	public void run() {

		// A relative polling channel URI is resolved against the IN-CSE address
		if(PCURI.indexOf("http")<0)
		{
			if(!PCURI.startsWith("/"))
			{
				PCURI = "/"+PCURI;
			}
			PCURI = "http://"+IN_CSE_IP+":"+IN_CSE_PORT+PCURI;
		}
		URL pollingGet = null;
		while (true) {
			System.out.println("pcu = " + PCURI);
			try {
				pollingGet = new URL(PCURI);
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			}
			HttpURLConnection conn = inae.getHttpURLCon(pollingGet, "GET");
			int resCode = inae.sendHttpMessage(conn);
			if (HttpUtil.isSuccess(resCode)) {
				String content = getContent(conn, resCode);
				if ((InAeContent.recvCb != null) && (content != null))
					InAeContent.recvCb.oneM2MRecvMessage(content);
			} else {
				if (resCode == StatusCode.STATUS_NOT_FOUND
						.getValue())
					try {
						Thread.sleep(InAeContent.THREAD_SLEEP_MSEC);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				System.out.println("res status = " + resCode);
			}
		}
	
	}

}
