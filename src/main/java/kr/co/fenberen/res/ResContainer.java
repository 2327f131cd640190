/*
 * Reads two containers under an entity with GET requests, both built from one base URL set by
 * setter: the container named by the entity id plus "_st", and the one with "_sw". Each method
 * returns the int that InAE's send call gives back.
 */
package kr.co.fenberen.res;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import kr.co.fenberen.ae.InAE;

public class ResContainer {
	private String IN_CSE_URL;

	public int getStatusContainerResource(InAE inae, String aeId) {
		URL get = null;
		try {
			// For example, aeId ae1 gives base/ae1/ae1_st.
			get = new URL(IN_CSE_URL + "/" + aeId + "/" + aeId + "_st");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		HttpURLConnection conn = null;

		conn = inae.getHttpURLCon(get, "GET");
		return inae.sendHttpMessage(conn);
	}

	public int getSwitchContainerResource(InAE inae, String aeId) {
		URL get = null;
		try {
			get = new URL(IN_CSE_URL + "/" + aeId + "/" + aeId + "_sw");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		HttpURLConnection conn = null;

		conn = inae.getHttpURLCon(get, "GET");
		return inae.sendHttpMessage(conn);
	}

	public String getIN_CSE_URL() {
		return IN_CSE_URL;
	}

	public void setIN_CSE_URL(String iN_CSE_URL) {
		IN_CSE_URL = iN_CSE_URL;
	}

}
