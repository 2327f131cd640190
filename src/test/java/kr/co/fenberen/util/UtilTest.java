/*
 * Checks HttpUtil.isSuccess at both edges of the 2xx range, and checks XMLParser's search: the
 * first match in document order at any depth, and null for a missing tag or after a body that
 * fails to parse.
 */
package kr.co.fenberen.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class UtilTest {

	@Test
	void onlyTwoHundredsAreSuccess() {
		assertFalse(HttpUtil.isSuccess(199));
		assertTrue(HttpUtil.isSuccess(200));
		assertTrue(HttpUtil.isSuccess(299));
		assertFalse(HttpUtil.isSuccess(300));
		assertFalse(HttpUtil.isSuccess(0));
	}

	@Test
	void fullSearchFindsTheFirstElementAtAnyDepth() {
		XMLParser parser = new XMLParser();
		parser.parse("<m2m:sgn xmlns:m2m=\"http://www.onem2m.org/xml/protocols\"><nev><rep><m2m:cin>"
				+ "<con>first</con></m2m:cin></rep></nev><con>second</con></m2m:sgn>");
		// The con nested inside the notification comes first in document order, before the one
		// directly under sgn.
		assertEquals("first", parser.getElementFullSearch(null, "con"));
		assertNull(parser.getElementFullSearch(null, "content"));
	}

	@Test
	void bodyThatIsNotXmlFindsNothing() {
		XMLParser parser = new XMLParser();
		parser.parse("<pch><pcu>/a/pcu</pcu></pch>");
		// A failed parse must drop the document of the earlier parse, or pcu would still be found.
		parser.parse("Request Timeout");
		assertNull(parser.getElementFullSearch(null, "pcu"));
		parser.parse(null);
		assertNull(parser.getElementFullSearch(null, "pcu"));
	}
}
