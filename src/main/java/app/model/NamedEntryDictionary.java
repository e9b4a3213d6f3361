/*
 * A dictionary typed as DICTIONARY_TYPE whose addByName stores text objects under name keys.
 */
package app.model;

public class NamedEntryDictionary extends CosDictionary {
	public NamedEntryDictionary() {
		super(PdfNames.DICTIONARY_TYPE);
	}

	public void addByName(String _name, EncodedTextObject _textobj) {
		put(new PdfNames(_name), _textobj);
	}
}
