/*
 * Starts InCse from stubs/ once as its own JVM process on a free port, registers the MN-AE with
 * its _st and _sw containers, and creates the shared IN-AE galaxy_test_225 before any test runs.
 * Each test calls one InAE job and checks its effect with raw requests through http and get, and
 * also checks that a missing AE, port or callback gives -1000. All tests share that CSE's resource
 * tree and the one inae, so resources that one test makes remain for the others.
 */
package kr.co.fenberen.ae;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kr.co.fenberen.util.XMLParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of InAE against the stand-in IN-CSE in stubs/, run as a process for the whole test JVM
 * (the polling thread never ends). The MN-AE is played by plain HTTP requests.
 */
class InAETest {
	static final String CSE = "sample-in/sample-cse";
	static final String MN_CSE = "omnipass-c";
	static final String MN_AE = "SG101_IOT_AGENT_SG101-100";
	static final String NS = "xmlns:m2m=\"http://www.onem2m.org/xml/protocols\"";
	static int port;
	static String base;
	static String id;
	static String mnAe;
	static InAE inae = new InAE();

	@BeforeAll
	static void startInCse() throws Exception {
		port = freePort();
		base = "http://127.0.0.1:" + port + "/" + CSE;
		// The source path is relative to the working directory, so the tests must run from the
		// project root; the CSE's request log goes to target/in-cse.log.
		Process cse = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/InCse.java",
				String.valueOf(port), CSE).redirectErrorStream(true).redirectOutput(new File("target/in-cse.log")).start();
		Runtime.getRuntime().addShutdownHook(new Thread(cse::destroyForcibly));
		// Waits up to 300 × 100 ms for the CSE to accept connections; if it never does, the loop
		// just ends and the next POST fails.
		for (int i = 0; i < 300; i++) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				break;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		// The MN-AE's resource name comes from InAE itself, so every path built below matches the
		// one InAE addresses.
		id = inae.getMnAeId(MN_CSE, MN_AE);
		mnAe = base + "/" + id;
		// The MN-AE is made straight under the CSE base (ty=2), with the containers _st and _sw
		// (ty=3) that the subscription, send and receive jobs address.
		assertEquals(201, http("POST", base, "<m2m:ae " + NS + " rn=\"" + id + "\"><api>" + id + "</api></m2m:ae>", 2));
		for (String cnt : new String[] { "_st", "_sw" }) {
			assertEquals(201, http("POST", mnAe, "<m2m:cnt " + NS + " rn=\"" + id + cnt + "\"/>", 3));
		}
		assertEquals(1, inae.initInAe(CSE, "127.0.0.1", port, "galaxy_test_225", null, 60));
	}

	@Test
	void initInAeCreatesTheAeThenFindsIt() throws Exception {
		assertEquals(1, new InAE().initInAe(CSE, "127.0.0.1", port, "ae_init", null, 5));
		assertEquals(200, http("GET", base + "/ae_init", null, 0));
		// A second create would be refused with 409, so 1 means the AE was found.
		assertEquals(1, new InAE().initInAe(CSE, "127.0.0.1", port, "ae_init", null, 5));
		assertEquals(-1000, new InAE().initInAe(CSE, "127.0.0.1", freePort(), "ae_none", null, 5));
	}

	@Test
	void addSubscriptionPointsAtThePollingChannel() throws Exception {
		assertEquals(1, inae.addSubscription(MN_CSE, MN_AE));
		// The subscription under _st is named after the IN-AE, and its nu must equal the pcu that
		// the CSE wrote into the IN-AE's polling channel.
		String sub = get(mnAe + "/" + id + "_st/galaxy_test_225_SUBS", "nu");
		assertEquals(get(base + "/galaxy_test_225/pch_galaxy_test_225", "pcu"), sub);
		assertEquals(-1000, inae.addSubscription(MN_CSE, "no_such_ae"));
	}

	@Test
	void removeSubscriptionDeletesIt() throws Exception {
		String sub = mnAe + "/" + id + "_st/galaxy_test_225_SUBS";
		assertEquals(1, inae.addSubscription(MN_CSE, MN_AE));
		assertEquals(200, inae.removeSubscription(MN_CSE, MN_AE));
		assertEquals(404, http("GET", sub, null, 0));
		assertEquals(-1000, inae.removeSubscription(MN_CSE, MN_AE));
	}

	@Test
	void sendMessageStoresTheContentUnderSw() throws Exception {
		// The MN-AE reads its commands through its own polling channel and a subscription to _sw.
		String sw = mnAe + "/" + id + "_sw";
		assertEquals(201, http("POST", mnAe, "<m2m:pch " + NS + " rn=\"mn_pch\"/>", 15));
		// The CSE maps nu to a channel only when it ends in /pcu, and a path without scheme and
		// host is accepted.
		String nu = "/" + CSE + "/" + id + "/mn_pch/pcu";
		assertEquals(201, http("POST", sw, "<m2m:sub " + NS + " rn=\"mn_sub\"><nu>" + nu + "</nu></m2m:sub>", 23));
		int code = inae.sendMessage(MN_CSE, MN_AE, "streetlight on");
		assertTrue(code >= 200 && code < 300, "code " + code);
		// This GET takes the queued notification off the channel; the first con in it is the
		// content that was sent.
		assertEquals("streetlight on", get(mnAe + "/mn_pch/pcu", "con"));
		assertEquals(-1000, inae.sendMessage(MN_CSE, "no_such_ae", "streetlight on"));
	}

	@Test
	void recvMessageHandsStatusToTheCallback() throws Exception {
		LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
		assertEquals(-1000, inae.recvMessage(null));
		assertEquals(1, inae.addSubscription(MN_CSE, MN_AE));
		assertEquals(1, inae.recvMessage(received::add));
		String st = mnAe + "/" + id + "_st";
		assertEquals(201, http("POST", st, "<m2m:cin " + NS + " rn=\"status_1\"><con>light is on</con></m2m:cin>", 4));
		// The 30 s wait is longer than the CSE's 20 s long poll.
		assertEquals("light is on", received.poll(30, TimeUnit.SECONDS));
	}

	@Test
	void getMnCseListFindsTheLabelledMnCses() throws Exception {
		for (String mn : new String[] { "mn_a", "mn_b" }) {
			// getMnCseList finds exactly these two, in creation order, so the label that InAE
			// queries must be this one.
			assertEquals(201, http("POST", base, "<m2m:csr " + NS + " rn=\"" + mn + "\"><lbl>FENBEREN MN-CSE</lbl></m2m:csr>", 16));
		}
		List<String> all = inae.getMnCseList("127.0.0.1", port, CSE, 10);
		assertEquals(Arrays.asList("/" + CSE + "/mn_a", "/" + CSE + "/mn_b"), all);
		assertEquals(1, inae.getMnCseList("127.0.0.1", port, CSE, 1).size());
	}

	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/** Sends one request; ty > 0 names the type of the resource the body creates. */
	static int http(String method, String url, String body, int ty) throws Exception {
		// getResponseCode returns 4xx codes rather than throwing, and the 404 checks rely on that.
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		if (body != null) {
			conn.setDoOutput(true);
			// InCse takes the resource type only from ty= here and answers 400 without it.
			conn.setRequestProperty("Content-Type", "application/xml;ty=" + ty);
			try (OutputStream os = conn.getOutputStream()) {
				os.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		return conn.getResponseCode();
	}

	/** GETs url and gives the text of its first element named tag. */
	static String get(String url, String tag) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// On a polling channel URI this GET waits for a notification, so a 408 timeout fails here.
		assertEquals(200, conn.getResponseCode());
		try (InputStream in = conn.getInputStream()) {
			XMLParser parser = new XMLParser();
			parser.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			return parser.getElementFullSearch(null, tag);
		}
	}
}
