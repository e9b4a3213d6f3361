/*
 * Declares the observable settings contract for C++ code synchronisation: three string constants,
 * then paired setters and getters for directories, file extensions, prefixes, formatting
 * characters, sizes, depth limits and a template name. Because it extends ObservableModel,
 * implementations are model objects that carry the values, while callers work only through these
 * accessor pairs. The interface holds no state and requires no call order.
 */
package app.model;

public interface CppCodeSyncSettings extends ObservableModel
{
	/**
	 * Shared string constants; an interface field is implicitly static and final, so every
	 * implementation sees the same three values.
	 */
	public final static String PREFIX = "ProjectCPPCodeSyncOptions_";
	public final static String SETTINGS_FILE = "cppCodeSync.settings";
	public final static String OPTIONS_NAME = "CppCodeSyncOptions";

	public void setCodeDirectory(String codeDirectory);
	public String getCodeDirectory();
	public void setHeaderDirectory(String headerDirectory);
	public String getHeaderDirectory();
	public void setSourceExtension(String sourceExtension);
	public String getSourceExtension();
	public void setHeaderExtension(String headerExtension);
	public String getHeaderExtension();
	public void setIncludePrefix(String includePrefix);
	public String getIncludePrefix();
	public void setGenerateComments(boolean generateComments);
	public boolean isGenerateComments();
	/**
	 * Each formatting character is a single char, so a multi-character sequence such as a CR LF
	 * line end cannot be stored through these accessors.
	 */
	public void setIndentChar(char indentChar);
	public char getIndentChar();
	public void setBuildTarget(String buildTarget);
	public String getBuildTarget();
	public void setGenerateGetters(boolean generateGetters);
	public boolean isGenerateGetters();
	public void setOutputFolder(String outputFolder);
	public String getOutputFolder();
	public void setBraceChar(char braceChar);
	public char getBraceChar();
	public void setSpaceChar(char spaceChar);
	public char getSpaceChar();
	public void setTabChar(char tabChar);
	public char getTabChar();
	public void setNewlineChar(char newlineChar);
	public char getNewlineChar();
	public void setCommentChar(char commentChar);
	public char getCommentChar();
	/**
	 * The numeric settings are plain ints, and this interface states no range for them and no rule
	 * linking the minimum and maximum depth.
	 */
	public void setIndentSize(int indentSize);
	public int getIndentSize();
	public void setTabSize(int tabSize);
	public int getTabSize();
	public void setLineWidth(int lineWidth);
	public int getLineWidth();
	public void setMaxDepth(int maxDepth);
	public int getMaxDepth();
	public void setMinDepth(int minDepth);
	public int getMinDepth();
	public void setHeaderPrefix(String headerPrefix);
	public String getHeaderPrefix();
	public void setSourcePrefix(String sourcePrefix);
	public String getSourcePrefix();
	public void setTemplateName(String templateName);
	public String getTemplateName();
}
