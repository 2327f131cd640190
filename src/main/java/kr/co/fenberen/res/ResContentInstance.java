/*
 * Posts one content instance, carrying a string from the caller, into the "_sw" container of an
 * entity. The target URL comes from a base URL set by setter plus the entity id. The body is an
 * XML document built with the DOM and serialised to text, and the passed-in InAE sends it. The
 * instance name combines InAE's content id with the current time, and that same name goes to the
 * send call. The method returns the send call's int, or 0 when building or sending throws.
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

public class ResContentInstance {
	private String IN_CSE_URL;

	public int createContentInstanceResource(InAE inae, String aeId, String content) {
		URL post = null;
		// Stays 0 if anything in the try block throws.
		int resCode = 0;
		try {
			// For example, aeId ae1 gives base/ae1/ae1_sw.
			post = new URL(IN_CSE_URL + "/" + aeId + "/"+aeId+"_sw");
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		}

		String body = null;
		HttpURLConnection conn = null;
		DocumentBuilderFactory icFactory = DocumentBuilderFactory.newInstance();
		// The name is the content id followed directly by the current millisecond count, with no
		// separator. For example, id "modaCT_7" and count 12345 give "modaCT_712345". The name
		// changes with each millisecond, so posts made at different times get different names.
		String ctId = inae.getContentId() + System.currentTimeMillis();
		
		try {
			DocumentBuilder icBuilder = icFactory.newDocumentBuilder();
			Document doc = icBuilder.newDocument();

			Element mainRootElement = doc.createElementNS("http://www.onem2m.org/xml/protocols",
					inae.getXmlRootElementStr(Names.contentInstance.getValue(true)));
			mainRootElement.setAttribute("rn", ctId);
			doc.appendChild(mainRootElement);

			Element label = doc.createElement("lbl");
			label.appendChild(doc.createTextNode("ACME INAE-CT"));
			mainRootElement.appendChild(label);

			// The caller's content goes in as a text node, so XML serialisation escapes characters
			// such as < and & in it.
			Element ct = doc.createElement("con");
			ct.appendChild(doc.createTextNode(content));
			mainRootElement.appendChild(ct);

			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(doc);
			StringWriter writer = new StringWriter();
			StreamResult result = new StreamResult(writer);

			transformer.transform(source, result);
			body = writer.getBuffer().toString();


			if (body != null) {
				conn = inae.getHttpURLCon(post, "POST");

				// ctId is passed rather than aeId, so the send call receives the instance's own
				// name.
				resCode = inae.sendHttpMessage(conn, body, ctId, ResourceType.contentInstance.getValue());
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

}
