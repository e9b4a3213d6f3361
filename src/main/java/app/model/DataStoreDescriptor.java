package app.model;

import javax.swing.Icon;

/**
 * Element descriptor of a business process data store; its icon is the data store artifact icon.
 */
public class DataStoreDescriptor extends ElementDescriptor {
	@Override
	public Icon getIcon() {
		return IconCache.getIcon(BpmnIconPaths.ARTIFACT_DATA_STORE);
	}
}
