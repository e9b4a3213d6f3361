/*
 * Stand-in for the unreachable online translation client: it is not served by any registry this
 * project can use, and its service cannot be reached from here. It has only the calls that
 * TranslationService makes and sends nothing anywhere. execute is an identity translation: it
 * gives back the text it was given, unchanged, whatever the two languages are. That keeps every
 * path of TranslationService working as written: the proxy settings are still applied before the
 * call, multi-line text still goes as one batch of lines that TranslationService joins again, and
 * whole text still goes as one string. The referrer is accepted and not used.
 */
package com.google.api.translate;

public final class Translate {

	private Translate() {
	}

	public static void setHttpReferrer(String referrer) {
	}

	public static String execute(String text, Language from, Language to) throws Exception {
		return text;
	}

	public static String[] execute(String[] texts, Language from, Language to) throws Exception {
		return texts;
	}
}
