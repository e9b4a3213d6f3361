package app.model;

import java.awt.Component;
import java.io.File;
import java.util.regex.Pattern;

import javax.swing.FocusManager;
import javax.swing.JOptionPane;

public class WorkspaceHelper {
	private static final WorkspaceHelper instance = new WorkspaceHelper();
	public static final Object helpIdKey = "cpHelpId";

	private WorkspaceHelper() {
	}


	public static WorkspaceHelper getInstance() {
		return instance;
	}

	/**
	 * Starts the updater jar from the working directory with this JVM's java binary, passing both
	 * paths as separate arguments so spaces survive. A missing jar or a launch failure shows a warning, otherwise proj
	 * is notified.
	 */
	public final synchronized void runVpUpdate(UpdateListener proj) {
		boolean vpUpdateExists = false;
		try {
			String javaHome = System.getProperty("java.home");
			String javaName = javaHome + File.separator + "bin" + File.separator + "java";
			StringBuffer sbCmd = new StringBuffer();
			File fVpUpdate = new File("vpupdate.jar");
			if (fVpUpdate.exists()) {
				sbCmd.append("\"" + javaName + "\"");
				sbCmd.append(" -classpath");
				sbCmd.append(" \"" + fVpUpdate.getAbsolutePath() + "\"");
				sbCmd.append(" VU");
				Runtime.getRuntime().exec(new String[] { javaName, "-classpath", fVpUpdate.getAbsolutePath(), "VU" });
				vpUpdateExists = true;
			}
		} catch (Exception e2) {
			Logger.error(e2);
		}
		if (!vpUpdateExists)
			JOptionPane.showMessageDialog(null, "Cannot run the VP-Update, please contact Northwind Tools (support@northwind-tools.example)!", "VP-Update", JOptionPane.WARNING_MESSAGE);
		else
			proj.updateLaunched();
	}

	public static Component getFocusedWindow2() {
		return FocusManager.getCurrentManager().getFocusedWindow();
	}

	public Pattern wildcardToPattern(String s) {
		return wildcardToPattern(s, false);
	}

	// Turns a '*' / '?' wildcard into a pattern; a leading '*' drops the start anchor
	public Pattern wildcardToPattern(String s, boolean flag) {
		// Escapes backslash, $, | and ^ before the anchor is added, so the ^ inserted next stays
		// unescaped.
		String s1 = s.replaceAll("[\\\\]", "\\\\\\\\").replaceAll("[\\$]", "\\\\\\$").replaceAll("[\\|]", "\\\\\\|").replaceAll("[\\^]", "\\\\^");
		String s2;
		if (!s1.startsWith("*"))
			s2 = (new StringBuffer()).append("^").append(s1).toString();
		else
			s2 = s1.substring(1);
		// '?' becomes one character and '*' any run, with (?s) letting both span line breaks.
		// There is no end anchor, so "a*.txt" becomes ^a.*\.txt and matches from the start. The
		// match ignores case unless flag is true.
		s2 = s2.replaceAll("[\\{]", "\\\\{").replaceAll("[\\+]", "\\\\+").replaceAll("[\\.]", "\\\\.").replaceAll("[\\(]", "\\\\(").replaceAll("[\\)]", "\\\\)").replaceAll("[\\[]", "\\\\[").replaceAll("[?]", ".").replaceAll("[*]", ".*");
		return Pattern.compile((new StringBuffer()).append("(?s)").append(s2).toString(), flag ? 0 : Pattern.CASE_INSENSITIVE);
	}

	/**
	 * Example: "file9" becomes "file10" and "name" becomes "name2". Null or blank input is
	 * returned unchanged, and a digit run beyond int range throws NumberFormatException.
	 */
	public String incrementSuffix(String s) {
		if (s != null && s.trim().length() > 0) {
			int i = s.length() - 1;
			for (; i >= 0 && Character.isDigit(s.charAt(i)); i--) ;
			if (i == -1)
				i = 0;
			if (i == s.length() - 1)
				s = (new StringBuffer()).append(s).append('2').toString();
			else
				s = (new StringBuffer()).append(s.substring(0, i + 1)).append(Integer.parseInt(s.substring(i + 1)) + 1).toString();
		}
		return s;
	}

	/**
	 * Only editions 'u', 'g' and 'p' count as editable.
	 */
	public boolean isEditableKind() {
		return ProductEdition.productCode == 'u' || ProductEdition.productCode == 'g'
				|| ProductEdition.productCode == 'p';
	}
}
