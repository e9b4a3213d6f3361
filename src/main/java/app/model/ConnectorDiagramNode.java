/*
 * Caches the domain references of the item's column set while it is attached to a repository.
 * Attaching refreshes the cache. Detaching runs a reference update with the cached references for
 * each work item whose container is a DiagramExporter, then clears the cache. exportDiagram writes
 * the name and copies this item into the exporter using both sides' options.
 */
package app.model;

import java.util.Iterator;

public class ConnectorDiagramNode extends WorkItemRecord {

	private DBColumnElement[] domainRefs;

	public ConnectorDiagramNode(ElementType elementType) {
		super(elementType);
	}

	public void exportDiagram(DiagramExporter exporter) {
		exporter.writeName(getName());
		CopyFactory.copy(this, exporter, getListenerRef().getOptions(), exporter.getListenerRef().getOptions());
	}

	@Override
	public void onRepositoryAttached(ChangeTracker changeTracker) {
		super.onRepositoryAttached(changeTracker);
		refreshConnectors(changeTracker);
	}

	public void refreshConnectors(ChangeTracker changeTracker) {
		ColumnSet columnSet = ensureColumns(false);
		// Stays null when there is no column set, so later reference updates receive null.
		domainRefs = (columnSet == null) ? null : columnSet.getDomainRefs();
	}

	@Override
	public void onRepositoryDetached(ChangeTracker changeTracker) {
		super.onRepositoryDetached(changeTracker);
		clearConnectors(changeTracker);
	}

	public void clearConnectors(ChangeTracker changeTracker) {
		Iterator it = iterateItems();
		if (it != null) {
			while (it.hasNext()) {
				Object item = it.next();
				if (item instanceof WorkItem) {
					ContainerElement containerElement = ((WorkItem) item).getContainerElement();
					if (containerElement instanceof DiagramExporter) {
						ReferenceUpdater.updateReferences(new ReferenceUpdateHandler(this), this, containerElement, domainRefs);
					}
				}
			}
		}
		// The cache is cleared only after the loop, so every update receives the same references.
		domainRefs = null;
	}

}
