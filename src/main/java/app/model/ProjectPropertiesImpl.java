package app.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The ProjectProperties view of a project's ProjectInfo: company, author, description and the
 * project name are read from and written to it.
 */
public class ProjectPropertiesImpl implements ProjectProperties {
	private static final String[] NAMES = {COMPANY, AUTHOR, DESCRIPTION};

	private final ProjectInfo info;
	/** The package prefix, root object and visible name have no place in ProjectInfo; this view keeps them. */
	private String defaultPackagePrefix;
	private String rootObject;
	private String visibleName;
	private boolean modified = false;

	public ProjectPropertiesImpl(ProjectInfo info) {
		this.info = info;
	}

	/** Company, author or description; null for any other name, as ProjectInfo keeps no other text. */
	public String getProperty(String name) {
		if (COMPANY.equals(name))
			return info.getCompany();
		if (AUTHOR.equals(name))
			return info.getAuthor();
		if (DESCRIPTION.equals(name))
			return info.getDescription();
		return null;
	}

	/** Sets company, author or description; another name has no place in ProjectInfo and is ignored. */
	public void setProperty(String name, String value) {
		if (COMPANY.equals(name))
			info.setCompany(value);
		else if (AUTHOR.equals(name))
			info.setAuthor(value);
		else if (DESCRIPTION.equals(name))
			info.setDescription(value);
		else
			return;
		modified = true;
	}

	public void setProjectName(String projectName) {
		info.setProjectName(projectName);
		modified = true;
	}

	public String getProjectName() {
		return info.getProjectName();
	}

	public void setDefaultPackagePrefix(String defaultPackagePrefix) {
		this.defaultPackagePrefix = defaultPackagePrefix;
		modified = true;
	}

	public String getDefaultPackagePrefix() {
		return defaultPackagePrefix;
	}

	public void setRootObject(String rootObject) {
		this.rootObject = rootObject;
		modified = true;
	}

	public void setVisibleName(String visibleName) {
		this.visibleName = visibleName;
		modified = true;
	}

	public String getRootObject() {
		return rootObject;
	}

	public String getVisibleName() {
		return visibleName;
	}

	public Enumeration propertyNames() {
		return Collections.enumeration(Arrays.asList(NAMES));
	}

	public String[] toPropertyNameArray() {
		return NAMES.clone();
	}

	/** Whether a setter of this view has run. */
	public boolean isModified() {
		return modified;
	}
}
