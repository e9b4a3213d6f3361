package app.model;

import java.util.Iterator;

/**
* Restores the IDE install paths from the persisted integration 
*  settings node.
*/
public class IntegrationInstallPersister extends SettingsLoader {
	/**
	 * Name of the integration settings node.
	 */
	public static final String integrationPersist = "IntegrationPersist";

	/**
	 * Key of the jbuilder install path.
	 */
	public static final String jBuilderInstallPath = "JBuilderInstallPath";

	/**
	 * Key of the eclipse install path.
	 */
	public static final String eclipseInstallPath = "EclipseInstallPath";

	/**
	 * Key of the netbeans install path.
	 */
	public static final String netBeansInstallPath = "NetBeansInstallPath";

	/**
	 * Key of the intellij install path.
	 */
	public static final String intelliJInstallPath = "IntelliJInstallPath";

	/**
	 * Key of the jdeveloper install path.
	 */
	public static final String jDeveloperInstallPath = "JDeveloperInstallPath";

	/**
	 * Default constructor
	 */
	public IntegrationInstallPersister() {}

	/**
	* Reads the install paths from the node into the integration 
	*  settings; returns false if the node is not the integration node.
	*/
	@Override
	public boolean load(DataNode node, AppSettings environment) {
		// Any node whose name attribute differs is left to other readers, which is signalled by
		// returning false.
		if(!(IntegrationInstallPersister.integrationPersist.equals(
			node.getAttribute("name")))) {
			return false;
		}
		
		IntegrationSettings settings = environment.getIntegrationSettings();

		// Children are copied into an array sized by getChildCount, in iterator order. With a null
		// iterator every slot stays null.
		DataNode[] children = new DataNode[node.getChildCount()];

		Iterator iterator = node.getChildren();

		if(iterator != null) {
			int index = 0;
			
			while(iterator.hasNext()) {
				children[index] = (DataNode)iterator.next();

				index = index + 1;
			}
		}

		DataNode element = null;

		String text = null;

		// restore the eclipse install path
		if((element = super.findNode(IntegrationInstallPersister.
			eclipseInstallPath, children)) != null) {
			text = super.readString(element);

			// A path is applied only when the read succeeded, so a failed read keeps the current
			// setting.
			if(super.isValueValid()) {
				settings.setEclipseInstallPath(text);
			}
		}

		// restore the net beans install path
		if((element = super.findNode(IntegrationInstallPersister.
			netBeansInstallPath, children)) != null) {
			text = super.readString(element);

			if(super.isValueValid()) {
				settings.setNetBeansInstallPath(text);
			}
		}

		// restore the intellij install path
		if((element = super.findNode(IntegrationInstallPersister.
			intelliJInstallPath, children)) != null) {
			text = super.readString(element);

			if(super.isValueValid()) {
				settings.setIntelliJInstallPath(text);
			}
		}

		// True means the node was recognised, even when none of the paths were present.
		return true;
	}
}
