package app.model;

/**
 * The settings of the "General" group. The proxy is off, with no host and port 0, and the
 * other options are off, until the settings set them.
 */
public class GeneralSettings {
	private boolean useProxy;
	private String proxyHost;
	private int proxyPort;
	private boolean alwaysShowReferenceAndSubdiagramResource;
	private boolean autoExtendActivations;
	private boolean globalPaletteOption;
	private boolean includeChildRecursively;
	private boolean includeChildView;
	private boolean repeatTableHeader;
	private boolean scopeIncludeDependentProjects;
	private int useCaseDescriptionFontSize;
	private boolean showReferenceWarnings = true;
	private boolean viewCheckEnabled;
	private String language;
	private int backupFileLevel;
	private boolean openLastProjectOnStartup;
	private boolean confirmDeleteShape;
	private boolean confirmDeleteDiagram;
	private boolean confirmCloseProject;
	private String email;
	private String proxyPassword;
	private String proxyUserName;
	private boolean autoSave;
	private long autoSaveInterval;
	private String userLanguage;
	private String idFormat;
	private String dateFormat;
	private String sortColumn;
	private boolean sortAscending;
	private String path = System.getProperty("user.home");

	public boolean isUseProxy() {
		return useProxy;
	}

	public void setUseProxy(boolean useProxy) {
		this.useProxy = useProxy;
	}

	public String getProxyHost() {
		return proxyHost;
	}

	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}

	public int getProxyPort() {
		return proxyPort;
	}

	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}

	public boolean getAlwaysShowReferenceAndSubdiagramResource() {
		return alwaysShowReferenceAndSubdiagramResource;
	}

	public boolean getAutoExtendActivations() {
		return autoExtendActivations;
	}

	public boolean getGlobalPaletteOption() {
		return globalPaletteOption;
	}

	public boolean getIncludeChildRecursively() {
		return includeChildRecursively;
	}

	public boolean getIncludeChildView() {
		return includeChildView;
	}

	public boolean getRepeatTableHeader() {
		return repeatTableHeader;
	}

	public boolean getScopeIncludeDependentProjects() {
		return scopeIncludeDependentProjects;
	}

	public int getUseCaseDescriptionFontSize() {
		return useCaseDescriptionFontSize;
	}

	/**
	 * Whether warnings about references to linked projects are shown; on until the user asks
	 * not to see them again.
	 */
	public boolean isShowReferenceWarnings() {
		return showReferenceWarnings;
	}

	public void setShowReferenceWarnings(boolean showReferenceWarnings) {
		this.showReferenceWarnings = showReferenceWarnings;
	}

	/**
	 * Whether, with teamwork on, an element that still has views may not be deleted.
	 */
	public boolean isViewCheckEnabled() {
		return viewCheckEnabled;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setBackupFileLevel(int backupFileLevel) {
		this.backupFileLevel = backupFileLevel;
	}

	public void setOpenLastProjectOnStartup(boolean openLastProjectOnStartup) {
		this.openLastProjectOnStartup = openLastProjectOnStartup;
	}

	public void setConfirmDeleteShape(boolean confirmDeleteShape) {
		this.confirmDeleteShape = confirmDeleteShape;
	}

	public void setConfirmDeleteDiagram(boolean confirmDeleteDiagram) {
		this.confirmDeleteDiagram = confirmDeleteDiagram;
	}

	public void setConfirmCloseProject(boolean confirmCloseProject) {
		this.confirmCloseProject = confirmCloseProject;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}

	public void setProxyUserName(String proxyUserName) {
		this.proxyUserName = proxyUserName;
	}

	public void setAutoSave(boolean autoSave) {
		this.autoSave = autoSave;
	}

	public void setAutoSaveInterval(long autoSaveInterval) {
		this.autoSaveInterval = autoSaveInterval;
	}

	public void setUserLanguage(String userLanguage) {
		this.userLanguage = userLanguage;
	}

	/** The id format new projects take; nothing in this code base sets it, so it is null. */
	public String getIdFormat() {
		return idFormat;
	}

	/** The date format new projects take; nothing in this code base sets it, so it is null. */
	public String getDateFormat() {
		return dateFormat;
	}

	/** The comment table's sort column new projects take; nothing in this code base sets it. */
	public String getSortColumn() {
		return sortColumn;
	}

	/** The comment table's sort direction new projects take; nothing in this code base sets it. */
	public boolean isSortAscending() {
		return sortAscending;
	}

	/** The workspace folder the projects' files are kept under; the user's home. */
	public String getPath() {
		return path;
	}
}
