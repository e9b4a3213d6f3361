package app.model;

/**
* Spell checking preferences, persisted as child nodes with a 
*  "value" attribute.
*/
public class SpellCheckPreferences extends RecentHistory {
	/**
	 * Default for enabling spell checking
	 */
	public static final boolean ENABLE_SPELL_CHECKING_DEFAULT = true;

	/**
	 * Preference key to enable spellchecking
	 */
	public static final String ENABLE_SPELL_CHECKING_KEY = 
		"EnableSpellChecking";

	
	/**
	 * Spell check dictionary values
	 */
	public static final byte DICTIONARY_VALUE_0 = 0;

	/**
	 * Valid dictionary codes run from 0 to 13, and setDictionary logs any other value.
	 */
	public static final byte DICTIONARY_VALUE_1 = 1;

	public static final byte DICTIONARY_VALUE_2 = 2;

	public static final byte DICTIONARY_VALUE_3 = 3;

	public static final byte DICTIONARY_VALUE_4 = 4;

	public static final byte DICTIONARY_VALUE_5 = 5;

	public static final byte DICTIONARY_VALUE_6 = 6;

	public static final byte DICTIONARY_VALUE_7 = 7;

	public static final byte DICTIONARY_VALUE_8 = 8;

	public static final byte DICTIONARY_VALUE_9 = 9;

	public static final byte DICTIONARY_VALUE_10 = 10;

	public static final byte DICTIONARY_VALUE_11 = 11;

	public static final byte DICTIONARY_VALUE_12 = 12;

	public static final byte DICTIONARY_VALUE_13 = 13;

	/**
	 * Default spell check dictionary
	 */
	public static final byte DICTIONARY_DEFAULT = DICTIONARY_VALUE_0;

	/**
	 * Preference key of the spell check dictionary
	 */
	public static final String DICTIONARY_KEY = "Dictionary";

	
	/**
	 * Default for checking spelling as you type
	 */
	public static final boolean CHECK_SPELLING_AS_YOU_TYPE_DEFAULT = true;

	/**
	 * Preference key to enable spell checking as you type
	 */
	public static final String CHECK_SPELLING_AS_YOU_TYPE_KEY = 
		"CheckSpellingAsYouType";

	/**
	 * Default for ignoring words in upper case
	 */
	public static final boolean IGNORE_WORDS_IN_UPPER_CASE_DEFAULT = true;

	/**
	 * Preference key to ignore words in upper case
	 */
	public static final String IGNORE_WORDS_IN_UPPER_CASE_KEY = 
		"IgnoreWordsInUpperCase";

	/**
	 * Default for ignoring words with numbers
	 */
	public static final boolean IGNORE_WORDS_WITH_NUMBERS_DEFAULT = true;

	/**
	 * Preference key to ignore words with numbers
	 */
	public static final String IGNORE_WORDS_WITH_NUMBERS_KEY = 
		"IgnoreWordsWithNumbers";
	
	/**
	 * Default for ignoring internet and file addresses
	 */
	public static final boolean IGNORE_INTERNET_AND_FILE_ADDRESS_DEFAULT = true;

	/**
	 * Preference key to ignore internet and file addresses
	 */
	public static final String IGNORE_INTERNET_AND_FILE_ADDRESS_KEY = 
		"IgnoreInternetAndFileAddress";

	/**
	 * Property controls if the application should enable spell checking
	 */
	private boolean enableSpellChecking = ENABLE_SPELL_CHECKING_DEFAULT;

	/**
	 * Property controls which dictionary to use
	 */
	private byte dictionary = DICTIONARY_DEFAULT;

	/**
	 * Property controls if the application should use check spellings as the 
	 *  user types
	 */
	private boolean checkSpellingAsYouType = 
		CHECK_SPELLING_AS_YOU_TYPE_DEFAULT;

	/**
	 * Property controls if the application should be ignore words in upper case
	 */
	private boolean ignoreWordsInUpperCase = 
		IGNORE_WORDS_IN_UPPER_CASE_DEFAULT;

	/**
	 * Property controls if the application should ignore words with numbers in 
	 *  them
	 */
	private boolean ignoreWordsWithNumbers = IGNORE_WORDS_WITH_NUMBERS_DEFAULT;

	/**
	 * Property controls if the application should ignore internet and file 
	 *  addresses
	 */
	private boolean ignoreInternetAndFileAddress = 
		IGNORE_INTERNET_AND_FILE_ADDRESS_DEFAULT;

