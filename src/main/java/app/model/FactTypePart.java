/*
 * Part that finds the FactTypeElement named by its fact name and caches it. The search covers the
 * own project's FactType elements first and then each linked project in turn. The part titles
 * itself with that fact type's name. Its visibility in the tree follows FeatureFlags.isEnabled.
 */
package app.model;

import java.util.Iterator;

public class FactTypePart extends PartBase
{
    public FactTypePart() {
        setPartType(1);
        setPartOrder(2);
    }
    
    @Override
	public final boolean isVisibleInTree() {
        return FeatureFlags.isEnabled();
    }
    
    /**
     * Filled by findFactType and never cleared, so once found the same element is returned even if
     * names change later. A failed lookup leaves it null, and the next call searches again.
     */
    private FactTypeElement factType;
    
    // Searches the own project first, then every linked project, and caches the result.
    public FactTypeElement getFactType() {
        if (this.factType == null) {
            final String factName = this.getFactName();
            // A null or empty fact name skips every search and leaves the result null.
            if (factName != null && factName.length() > 0) {
                final UmlProject project = this.getProject();
                this.findFactType(factName, project);
                if (this.factType == null) {
                    // With no linked projects, or none that hold a match, only the own-project
                    // result counts.
                    final LinkedProjects linkedProjects = project.getLinkedProjects(false);
                    if (linkedProjects != null) {
                        final LinkedProjectRef[] projects = linkedProjects.getLinks();
                        if (projects != null) {
                            // Stops at the first project whose lookup sets factType, so an earlier
                            // link wins over a later one holding the same name.
                            for (int length = projects.length, i = 0; this.factType == null && i < length; ++i) {
                                // A linked project that openProject cannot resolve (null) is
                                // skipped.
                                final UmlProject resolveProject = projects[i].openProject(project, true);
                                if (resolveProject != null) {
                                    this.findFactType(factName, resolveProject);
                                }
                            }
                        }
                    }
                }
            }
        }
        return this.factType;
    }
    
    /**
     * Writes the match into the factType field instead of returning it. The loop ends at the first
     * element whose name equals s, and an already set field stops it before the first step.
     */
    private void findFactType(final String s, final UmlProject umlProject) {
        final Iterator elementsByType = umlProject.getChangeTracker().elementsOfType("FactType");
        if (elementsByType != null) {
            while (this.factType == null && elementsByType.hasNext()) {
                final ModelItem3 modelItem3 = (ModelItem3)elementsByType.next();
                if (s.equals(modelItem3.getName())) {
                    this.factType = (FactTypeElement)modelItem3;
                }
            }
        }
    }
    
    public void updateTitle() {
        final MessageCatalog instance = MessageCatalog.getInstance();
        // The title changes only for a non-empty name; for example, the name Order gives the
        // translated "Fact Type Editor" text followed by " - Order".
        final String name = this.getFactType().getName();
        if (name != null && name.length() > 0) {
            this.setTitle(new StringBuffer(instance.getText("Fact Type Editor")).append(" - ").append(name).toString());
        }
    }
}
