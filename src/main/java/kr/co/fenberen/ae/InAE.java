package kr.co.fenberen.ae;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.fenberen.callback.LongPollingCb;
import kr.co.fenberen.content.InAeContent;
import kr.co.fenberen.content.StatusCode;
import kr.co.fenberen.longPolling.LongPollingThread;
import kr.co.fenberen.res.ResAE;
import kr.co.fenberen.res.ResContainer;
import kr.co.fenberen.res.ResContentInstance;
import kr.co.fenberen.res.ResPCH;
import kr.co.fenberen.res.ResSubscription;
import kr.co.fenberen.util.HttpUtil;
import kr.co.fenberen.util.XMLParser;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * Holds the connection state for one IN-AE. initInAe() must run before the other calls, since they
 * read the URL, IDs and key it sets.
 */
public class InAE {
	/**
	 * Pooling Channel
	 */
	private String PCURI = "";
	
	/**
	 * Pooling Channel Name
	 */
	private String PCH_NAME;
	
	/**
	 * IN-CSE ID
	 */
	private String IN_CSE_ID ;
	
	/**
	 * IN-CSE IP
	 */
	private String IN_CSE_IP;
	
	/**
	 * IN-CSE Port
	 */
	private int IN_CSE_PORT;
	
	/**
	 * IN-CSE URL
	 */
	private String IN_CSE_URL ;
	
	/**
	 * IN-AE ID
	 */
	private String IN_AE_ID ;
	
	/**
	 * IN-AE Subscription ID
	 */
	private String IN_AE_SUBS_ID;
	
	/**
	 * AUTH KEY
	 */
	private String AUTH_KEY;
	
	/**
	 * request ID Index
	 */
	private  long reqIdx = 0;
	
	/**
	 * time out mSec
	 */
	private int timeOutMSec =  600000;