	/**
	 * Operation assigns enable spell checking flag
	 */
	public void setEnableSpellChecking(boolean enabled) {
		// The old value is captured before the assignment so the change event carries both.
		boolean oldValue = this.enableSpellChecking;
		
		this.enableSpellChecking = enabled;

		// Listeners receive the key constant as the property name.
		this.fireChange(SpellCheckPreferences.ENABLE_SPELL_CHECKING_KEY, 
			Boolean.valueOf(oldValue), 
			Boolean.valueOf(enabled));
	}

	/**
	 * Returns the enable spell checking flag
	 */
	public boolean isEnableSpellChecking() {
		return this.enableSpellChecking;
	}

	/**
	 * Operation assigns dictionary to use in spell checker; unknown 
	 *  values are logged
	 */
	public void setDictionary(byte dictionary) {
		byte oldValue = this.dictionary;

		this.dictionary = dictionary;

		// The new value is stored and announced before it is checked, so an unknown code is kept
		// and reaches listeners; it is only logged.
		this.fireChange(SpellCheckPreferences.DICTIONARY_KEY, new Byte(oldValue), 
			new Byte(dictionary));

		// success stays false only when no known code matches. DICTIONARY_DEFAULT is the same as
		// code 0.
		boolean success = false;

		// Each code is tested separately rather than as a range, so adding a code needs a new
		// constant and a new test here.
		if (DICTIONARY_VALUE_0 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_1 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_2 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_3 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_4 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_5 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_6 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_7 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_8 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_9 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_10 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_11 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_12 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_VALUE_13 == dictionary)
		    {
		success = true;
		    }

		if (DICTIONARY_DEFAULT == dictionary)
		    {
		success = true;
		    }

		if (!success)
		    {
		// Logs the instance and key, not the offending value.
		Logger.error(
			"unknown setting on VPPreference: " + 
			this + "." + 
			SpellCheckPreferences.DICTIONARY_KEY
			);
		    }

	}

	/**
	 * Returns the dictionary used by the spell checker
	 */
	public byte getDictionary() {
		return this.dictionary;
	}

	/**
	 * Operation assigns check spelling as you type flag
	 */
	public void setCheckSpellingAsYouType(
		boolean enabled) {
		boolean oldValue = this.checkSpellingAsYouType;
		
		this.checkSpellingAsYouType = enabled;

		this.fireChange(SpellCheckPreferences.CHECK_SPELLING_AS_YOU_TYPE_KEY, 
			Boolean.valueOf(oldValue), 
			Boolean.valueOf(enabled));
	}

	/**
	 * Returns the check spelling as you type flag
	 */
	public boolean isCheckSpellingAsYouType() {
		return this.checkSpellingAsYouType;
	}

	/**
	 * Operation assigns ignore words in upper case flag
	 */
	public void setIgnoreWordsInUpperCase(
		boolean enabled) {
		boolean oldValue = this.ignoreWordsInUpperCase;
		
		this.ignoreWordsInUpperCase = enabled;

		this.fireChange(SpellCheckPreferences.IGNORE_WORDS_IN_UPPER_CASE_KEY, 
			Boolean.valueOf(oldValue), 
			Boolean.valueOf(enabled));
	}

	/**
	 * Returns the ignore words in upper case flag
	 */
	public boolean isIgnoreWordsInUpperCase() {
		return this.ignoreWordsInUpperCase;
	}

	/**
	 * Operation assigns ignore words with numbers flag
	 */
	public void setIgnoreWordsWithNumbers(
		boolean enabled) {
		boolean oldValue = this.ignoreWordsWithNumbers;
		
		this.ignoreWordsWithNumbers = enabled;

		this.fireChange(SpellCheckPreferences.IGNORE_WORDS_WITH_NUMBERS_KEY, 
			Boolean.valueOf(oldValue), 
			Boolean.valueOf(enabled));
	}

	/**
	 * Returns the ignore words with numbers flag
	 */
	public boolean isIgnoreWordsWithNumbers() {
		return this.ignoreWordsWithNumbers;
	}

	/**
	 * Operation assigns ignore internet and file address flag
	 */
	public void setIgnoreInternetAndFileAddress(
		boolean enabled) {
		boolean oldValue = this.ignoreInternetAndFileAddress;
		
		this.ignoreInternetAndFileAddress = enabled;

		this.fireChange(SpellCheckPreferences.IGNORE_INTERNET_AND_FILE_ADDRESS_KEY, 
			Boolean.valueOf(oldValue), 
			Boolean.valueOf(enabled));
	}

