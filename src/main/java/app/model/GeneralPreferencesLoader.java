/*
 * Reads the General group of stored settings into the GeneralSettings held by AppSettings. load
 * first rejects any node whose name attribute is not General, then copies the node's children into
 * an array and asks the superclass to find a child for each supported key. For each key that is
 * found, the typed read is passed to the matching setter only when the superclass reports it
 * valid, so a missing or unreadable entry leaves the earlier setting in place.
 */
package app.model;

import java.util.Iterator;

public class GeneralPreferencesLoader extends SettingsLoader
{
	/**
	 * Each key below is the exact string handed to findNode, so renaming one changes which stored
	 * entry is looked up; the trailing dot in openLastProjectOnStartup is part of that key.
	 */
	public static final String generalGroup = "General";
	public static final String userCountry = "UserCountry";
	public static final String language = "Language";
	public static final String backupFileLevel = "BackupFileLevel";
	public static final String recentFilesListSize = "RecentFilesListSize";
	public static final String undoListSize = "UndoLisSize";
	public static final String displayWarningAboutDataLoss = "DisplayWarningAboutPossibleDataLoss";
	public static final String openLastProjectOnStartup = "OpenLastProjectOnStartup.";
	public static final String htmlViewer = "HTMLViewer";
	public static final String sortProperties = "SortProperties";
	public static final String confirmDeleteShape = "ConfirmDeleteShape";
	public static final String confirmDeleteDiagram = "ConfirmDeleteDiagram";
	public static final String swingLookAndFeel = "SwingLookAndFeel";
	public static final String jideLookAndFeel = "JIDELookAndFeel";
	public static final String confirmCloseProject = "ConfirmCloseProject";
	public static final String numOfGoTo = "NumOfGoTo";
	public static final String openMessagePane = "OpenMessagePane";
	public static final String saveSwitchAppl = "SaveSwitchAppl";
	public static final String syncFilesSwitchFromAppl = "SyncFilesSwitchFromAppl";
	public static final String email = "eMail";
	public static final String proxyHost = "ProxyHost";
	public static final String proxyPassword = "ProxyPassword";
	public static final String proxyPort = "ProxyPort";
	public static final String proxyUserName = "ProxyUserName";
	public static final String useProxy = "UseProxy";
	public static final String loginProxy = "LoginProxy";
	public static final String autoSave = "AutoSave";
	public static final String autoSaveInterval = "AutoSaveInterval";
	public static final String windowLayout = "WindowLayout";	
	public static final String userLanguage = "UserLanguage";	
	public static final String confirmDelNoReferencedViewModel = "ConfirmDelNoReferencedViewModel";
	public static final String versionControlLevel = "VersionControlLevel";

	@Override
	public boolean load(DataNode mainNode, AppSettings settings)
	{
		String mainName = mainNode.getAttribute("name");
		// Returning false tells the caller this node was not handled, and settings is left
		// untouched; a missing name attribute that yields null also lands here, since equals is
		// called on the constant.
		if (! generalGroup.equals(mainName)) return false;
		GeneralSettings generalSettings = settings.getGeneralSettings();
		// The array is sized from getChildCount; if the iterator yields fewer children the tail
		// stays null, and if the iterator itself is null no slot is filled at all.
		DataNode[] k = new DataNode[mainNode.getChildCount()];
		Iterator iter = mainNode.getChildren();
		if (iter != null)
		{
			for (int i = 0; iter.hasNext(); i ++)
				k[i] = (DataNode)iter.next();
		}
		// node holds each findNode result in turn, so every if block below works only on the child
		// for its own key.
		DataNode node=null;
		// each value is read first; the validity check refers to that read
		if (null!=(node=super.findNode(language,k))) { String value = super.readString(node); if (super.isValueValid()) generalSettings.setLanguage(value); }
		// The read method matches the setter's parameter type: int here and for proxyPort, boolean
		// for the flags, long for autoSaveInterval, String for text values.
		if (null!=(node=super.findNode(backupFileLevel,k))) { int value = super.readInt(node); if (super.isValueValid()) generalSettings.setBackupFileLevel(value); }
		if (null!=(node=super.findNode(openLastProjectOnStartup,k))) { boolean value = super.readBoolean(node); if (super.isValueValid()) generalSettings.setOpenLastProjectOnStartup(value); }
		if (null!=(node=super.findNode(confirmDeleteShape,k))) { boolean value = super.readBoolean(node); if (super.isValueValid()) generalSettings.setConfirmDeleteShape(value); }
		if (null!=(node=super.findNode(confirmDeleteDiagram,k))) { boolean value = super.readBoolean(node); if (super.isValueValid()) generalSettings.setConfirmDeleteDiagram(value); }
		if (null!=(node=super.findNode(confirmCloseProject,k))) { boolean value = super.readBoolean(node); if (super.isValueValid()) generalSettings.setConfirmCloseProject(value); }
		if (null!=(node=super.findNode(email,k))) { String value = super.readString(node); if (super.isValueValid()) generalSettings.setEmail(value); }
		if (null!=(node=super.findNode(proxyHost,k))) { String value = super.readString(node); if (super.isValueValid()) generalSettings.setProxyHost(value); }
		if (null!=(node=super.findNode(proxyPassword,k))) { String value = super.readString(node); if (super.isValueValid()) generalSettings.setProxyPassword(value); }
		if (null!=(node=super.findNode(proxyPort,k))) { int value = super.readInt(node); if (super.isValueValid()) generalSettings.setProxyPort(value); }
		if (null!=(node=super.findNode(proxyUserName,k))) { String value = super.readString(node); if (super.isValueValid()) generalSettings.setProxyUserName(value); }
		if (null!=(node=super.findNode(useProxy,k))) { boolean value = super.readBoolean(node); if (super.isValueValid()) generalSettings.setUseProxy(value); }
		if (null!=(node=super.findNode(autoSave,k))) { boolean value = super.readBoolean(node); if (super.isValueValid()) generalSettings.setAutoSave(value); }
		if (null!=(node=super.findNode(autoSaveInterval,k))) { long value = super.readLong(node); if (super.isValueValid()) generalSettings.setAutoSaveInterval(value); }
		if (null!=(node=super.findNode(userLanguage,k))) { String value = super.readString(node); if (super.isValueValid()) generalSettings.setUserLanguage(value); }
		// true is returned once the group name matches, however many keys were found or passed the
		// validity check.
		return true;
	}
}
