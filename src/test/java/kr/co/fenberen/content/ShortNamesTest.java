/*
 * Checks that the ShortNames constants, and LongNames.subscription, equal the value that Names
 * gives for the same name when getValue is passed true.
 */
package kr.co.fenberen.content;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ShortNamesTest {

	@Test
	void keysAreTheShortNamesOfNames() {
		assertEquals(Names.execDisable.getValue(true), ShortNames.execDisable);
		assertEquals(Names.factoryReset.getValue(true), ShortNames.factoryReset);
		assertEquals(Names.subscription.getValue(true), ShortNames.subscription);
		assertEquals(Names.subscription.getValue(true), LongNames.subscription);
	}
}
