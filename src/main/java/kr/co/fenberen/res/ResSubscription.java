/*
 * Manages one subscription on the "_st" container of an entity: creating it, reading it back and
 * deleting it. Setters supply the base URL, the subscription name and the notification URI, and
 * each call passes the entity id. createSubsResource POSTs an XML body to the container that names
 * the subscription, gives PCURI as the address to notify, and asks for events when a direct child
 * is created. The GET and DELETE address that subscription at base/entity/entity_st/name. Every
 * request goes through the passed-in InAE, and each method returns the int its send call returns.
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
import kr.co.fenberen.content.InAeContent;
import kr.co.fenberen.content.Names;
import kr.co.fenberen.content.ResourceType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ResSubscription {
	private String IN_CSE_URL;

	/**
	 * Written as the nu element of the created subscription; nothing in this class fills it except
	 * setPCURI.
	 */
	private String PCURI;
	
	/**
	 * Used as the subscription's rn when it is created and as the last path segment for GET and
	 * DELETE, so all three calls need the same value to reach one resource.
	 */
	private String IN_AE_SUBS_ID;
	
	public int getSubsResource(InAE inae, String aeId) {
		URL get = null;
		try {
			// For example, aeId ae1 and name sub1 give base/ae1/ae1_st/sub1.
			get = new URL(IN_CSE_URL + "/" + aeId + "/" + aeId + "_st" + "/" + IN_AE_SUBS_ID);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		System.out.println("getSubsId = " + IN_CSE_URL + "/" + aeId + "/" + aeId + "_st" + "/" + IN_AE_SUBS_ID);


		HttpURLConnection conn = null;

		conn = inae.getHttpURLCon(get, "GET");
		
		return inae.sendHttpMessage(conn);
	}


	public int createSubsResource(InAE inae, String aeId) {
		URL post = null;
		// Stays 0 if building the body or sending throws.
		int resCode = 0;
		try {
			// The POST goes to the container, not to the subscription path printed below; the
			// subscription's name is given in the body.
			post = new URL(IN_CSE_URL + "/" + aeId + "/" + aeId + "_st");
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}
		System.out.println("subsId = " + IN_CSE_URL + "/" + aeId + "/" + aeId + "_st" + "/" + IN_AE_SUBS_ID);

		String body = null;
		HttpURLConnection conn = null;
		DocumentBuilderFactory icFactory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder icBuilder = icFactory.newDocumentBuilder();
			Document doc = icBuilder.newDocument();

			Element mainRootElement = doc.createElementNS("http://www.onem2m.org/xml/protocols",
					inae.getXmlRootElementStr(Names.subscription.getValue(true)));
			mainRootElement.setAttribute("rn", IN_AE_SUBS_ID);
			doc.appendChild(mainRootElement);

			Element label = doc.createElement("lbl");
			label.appendChild(doc.createTextNode("ACME INAE-SUBS"));
			mainRootElement.appendChild(label);

			Element notiUri = doc.createElement("nu");
			notiUri.appendChild(doc.createTextNode(PCURI));
			mainRootElement.appendChild(notiUri);

			// Holds the event criteria; its only child is added below.
			Element evnc = doc.createElement("enc");
			mainRootElement.appendChild(evnc);
			
			// This element is nested inside "enc", not placed directly under the root. It asks to
			// be notified when a child resource is created in the container.
			Element evtType = doc.createElement("net");
			evtType.appendChild(doc.createTextNode(String.valueOf(InAeContent.NOTI_EVENT_CREATE_OF_DIRECT_CHILD_RESOURCE)));
			evnc.appendChild(evtType);
			

			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(doc);
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);

			transformer.transform(source, result);
			body = writer.getBuffer().toString();


			if (body != null) {
				conn = inae.getHttpURLCon(post, "POST");

				// Passes the subscription name and the subscription type code to the send call.
				resCode = inae.sendHttpMessage(conn, body, IN_AE_SUBS_ID, ResourceType.subscription.getValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}


		return resCode;
	}


	
	public int removeSubsResource(InAE inae, String aeId) {
		URL del = null;
		try {
			del = new URL(IN_CSE_URL + "/" + aeId + "/" + aeId + "_st" + "/" + IN_AE_SUBS_ID);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		System.out.println("subsId = " + IN_CSE_URL + "/" + aeId + "/" + aeId + "_st" + "/" + IN_AE_SUBS_ID);

		HttpURLConnection conn = null;

		// A DELETE on the full subscription path removes that one subscription; the method returns
		// InAE's send result.
		conn = inae.getHttpURLCon(del, "DELETE");
		
		return inae.sendHttpMessage(conn);
	}
	
	
	
	public String getIN_CSE_URL() {
		return IN_CSE_URL;
	}

	public void setIN_CSE_URL(String iN_CSE_URL) {
		IN_CSE_URL = iN_CSE_URL;
	}

	public String getPCURI() {
		return PCURI;
	}

	public void setPCURI(String pCURI) {
		PCURI = pCURI;
	}

	public String getIN_AE_SUBS_ID() {
		return IN_AE_SUBS_ID;
	}

	public void setIN_AE_SUBS_ID(String iN_AE_SUBS_ID) {
		IN_AE_SUBS_ID = iN_AE_SUBS_ID;
	}

}
