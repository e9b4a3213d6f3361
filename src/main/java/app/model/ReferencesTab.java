/*
 * A property-dialog tab titled with the catalog's "References" string, whose single panel is a
 * ReferencesPanel bound to the owning dialog.
 */
package app.model;

import java.awt.Component;

class ReferencesTab extends PanelTab {
    /**
     * Kept so that each ReferencesPanel created for this tab can reach the dialog that holds it.
     */
    final PropertyDialog owner;

    ReferencesTab(PropertyDialog _owner) {
        this.owner = _owner;
    }

    public String getTitle() {
        return MessageCatalog.getInstance().getString("References");
    }

    @Override
    protected PropertyPanel[] createPanels(UmlProject project, PanelContext context, ModelNode2 element, Component parentWin) {
        return buildPanels(new ReferencesPanel(this.owner, project), project, context, element, null, parentWin);
    }
}
