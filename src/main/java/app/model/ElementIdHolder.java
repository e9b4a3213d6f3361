/*
 * Links an identifier to one element, either a model element or a named diagram element, never
 * both. reportDuplicateIds first has the IdAssigner assign IDs to the whole batch. It then asks
 * again for each holder's ID. Where the answer differs from the stored ID, it reports a validation
 * issue saying the ID was replaced because it was duplicated or too long.
 */
package app.model;

public class ElementIdHolder {

    private final ModelNode2 modelElement;
    private final DiagramElement4 namedElement;

    /**
     * Holds the ID given at construction; reportDuplicateIds treats it as the old ID.
     */
    private String identifier;

    public ElementIdHolder(ModelNode2 aModelElement, String id) {
        modelElement = aModelElement;
        identifier = id;
        namedElement = null;
    }

    public ElementIdHolder(DiagramElement4 aNamedElement, String id) {
        namedElement = aNamedElement;
        identifier = id;
        modelElement = null;
    }

    public ModelNode2 getModelElement() {
        return modelElement;
    }

    public DiagramElement4 getNamedElement() {
    	return namedElement;
    }
    
    private void setIdentifier(String id) {
        identifier = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public static void reportDuplicateIds(ElementIdHolder[] idHolders, IdAssigner assigner, UmlProject umlProject, ValidationReporter reporter) {
        // Runs before the reporter check, so IDs are assigned even when reporter is null and
        // nothing is reported.
        assigner.assignIds(idHolders, umlProject);
        if (reporter != null) {
            final MessageCatalog catalog = MessageCatalog.getInstance();
            // A null array counts as empty, so no holder is examined.
            final int size = (idHolders == null) ? 0 : idHolders.length;
            for (int i = 0; i < size; i++) {
                final ElementIdHolder current = idHolders[i];
                final String oldId = current.getIdentifier();
                final String newId = assigner.assignId(current);
                // isSameIdentifier treats null and empty as the same, so a holder that had no ID
                // and still gets none is not reported.
                if (!isSameIdentifier(oldId, newId)) {
                	final String msg;
                    // The reason comes from the old ID. If UserIdManager accepts its length, the
                    // change is put down to a duplicate; if not, to the length.
                    if (UserIdManager.isUserIdLengthValid(null, oldId)) {
                        msg = "The ID of {0}, {1}, is duplicated. Thus, a new ID, {2}, is generated and assigned.";// /NON-NLS
                    } else {
                        msg = "The ID of {0}, {1}, is too long. Thus, a new ID, {2}, is generated and assigned.";// /NON-NLS
                    }
                    // Model elements are described by type display name plus description, and
                    // named elements by title only. A holder with neither element is skipped
                    // silently.
                    if (current.getModelElement() != null) {
                    	final ModelNode2 modelElement = current.getModelElement();
                    	final StringBuffer sb = new StringBuffer(64);
                        sb.append(ProjectRegistry.getInstance().getDisplayName(modelElement.getTypeName()));
                        sb.append(" ");
                        sb.append(ValidationIssue.describe(modelElement));
                        final String text = catalog.format(msg, new String[]{sb.toString(), oldId, newId});
                        ValidationIssue validationIssue = new ValidationIssue(modelElement, umlProject.getRepository(), 2, null, null);
                        validationIssue.setMessage(text);
                        reporter.report(validationIssue);
                    } else if (current.getNamedElement() != null) {
                        final DiagramElement4 namedElement = current.getNamedElement();
                        final String text = catalog.format(msg, new String[]{namedElement.getTitle(), oldId, newId});
                        reporter.report(new NamedValidationIssue(namedElement, umlProject.getRepository(), 2, text, null));
                    }
                }
            }
        }
    }

    /**
     * Null and empty count as the same missing ID; otherwise the strings must be equal. Examples:
     * (null, "") is true, ("", "A1") is false, ("A1", "A1") is true.
     */
    public static boolean isSameIdentifier(String oldId, String newId) {
        if (oldId == null || oldId.length() == 0) {
            return newId == null || newId.length() == 0;
        }

        if (newId == null || newId.length() == 0) {
            return false;
        }
        return oldId.equals(newId);
    }
}
