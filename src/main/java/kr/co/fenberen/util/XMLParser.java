package kr.co.fenberen.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Parses one XML body and finds element texts in it by tag name.
 */
public class XMLParser {
	private Document doc;

	/** A null or malformed body leaves nothing parsed, so every search gives null. */
	public void parse(String body) {
		doc = null;
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(body)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the text of the first element named tagName anywhere below node, or below the whole
	 * parsed document when node is null. Returns null when there is none.
	 */
	public String getElementFullSearch(Node node, String tagName) {
		NodeList list = null;
		if (node == null && doc != null) {
			list = doc.getElementsByTagName(tagName);
		} else if (node instanceof Element) {
			list = ((Element) node).getElementsByTagName(tagName);
		}
		if (list == null || list.getLength() < 1) {
			return null;
		}
		return list.item(0).getTextContent();
	}
}
