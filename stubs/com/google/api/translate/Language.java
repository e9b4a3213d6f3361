/*
 * Stand-in for the unreachable online translation client: it is not served by any registry this
 * project can use, and its service cannot be reached from here. It holds only the languages that
 * TranslationService names, as plain constants (the names are the ones TranslationService uses).
 */
package com.google.api.translate;

public enum Language {
	AFRIKAANS, ALBANIAN, ARABIC, BELARUSIAN, BULGARIAN, CATALAN, CHINESE_SIMPLIFIED,
	CHINESE_TRADITIONAL, CROATIAN, CZECH, DANISH, DUTCH, ENGLISH, ESTONIAN, FILIPINO, FINNISH,
	FRENCH, GALACIAN, GERMAN, GREEK, HEBREW, HINDI, HUNGARIAN, ICELANDIC, INDONESIAN, IRISH,
	ITALIAN, JAPANESE, KOREAN, LATVIAN, LITHUANIAN, MACEDONIAN, MALAY, MALTESE, NORWEGIAN,
	PERSIAN, POLISH, PORTUGUESE, ROMANIAN, RUSSIAN, SERBIAN, SLOVAK, SLOVENIAN, SPANISH, SWAHILI,
	SWEDISH, THAI, TURKISH, UKRANIAN, VIETNAMESE, WELSH, YIDDISH
}
