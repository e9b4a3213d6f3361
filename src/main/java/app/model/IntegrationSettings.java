/*
 * Plain holder of the Eclipse, NetBeans and IntelliJ install paths, each set on its own by its
 * setter, unchecked and null accepted.
 */
package app.model;

/**
 * The install paths of the IDE integrations, which IntegrationInstallPersister fills.
 */
public class IntegrationSettings {
	private String eclipseInstallPath;
	private String netBeansInstallPath;
	private String intelliJInstallPath;

	public void setEclipseInstallPath(String eclipseInstallPath) {
		this.eclipseInstallPath = eclipseInstallPath;
	}

	public void setNetBeansInstallPath(String netBeansInstallPath) {
		this.netBeansInstallPath = netBeansInstallPath;
	}

	public void setIntelliJInstallPath(String intelliJInstallPath) {
		this.intelliJInstallPath = intelliJInstallPath;
	}
}
