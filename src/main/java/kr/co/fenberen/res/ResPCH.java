/*
 * Creates or reads a polling channel under an entity and records the URI at which that channel can
 * be polled. Setters supply the base URL, entity id, channel name, and server IP and port.
 * createPchResource and getPchResource both send through the passed-in InAE. Each then passes its
 * connection and result code to setPollingChannelURI, which reads the response body and stores the
 * channel URI in PCURI for getPCURI to return.
 */
package kr.co.fenberen.res;

import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import kr.co.fenberen.ae.InAE;
import kr.co.fenberen.content.Names;
import kr.co.fenberen.content.ResourceType;
import kr.co.fenberen.util.HttpUtil;
import kr.co.fenberen.util.XMLParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ResPCH {
	/**
	 * Base URL; its content also decides, in setPollingChannelURI, whether PCURI is turned into an
	 * absolute address.
	 */
	private String IN_CSE_URL;
	/**
	 * IN_CSE_IP and IN_CSE_PORT are used only to prefix PCURI with an http scheme, host and port.
	 */
	private String IN_CSE_IP;
	private int IN_CSE_PORT;

	private String IN_AE_ID;
	/**
	 * Filled by setPollingChannelURI from a response, or directly by setPCURI; null until one of
	 * them runs.
	 */
	private String PCURI;

	private String PCH_NAME;

	/**
	 * Fills PCURI from the "pcu" element of the response body, or from the long-name
	 * "pollingChannelURI" element when "pcu" is missing or empty, but only when resCode counts as
	 * success. Otherwise PCURI keeps its previous value. A separate InAE is created here just to
	 * read the body.
	 */
	public void setPollingChannelURI(HttpURLConnection conn, int resCode) {
		String body = null;
		InAE inae = new InAE();
		if (HttpUtil.isSuccess(resCode)) {
			body = inae.getHttpResponseBody(conn);
			XMLParser parser = new XMLParser();
			parser.parse(body);
			PCURI = parser.getElementFullSearch(null, "pcu");
			System.out.println("pcurl = " + PCURI);
			if (PCURI == null || PCURI.length() < 1) {
				PCURI = parser.getElementFullSearch(null, Names.pollingChannelURI.getValue(false));
			}
			 
			// Because indexOf must be greater than 0, a URL that begins with herit does not count.
			// For example, pch1 with host H and port 8080 becomes an http URL of H:8080/pch1.
			if (PCURI != null && IN_CSE_URL.indexOf("herit") > 0) {
				// Adds a leading slash so the path joins the port; a path that already has one is
				// left as it is.
				if (!PCURI.startsWith("/")) {
					PCURI = "/" + PCURI;
				}
				PCURI = "http://" + IN_CSE_IP + ":" + IN_CSE_PORT + PCURI;
			}
		}
	}

	public int getPchResource(InAE inae) {
		URL get = null;
		try {
			// The GET targets base/entity/channel, for example base/ae1/pch.
			get = new URL(IN_CSE_URL + "/" + IN_AE_ID + "/" + PCH_NAME);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		HttpURLConnection conn = null;

		conn = inae.getHttpURLCon(get, "GET");
		int resCode = inae.sendHttpMessage(conn);
		// Reading the same connection after the send lets a GET response refresh PCURI.
		setPollingChannelURI(conn, resCode);
		
		return resCode;
	}

	public int createPchResource(InAE inae) {
		URL post = null;
		// Stays 0 if the try block throws.
		int resCode = 0;
		try {
			// Creation POSTs to the entity's URL; the channel name travels as the rn attribute in
			// the body.
			post = new URL(IN_CSE_URL + "/" + IN_AE_ID);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}

		String body = null;
		HttpURLConnection conn = null;
		DocumentBuilderFactory icFactory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder icBuilder = icFactory.newDocumentBuilder();
			Document doc = icBuilder.newDocument();

			Element mainRootElement = doc.createElementNS("http://www.onem2m.org/xml/protocols",
					inae.getXmlRootElementStr(Names.pollingChannel.getValue(true)));
			mainRootElement.setAttribute("rn", PCH_NAME);
			doc.appendChild(mainRootElement);

			Element label = doc.createElement("lbl");
			label.appendChild(doc.createTextNode("ACME INAE-PCH"));
			mainRootElement.appendChild(label);

			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(doc);
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);

			transformer.transform(source, result);
			body = writer.getBuffer().toString();


			if (body != null) {
				conn = inae.getHttpURLCon(post, "POST");

				resCode = inae.sendHttpMessage(conn, body, PCH_NAME, ResourceType.pollingChannel.getValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even after an exception, when conn may still be null; setPollingChannelURI only
		// reads conn when resCode counts as success.
		setPollingChannelURI(conn, resCode);
		
		
		return resCode;
	}

	public String getIN_CSE_URL() {
		return IN_CSE_URL;
	}

	public void setIN_CSE_URL(String iN_CSE_URL) {
		IN_CSE_URL = iN_CSE_URL;
	}

	public String getIN_AE_ID() {
		return IN_AE_ID;
	}

	public void setIN_AE_ID(String iN_AE_ID) {
		IN_AE_ID = iN_AE_ID;
	}

	public String getPCURI() {
		return PCURI;
	}

	public void setPCURI(String pCURI) {
		PCURI = pCURI;
	}

	public String getPCH_NAME() {
		return PCH_NAME;
	}

	public void setPCH_NAME(String pCH_NAME) {
		PCH_NAME = pCH_NAME;
	}

	public String getIN_CSE_IP() {
		return IN_CSE_IP;
	}

	public void setIN_CSE_IP(String iN_CSE_IP) {
		IN_CSE_IP = iN_CSE_IP;
	}

	public int getIN_CSE_PORT() {
		return IN_CSE_PORT;
	}

	public void setIN_CSE_PORT(int iN_CSE_PORT) {
		IN_CSE_PORT = iN_CSE_PORT;
	}

}