	/**
	 * Returns the ignore internet and file address flag
	 */
	public boolean isIgnoreInternetAndFileAddress() {
		return this.ignoreInternetAndFileAddress;
	}

	@Override
	public void writeTo(DataNode node) {
		boolean enabled = this.enableSpellChecking;

		// Each preference is written as a child named by its key, with the setting in a value
		// attribute.
		node.addChild(SpellCheckPreferences.ENABLE_SPELL_CHECKING_KEY).setBoolean(
			"value", enabled);

		byte value = this.dictionary;

		// The byte is widened to short for storage, and codes 0 to 13 round-trip unchanged through
		// readFrom's cast back to byte.
		node.addChild(SpellCheckPreferences.DICTIONARY_KEY).setInt(
			"value", (short)value);

		boolean checkSpelling = this.checkSpellingAsYouType;

		node.addChild(SpellCheckPreferences.CHECK_SPELLING_AS_YOU_TYPE_KEY).setBoolean(
			"value", checkSpelling);

		boolean ignoreUpper = this.ignoreWordsInUpperCase;

		node.addChild(SpellCheckPreferences.IGNORE_WORDS_IN_UPPER_CASE_KEY).setBoolean(
			"value", ignoreUpper);

		boolean ignoreNumbers = this.ignoreWordsWithNumbers;

		node.addChild(SpellCheckPreferences.IGNORE_WORDS_WITH_NUMBERS_KEY).setBoolean(
			"value", ignoreNumbers);

		boolean ignoreAddress = this.ignoreInternetAndFileAddress;

		node.addChild(SpellCheckPreferences.IGNORE_INTERNET_AND_FILE_ADDRESS_KEY).setBoolean(
			"value", ignoreAddress);

	}

	@Override
	public void readFrom(DataNode node) {
		// Each field starts from its current value, so a missing child or attribute keeps what is
		// already set rather than the declared default.
		boolean enabled = this.enableSpellChecking;

		DataNode enabledNode = node.getChild(
			SpellCheckPreferences.ENABLE_SPELL_CHECKING_KEY, 0);

		if(enabledNode != null) {
			enabled = enabledNode.getBoolean(
				"value", this.enableSpellChecking);
		}

		// Fields are assigned directly, so reading fires no property change events.
		this.enableSpellChecking = enabled;

		byte value = this.dictionary;

		DataNode dictionaryNode = node.getChild(
			SpellCheckPreferences.DICTIONARY_KEY, 0);

		if(dictionaryNode != null) {
			// The short is narrowed to byte, so a stored value outside the byte range wraps; for
			// example, 300 becomes 44. No dictionary code check runs here.
			value = (byte)dictionaryNode.getInt(
				"value", this.dictionary);
		}

		this.dictionary = value;

		boolean checkSpelling = this.checkSpellingAsYouType;

		DataNode checkSpellingNode = node.getChild(
			SpellCheckPreferences.CHECK_SPELLING_AS_YOU_TYPE_KEY, 0);

		if(checkSpellingNode != null) {
			checkSpelling = checkSpellingNode.getBoolean(
				"value", this.checkSpellingAsYouType);
		}

		this.checkSpellingAsYouType = checkSpelling;

		boolean ignoreUpper = this.ignoreWordsInUpperCase;

		DataNode ignoreUpperNode = node.getChild(
			SpellCheckPreferences.IGNORE_WORDS_IN_UPPER_CASE_KEY, 0);

		if(ignoreUpperNode != null) {
			ignoreUpper = ignoreUpperNode.getBoolean(
				"value", this.ignoreWordsInUpperCase);
		}

		this.ignoreWordsInUpperCase = ignoreUpper;

		boolean ignoreNumbers = this.ignoreWordsWithNumbers;

		DataNode ignoreNumbersNode = node.getChild(
			SpellCheckPreferences.IGNORE_WORDS_WITH_NUMBERS_KEY, 0);

		if(ignoreNumbersNode != null) {
			ignoreNumbers = ignoreNumbersNode.getBoolean(
				"value", this.ignoreWordsWithNumbers);
		}

		this.ignoreWordsWithNumbers = ignoreNumbers;

		boolean ignoreAddress = this.ignoreInternetAndFileAddress;

		DataNode ignoreAddressNode = node.getChild(
			SpellCheckPreferences.IGNORE_INTERNET_AND_FILE_ADDRESS_KEY, 0);

		if(ignoreAddressNode != null) {
			ignoreAddress = ignoreAddressNode.getBoolean(
				"value", this.ignoreInternetAndFileAddress);
		}

		this.ignoreInternetAndFileAddress = ignoreAddress;
	}
}
