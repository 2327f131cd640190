/*
 * Feeds ResPCH canned polling-channel replies through a fake HttpURLConnection and checks that
 * getPCURI builds a full URL from the reply's polling URI, or gives null when the reply has none.
 */
package kr.co.fenberen.res;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ResPCHTest {
	static final String NS = "xmlns:m2m=\"http://www.onem2m.org/xml/protocols\"";

	@Test
	void pcuFallsBackToTheLongNameAndMayBeMissing() {
		ResPCH pch = new ResPCH();
		pch.setIN_CSE_URL("http://127.0.0.1:8080/herit-in/cb");
		pch.setIN_CSE_IP("127.0.0.1");
		pch.setIN_CSE_PORT(8080);
		pch.setPollingChannelURI(reply("<m2m:pch " + NS + "><pollingChannelURI>herit-in/cb/ae/pch/pcu</pollingChannelURI></m2m:pch>"), 200);
		assertEquals("http://127.0.0.1:8080/herit-in/cb/ae/pch/pcu", pch.getPCURI());
		pch.setPollingChannelURI(reply("<m2m:pch " + NS + "/>"), 200);
		assertNull(pch.getPCURI());
	}

	/** A reply that has been received, with body as its content. */
	static HttpURLConnection reply(String body) {
		// Only getInputStream carries data; the other methods are the abstract ones that
		// HttpURLConnection requires, and the null URL is never used.
		return new HttpURLConnection(null) {
			public InputStream getInputStream() {
				return new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8));
			}

			public void connect() {
			}

			public void disconnect() {
			}

			public boolean usingProxy() {
				return false;
			}
		};
	}
}