	/**
	 * cse list 조회  API 
	 * @param inCseIp
	 * @param inCsePort
	 * @param inCseId
	 * @param limitCnt 
	 * @return 
	 */
	List<String> getMnCseList(String inCseIp, int inCsePort, String inCseId, int limitCnt){
		List<String> cseList = new ArrayList<String>();
		String uri = "http://"+inCseIp+":"+inCsePort+"/"+inCseId+"?lbl="+"FENBEREN%20MN-CSE"+"&lim="+limitCnt;
		HttpGet get = new HttpGet(uri);
		get.addHeader("X-M2M-Origin", IN_AE_ID);
		get.addHeader("X-M2M-RI", getRequestId());
		
		// The answer's m2m:uril holds the CSE paths separated by spaces.
		try (CloseableHttpClient client = HttpClients.createDefault()) {
			HttpResponse res = client.execute(get);
			if(HttpUtil.isSuccess(res.getStatusLine().getStatusCode())){
				XMLParser parser = new XMLParser();
				parser.parse(EntityUtils.toString(res.getEntity(), "UTF-8"));
				String uril = parser.getElementFullSearch(null, "m2m:uril");
				if(uril != null && uril.trim().length() > 0){
					cseList.addAll(Arrays.asList(uril.trim().split("\\s+")));
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return cseList;
	}
	
	/**
	 * Make MN-CSE ID
	 * @param cseId
	 * @param aeId
	 * @return "mn-cse_id"+"_"+"mn-ae_id"
	 */
	public String getMnAeId(String cseId, String aeId){
		// ("omnipass-c", "SG101_IOT_AGENT_SG101-100") gives
		// "omnipass-c_SG101_IOT_AGENT_SG101-100".
		return cseId+"_"+aeId;
	}
	
	/**
	 * Make contentInstance ID
	 * @return "modaCT"+_+index
	 */
	public String getContentId(){
		// Shares reqIdx with getRequestId(), so content and request IDs come from one counter. If
		// reqIdx is 5, this returns "modaCT_5" and the next request ID ends in 6.
		return "modaCT_"+(reqIdx++);
	}
	
	/**
	 * Make Request ID
	 * @return "IN-AE"+"index"
	 */
	public String getRequestId(){
		// Each header setting uses one value. With IN_AE_ID "galaxy_test_225" and reqIdx 7, this
		// gives "galaxy_test_2257".
		return IN_AE_ID+(reqIdx++);
	}
	
	/**
	 * Get Response Body 
	 * 
	 * @param res
	 * @return
	 */
	public String getHttpResponseBody(HttpURLConnection res){
		InputStream is = null;
		ByteArrayOutputStream baos = null;
		String response = null;
		try {
			is = res.getInputStream();
			baos = new ByteArrayOutputStream();
			byte[] byteBuffer = new byte[1024];
			int nLength = 0;
			while((nLength = is.read(byteBuffer,0, byteBuffer.length)) != -1){
				baos.write(byteBuffer, 0,nLength);
			}
			// Decoded with the platform default charset. Returns null if reading fails.
			response = new String(baos.toByteArray());
			return response;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(is != null){
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return response;
	}
	
	/**
	 * Default Header Setting
	 * 
	 * @param post
	 * @param ri
	 * @param ty 
	 */
	public void defaultHeaderSetting(HttpPost post, String ri, int ty){
		post.addHeader("X-M2M-Origin", IN_AE_ID);
		post.addHeader("X-M2M-RI", getRequestId());
		post.addHeader("X-M2M-NM",ri);
		post.addHeader("content-type", "application/vnd.onem2m-res+xml"+";ty="+ty);
		// The header is sent only when initInAe() received a non-empty key.
		if(AUTH_KEY != null && AUTH_KEY.length() > 0){
			post.addHeader("Authorization", AUTH_KEY);
		}
	}
	
	/**
	 * Default Header Setting
	 * 
	 * @param conn
	 */
	public void defaultHeaderSetting(HttpURLConnection conn){
		conn.setRequestProperty("X-M2M-Origin", IN_AE_ID);
		conn.setRequestProperty("X-M2M-RI", getRequestId());
		if(AUTH_KEY != null && AUTH_KEY.length() > 0){
			conn.setRequestProperty("Authorization", AUTH_KEY);
		}
	}
	
	/**
	 * Send HttpURLConnection Message (Other)
	 * 
	 * @param conn
	 * @return
	 */
	public int sendHttpMessage(HttpURLConnection conn){
		try {
			conn.setDoOutput(false);
			// getResponseCode() sends the request. An IOException yields 0, unlike the 408-style
			// code from the POST/PUT overload.
			return conn.getResponseCode();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * Send HttpURLConnection Message  ( POST,PUT)
	 * 
	 * @param conn
	 * @param body
	 * @param ri
	 * @param ty
	 * @return
	 */
	public int sendHttpMessage(HttpURLConnection conn, String body, String ri, int ty){
		OutputStream  os = null;
		// Output mode and both headers must be set before getOutputStream(), because that call
		// opens the connection and request properties cannot change afterwards.
		conn.setDoOutput(true);
		conn.setRequestProperty("X-M2M-NM",ri);
		conn.setRequestProperty("content-type", "application/xml"+";ty="+ty);
		
		try {
			os = conn.getOutputStream();
			// A null or empty body still opens the stream and sends the request, with nothing
			// written.
			if(body != null && body.length() > 0){
				os.write(body.getBytes("UTF-8"));
				os.flush();
				os.close();
			}
			return conn.getResponseCode();
		} catch (IOException e) {
			e.printStackTrace();
			// Every IOException, not only timeouts, is reported as request timeout.
			return StatusCode.STATUS_REQUEST_TIMEOUT.getValue();
		} finally {
			if(os != null){
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Make HttpURLConnection
	 * 
	 * @param url
	 * @param method
	 * @return
	 */
	public HttpURLConnection getHttpURLCon(URL url, String method){

		HttpURLConnection conn = null;
		
		try {	
			conn = (HttpURLConnection)url.openConnection();
			defaultHeaderSetting(conn);
			
			// Both timeouts are in ms. On IOException the method returns null or a partly
			// configured connection.
			conn.setConnectTimeout(timeOutMSec);
			conn.setReadTimeout(timeOutMSec);
			conn.setRequestMethod(method);
			conn.setDoInput(true);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return conn;
	}
	
	
	/**
	 * Get Root Element String(xmlMsg.getRootString())
	 * @param ty
	 * @return
	 */
	public String getXmlRootElementStr(String ty){
		// For example "cnt" gives "m2m:cnt".
		return "m2m:"+ty;
	}
	
	
	/**
	 * Init InAe
	 * 1. InAe 기본정보 설정
	 * 2. AE 기본정보 설정
	 * 3. AE Resource 정보 설정
	 * @param cseId
	 * @param cseIp
	 * @param csePort
	 * @param aeId
	 * @param authKey
	 * @param timeout
	 * @return
	 */
	public int initInAe(String cseId, String cseIp, int csePort, String aeId, String authKey, int timeout){
		/**
		 * 1. InAe 기초정보 설정
		 */
		IN_CSE_ID  = cseId;
		IN_CSE_IP = cseIp;
		IN_CSE_PORT = csePort;
		IN_CSE_URL = "http://"+cseIp+":"+csePort+"/"+cseId;
		/**
		 * 2.  AE 기본정보 설정
		 */
		IN_AE_ID = aeId;
		// For example "galaxy_test_225_SUBS", with PCH_NAME "pch_galaxy_test_225".
		IN_AE_SUBS_ID = aeId+"_SUBS";
		PCH_NAME = "pch_"+IN_AE_ID;
		if(authKey != null && authKey.length() > 0){
			// HTTP Basic value made from Base64 of the key's bytes. It is only set when a
			// non-empty key is given.
			AUTH_KEY = "Basic "+Base64.encodeBase64String(authKey.getBytes());
		}
		
		// timeout is in seconds, so 60 gives 60000 ms. Zero or a negative value keeps the 600000
		// ms default.
		if(timeout > 0){
			timeOutMSec = timeout * 1000;
		}
		/**
		 * 3. AE Resource 정보 설정
		 */
		ResAE resAe = new ResAE();
		resAe.setIN_AE_ID(IN_AE_ID);
		resAe.setIN_CSE_URL(IN_CSE_URL);
		// Reuses the AE if found and creates it otherwise. Returns -1000 only if both steps fail.
		int getRes = resAe.getAeResource(this);
		if(!HttpUtil.isSuccess(getRes)){
			int aePostRes = resAe.createAeResource(this);
			if(!HttpUtil.isSuccess(aePostRes)){
				 return -1000;
			} 
		} 
		
		return 1;
	}
	
	/**
	 * Set Pooling Channel URI
	 */
	public void setPCURI(){
		// PCURI starts as "", so the first call goes on to the server. Once it is set, later calls
		// return at once.
		if(PCURI != null && PCURI.length() > 1){
			return;
		}
		ResPCH resPCH = new ResPCH();
		resPCH.setIN_AE_ID(IN_AE_ID);
		resPCH.setIN_CSE_URL(IN_CSE_URL);
		resPCH.setPCH_NAME(PCH_NAME);
		resPCH.setIN_CSE_IP(IN_CSE_IP);
		resPCH.setIN_CSE_PORT(IN_CSE_PORT);
		
		// Retries once a second with no limit, so the caller blocks until the channel is either
		// found or created.
		while(true){
			int pchRes = resPCH.getPchResource(this);
			if(HttpUtil.isSuccess(pchRes)){
				break;
			}

			int pchPostRes = resPCH.createPchResource(this);
			if(HttpUtil.isSuccess(pchPostRes)){
				break;
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		PCURI = resPCH.getPCURI();
	}
	
	/**
	 * add Subscription at MN-CSE Control-status container
	 * 
	 * @param mnCseId
	 * @param mnAeId
	 * 
	 * @return 
	 * container의 resource가 없을 경우 : -1000
	 * Subscription 생성 실패 : -1001
	 */
	public int addSubscription(String mnCseId, String mnAeId){
		/**
		 * 1. Pooling Channel URI 설정
		 */
		this.setPCURI();
		/**
		 * 2. Container Check
		 */
		ResContainer resCon = new ResContainer();
		resCon.setIN_CSE_URL(IN_CSE_URL);
		
		int getRes = resCon.getStatusContainerResource(this, this.getMnAeId(mnCseId, mnAeId));
		if(!HttpUtil.isSuccess(getRes)){
			return -1000;
		}

		/**
		* 3. Subscription Resource 설정
		 */
		ResSubscription resSubs = new ResSubscription();
		resSubs.setIN_AE_SUBS_ID(IN_AE_SUBS_ID);
		resSubs.setIN_CSE_URL(IN_CSE_URL);
		resSubs.setPCURI(PCURI);
		
		// An existing subscription is kept as is and only created when the lookup fails.
		int getSubs = resSubs.getSubsResource(this, this.getMnAeId(mnCseId, mnAeId));
		if(!HttpUtil.isSuccess(getSubs)){
			int postSubs = resSubs.createSubsResource(this, this.getMnAeId(mnCseId, mnAeId));
			if(!HttpUtil.isSuccess(postSubs)){
				return -1001;
			}
		}
		
		return 1;
	}
	
	public int removeSubscription(String mnCseId, String mnAeId){
		int resCode = 0;
		/**
		 * 1. Subscription Resource 삭제
		 */
		ResSubscription resSub = new ResSubscription();
		resSub.setIN_AE_SUBS_ID(IN_AE_SUBS_ID);
		resSub.setIN_CSE_URL(IN_CSE_URL);
		resSub.setPCURI(PCURI);
		
		int getRes = resSub.getSubsResource(this, this.getMnAeId(mnCseId, mnAeId));
		if(!HttpUtil.isSuccess(getRes)){
			return -1000;
		}
		// On success this returns the server status code, not 1.
		resCode = resSub.removeSubsResource(this, this.getMnAeId(mnCseId, mnAeId));
		if(HttpUtil.isSuccess(resCode)){
			return resCode;
		}else{
			return -1001;
		}
		
	}
	
	/**
	 * Send Message to MN_AE
	 * 
	 * @param mnCseId
	 * @param mnAeId
	 * @param msg
	 * @return
	 */
	public int sendMessage(String mnCseId, String mnAeId, String msg){
		int resCode  = 0;

		/**
		 * 1. Switch Container Check
		 */
		ResContainer resCon = new ResContainer();
		resCon.setIN_CSE_URL(IN_CSE_URL);
		int getRes = resCon.getSwitchContainerResource(this,this.getMnAeId(mnCseId, mnAeId));
		if(!HttpUtil.isSuccess(getRes)){
			return -1000;
		}
		/**
		 * 2. Send  Message
		 */
		ResContentInstance resCI  = new ResContentInstance();
		resCI.setIN_CSE_URL(IN_CSE_URL);
		
		resCode = resCI.createContentInstanceResource(this, this.getMnAeId(mnCseId, mnAeId),msg);
		// On success this returns the server status code, not 1. A missing switch container gives
		// -1000.
		if(HttpUtil.isSuccess(resCode)){
			return  resCode;
		}else{
			return -1001;
		}
	}
	
	/**
	 * Recieve Message From MN-AE
	 * 
	 * @param cb
	 * @return
	 */
	public int recvMessage(LongPollingCb cb){
		if(null == cb){
			return -1000;
		}
		
		// The callback is stored in a static field, so it is shared by every InAE instance. Each
		// call also starts a new polling thread.
		InAeContent.recvCb = cb;
		
		// PCURI must be resolved before the thread is built, because the thread receives the value
		// and not this field.
		if(PCURI == null || PCURI.length() < 1){
			this.setPCURI();
		}
		
		Thread cbThread = new LongPollingThread(this,IN_CSE_IP, IN_CSE_PORT, IN_AE_ID, IN_CSE_URL, PCH_NAME, PCURI);
		cbThread.start();
		
		return 1;
	}
	

}
