/*
 * Connector style options for message operation signatures. It declares preference key strings,
 * three mode families (parameter names, arguments, signature), each with byte constants 0 to 2 and
 * a string key, and accessors for the flag and the modes. Interface fields are implicitly public
 * static final, so FOLDED_STYLE is public although it lacks the modifier.
 */
package app.model;

public interface MessageSignatureOptions extends ConnectorStyleModel
{
	static final String FOLDED_STYLE = "folded"; //$NON-NLS-1$
	
	/**
	 * Opaque preference key strings; keep them unchanged, since they are compared as exact text.
	 */
	public static final String PREFERENCE_KEY_1 = "0FcWrAtMl"; //$NON-NLS-1$

	public static final String PREFERENCE_KEY_2 = "1CrActs"; //$NON-NLS-1$
	public static final String PREFERENCE_KEY_3 = "1SwSlGbOpDlg"; //$NON-NLS-1$
	public static final String PREFERENCE_KEY_4 = "5SwSlGbAtDlg"; //$NON-NLS-1$
	public static final String PREFERENCE_KEY_5 = "2SwWhMsg"; //$NON-NLS-1$
	public static final String PREFERENCE_KEY_6 = "3SwClHi"; //$NON-NLS-1$
	public static final String PREFERENCE_KEY_7 = "4CrCbFg"; //$NON-NLS-1$
	
	/**
	 * The mode setters take an int, so these byte constants widen without a cast.
	 */
	public static final byte PARAMETER_NAMES_HIDDEN = 0;
	public static final byte PARAMETER_NAMES_MODE_1 = 1;
	public static final byte PARAMETER_NAMES_MODE_2 = 2;
	public static final String SHOW_PARAMETER_NAMES_KEY = "showParameterNamesInMessageOperationSignature"; //$NON-NLS-1$
	
	public static final byte ARGUMENTS_MODE_0 = 0;
	public static final byte ARGUMENTS_MODE_1 = 1;
	public static final byte ARGUMENTS_MODE_2 = 2;
	public static final String SHOW_ARGUMENTS_KEY = "showArgumentsInMessageOperationSignature"; //$NON-NLS-1$
	
	public static final byte SIGNATURE_MODE_0 = 0;
	public static final byte SIGNATURE_MODE_1 = 1;
	public static final byte SIGNATURE_MODE_2 = 2;

	public static final String SHOW_SIGNATURE_KEY = "showMessageOperationSignature"; //$NON-NLS-1$

	/**
	 * Sets whether the message operation signature is shown
	 */
	public void setShowMessageOperationSignature(boolean newShowMessageOperationSignature);
	/**
	 * Returns current message signature display flag
	 */
	public boolean isShowMessageOperationSignature();

	/**
	 * The declaration sets no range on the int; callers keep it to the PARAMETER_NAMES constants.
	 */
	public void setParameterNamesMode(int value);
	
	public int getParameterNamesMode();

	/**
	 * Callers keep this value to the ARGUMENTS_MODE constants.
	 */
	public void setArgumentsMode(int value);

	public int getArgumentsMode();

	/**
	 * Callers keep this value to the SIGNATURE_MODE constants.
	 */
	public void setSignatureMode(int signatureMode);
	
	public int getSignatureMode();
}
