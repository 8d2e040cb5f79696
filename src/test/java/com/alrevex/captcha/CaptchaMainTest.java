/*
 * Drives the plugin through the stub console as player A, checking that a seven-character code is
 * issued, accepted in lower case, and gone once A leaves.
 */
package com.alrevex.captcha;

import static org.junit.Assert.assertTrue;

import java.util.Scanner;

import org.junit.Test;

public class CaptchaMainTest{

	@Test
	public void heldUntilCaptchaTyped() throws Exception{
		CaptchaMain plugin = new CaptchaMain();
		plugin.onEnable();
		plugin.console(new Scanner("join A\nmove A\ntalk A x"));
		String code = plugin.captcha.get(plugin.cjoin.get(0));
		assertTrue(code.matches("[A-Z0-9]{7}"));
		plugin.console(new Scanner("talk A " + code.toLowerCase()));
		assertTrue(plugin.cjoin.isEmpty());
		plugin.console(new Scanner("leave A"));
		assertTrue(plugin.captcha.isEmpty());
	}
}
