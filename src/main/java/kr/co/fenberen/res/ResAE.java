/*
 * Registers and reads an application entity on a server over HTTP, using two settings supplied by
 * setters: the server base URL and the entity id. getAeResource sends a GET to base/id.
 * createAeResource builds an XML body that names the entity by that id and POSTs it to the base
 * URL. Both hand the connection to the passed-in InAE and return the int its send call gives back.
 * Both URLs are built from these two fields, so set them before either request.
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ResAE {
	/**
	 * Base URL of the server; every request in this class is built by appending to it.
	 */
	private String IN_CSE_URL;

	/**
	 * Used in three places: as the path segment for the GET, as the rn attribute of the created
	 * body and as its api element.
	 */
	private String IN_AE_ID;

	public int getAeResource(InAE inae) {
		URL get = null;
		try {
			// For example, base B and id ae1 give B/ae1.
			get = new URL(IN_CSE_URL + "/" + IN_AE_ID);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		HttpURLConnection conn = inae.getHttpURLCon(get, "GET");

		return inae.sendHttpMessage(conn);
	}

	public int createAeResource(InAE inae) {
		URL post = null;
		// Stays 0 if building the body or sending throws, so the caller gets 0 instead of a server
		// result in that case.
		int resCode = 0;
		try {
			// Creation POSTs to the base URL itself; the new entity's name travels in the body's
			// rn attribute, not in the path.
			post = new URL(IN_CSE_URL);
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}

		HttpURLConnection conn = null;

		String body = null;
		DocumentBuilderFactory icFactory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder icBuilder = icFactory.newDocumentBuilder();
			Document doc = icBuilder.newDocument();

			// The root element is in the oneM2M namespace, with a name that InAE derives from the
			// AE name; the child elements below are created without a namespace.
			Element mainRootElement = doc.createElementNS("http://www.onem2m.org/xml/protocols",
					inae.getXmlRootElementStr(Names.AE.getValue(true)));
			mainRootElement.setAttribute("rn", IN_AE_ID);
			doc.appendChild(mainRootElement);

			Element label = doc.createElement("lbl");
			label.appendChild(doc.createTextNode("ACME INAE"));
			mainRootElement.appendChild(label);

			Element appName = doc.createElement("apn");
			appName.appendChild(doc.createTextNode("ACME INAE"));
			mainRootElement.appendChild(appName);

			Element appId = doc.createElement("api");
			appId.appendChild(doc.createTextNode(IN_AE_ID));
			mainRootElement.appendChild(appId);

			Element rr = doc.createElement("rr");
			rr.appendChild(doc.createTextNode("FALSE"));
			mainRootElement.appendChild(rr);

			// Serialises the DOM to an indented string in memory, and that string becomes the
			// request body.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(doc);
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);

			transformer.transform(source, result);
			body = writer.getBuffer().toString();


			if (body != null) {
				conn = inae.getHttpURLCon(post, "POST");

				// The send call receives the entity id and the AE resource type code along with
				// the body and connection.
				resCode = inae.sendHttpMessage(conn, body, IN_AE_ID, ResourceType.AE.getValue());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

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

}
