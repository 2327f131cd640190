/*
 * Stand-in for a oneM2M IN-CSE, for running and testing the IN-AE library on this machine. It is
 * not a oneM2M CSE: it keeps an in-memory resource tree and serves only the requests the library
 * and the README's MN-AE requests make, over HTTP with XML bodies, on 127.0.0.1.
 *
 * Start: java stubs/InCse.java <port> <cse-path>, e.g. java stubs/InCse.java 8080 sample-in/sample-cse
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class InCse {
	static final int TY_CSE_BASE = 5;
	static final int TY_CONTENT_INSTANCE = 4;
	static final int TY_POLLING_CHANNEL = 15;
	static final int TY_SUBSCRIPTION = 23;
	static final long POLL_WAIT_SEC = 20;
	static final Pattern TY = Pattern.compile("ty=(\\d+)");

	/** One resource of the tree. */
	static class Res {
		String path;
		int ty;
		Element xml;
		Res parent;
		Map<String, Res> children = new LinkedHashMap<>();
		/** Queued notifications, for a polling channel only. */
		LinkedBlockingQueue<String> notifications;
	}

	static final Object lock = new Object();
	static Res base;

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		base = new Res();
		base.path = "/" + args[1];
		base.ty = TY_CSE_BASE;
		base.xml = parseXml("<m2m:cb xmlns:m2m=\"http://www.onem2m.org/xml/protocols\"/>");

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", InCse::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		System.out.println("IN-CSE stand-in on 127.0.0.1:" + port + base.path);
	}

	static void handle(HttpExchange ex) throws IOException {
		String method = ex.getRequestMethod();
		String path = ex.getRequestURI().getPath();
		int status;
		String body = null;
		try {
			Res pch = "GET".equals(method) ? pollingChannel(path) : null;
			if (pch != null) {
				body = pch.notifications.poll(POLL_WAIT_SEC, TimeUnit.SECONDS);
				status = body == null ? 408 : 200;
			} else {
				synchronized (lock) {
					Res res = find(path);
					if (res == null) {
						status = 404;
					} else if ("GET".equals(method)) {
						Map<String, String> query = query(ex);
						String lbl = query.get("lbl");
						if (lbl != null) {
							String lim = query.get("lim");
							List<String> found = new ArrayList<>();
							// Any GET that carries lbl is answered as discovery, with a uril of
							// matching paths, even without fu=1; a oneM2M CSE treats filter
							// criteria without fu=1 as a conditional retrieve of the target
							// resource itself.
							discover(res, lbl, lim == null ? Integer.MAX_VALUE : Integer.parseInt(lim), found);
							body = "<m2m:uril xmlns:m2m=\"http://www.onem2m.org/xml/protocols\">"
									+ String.join(" ", found) + "</m2m:uril>";
						} else {
							// The resource comes back as the request sent it, plus pcu on a
							// polling channel; a oneM2M CSE adds the attributes it assigns itself,
							// such as ri, ct and lt.
							body = toXml(res.xml, false);
						}
						status = 200;
					} else if ("POST".equals(method)) {
						Res made = new Res();
						status = create(res, made, ex);
						if (status == 201) {
							body = toXml(made.xml, false);
						}
					} else if ("DELETE".equals(method) && res != base) {
						res.parent.children.remove(res.xml.getAttribute("rn"));
						status = 200;
					} else {
						status = 405;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 400;
			body = null;
		}
		System.out.println(method + " " + path + " " + status);
		if (body == null) {
			ex.sendResponseHeaders(status, -1);
		} else {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/xml");
			ex.sendResponseHeaders(status, bytes.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(bytes);
			}
		}
		ex.close();
	}

	/** Creates a child of parent from the request: 201, 400 without a type or name, 409 when the name is taken. */
	static int create(Res parent, Res made, HttpExchange ex) throws Exception {
		// No X-M2M-Origin or X-M2M-RI header is checked and no access control is applied, whereas
		// the oneM2M HTTP binding requires both headers on each request.
		String contentType = ex.getRequestHeaders().getFirst("Content-Type");
		Matcher m = TY.matcher(contentType == null ? "" : contentType);
		try (InputStream in = ex.getRequestBody()) {
			made.xml = parseXml(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		String name = made.xml.getAttribute("rn");
		if (name.isEmpty() && ex.getRequestHeaders().getFirst("X-M2M-NM") != null) {
			name = ex.getRequestHeaders().getFirst("X-M2M-NM");
			made.xml.setAttribute("rn", name);
		}
		if (!m.find() || name.isEmpty()) {
			return 400;
		}
		if (parent.children.containsKey(name)) {
			return 409;
		}
		made.ty = Integer.parseInt(m.group(1));
		made.path = parent.path + "/" + name;
		made.parent = parent;
		if (made.ty == TY_POLLING_CHANNEL) {
			made.notifications = new LinkedBlockingQueue<>();
			Element pcu = made.xml.getOwnerDocument().createElement("pcu");
			pcu.setTextContent(made.path + "/pcu");
			made.xml.appendChild(pcu);
		}
		parent.children.put(name, made);
		if (made.ty == TY_CONTENT_INSTANCE) {
			System.out.println("con = " + text(made.xml, "con"));
			notify(parent, made);
		}
		return 201;
	}

	/** Queues a notification of the new contentInstance on each polling channel that a subscription of container names. */
	static void notify(Res container, Res cin) throws Exception {
		for (Res sub : container.children.values()) {
			// Only subscriptions whose nu resolves to a polling channel here get a notification,
			// and their event types are not checked; a oneM2M CSE also delivers to other
			// notification URIs.
			Res pch = sub.ty == TY_SUBSCRIPTION ? pollingChannel(text(sub.xml, "nu")) : null;
			if (pch != null) {
				pch.notifications.add("<m2m:sgn xmlns:m2m=\"http://www.onem2m.org/xml/protocols\"><nev><rep>"
						+ toXml(cin.xml, true) + "</rep><net>3</net></nev><sur>" + sub.path + "</sur></m2m:sgn>");
			}
		}
	}

	/** The polling channel whose polling URI is uri, a path or a full URL; null when there is none. */
	static Res pollingChannel(String uri) {
		if (uri == null) {
			return null;
		}
		String path = uri.replaceFirst("^https?://[^/]*", "");
		if (!path.endsWith("/pcu")) {
			return null;
		}
		synchronized (lock) {
			Res res = find(path.substring(0, path.length() - "/pcu".length()));
			return res != null && res.ty == TY_POLLING_CHANNEL ? res : null;
		}
	}

	/** Adds the paths of the resources below res whose label is lbl, at most lim of them. */
	static void discover(Res res, String lbl, int lim, List<String> found) {
		for (Res child : res.children.values()) {
			if (found.size() >= lim) {
				return;
			}
			if (lbl.equals(text(child.xml, "lbl"))) {
				found.add(child.path);
			}
			discover(child, lbl, lim, found);
		}
	}

	static Res find(String path) {
		if (!path.equals(base.path) && !path.startsWith(base.path + "/")) {
			return null;
		}
		Res res = base;
		for (String name : path.substring(base.path.length()).split("/")) {
			if (!name.isEmpty() && res != null) {
				res = res.children.get(name);
			}
		}
		return res;
	}

	/** The request's query parameters, decoded. */
	static Map<String, String> query(HttpExchange ex) throws Exception {
		String raw = ex.getRequestURI().getRawQuery();
		Map<String, String> params = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		return params;
	}

	static String text(Element xml, String tag) {
		NodeList list = xml.getElementsByTagName(tag);
		return list.getLength() > 0 ? list.item(0).getTextContent().trim() : null;
	}

	static Element parseXml(String xml) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		return doc.getDocumentElement();
	}

	static String toXml(Element xml, boolean fragment) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, fragment ? "yes" : "no");
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(xml), new StreamResult(writer));
		return writer.toString();
	}
}
