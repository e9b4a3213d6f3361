package app.model;

/**
 * The program's naming settings for generated foreign key names. Nothing in this code base sets
 * them, so no global pattern applies (the handler falls back to table and column name) and the
 * letter case is kept.
 */
public class NamingSettings {
	private String foreignKeyNamePattern;
	private byte caseOption;

	public String getForeignKeyNamePattern() {
		return foreignKeyNamePattern;
	}

	/**
	 * 1 upper-cases, 2 lower-cases, 3 capitalizes each substituted name; other values keep the case.
	 */
	public byte getCaseOption() {
		return caseOption;
	}
}
