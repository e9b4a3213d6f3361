/*
 * A diagram bound to a single use case node. openDescriptionDiagram finds a use case's diagram
 * through the id stored on the use case, or creates one, and links the two in both directions. The
 * use case is either held directly or resolved through useCaseFactory by getUseCase. It is written
 * and read under the name "_useCase" and is exposed by name through setReference and getReference.
 */
package app.model;

import java.io.IOException;
import java.util.Collection;

/**
 * Diagram holding the details of a single use case.
 */
public class UseCaseDiagram2 extends UseCaseDiagram3 {
    public static final String OPEN_FLOW_OF_EVENT = "OpenFlowOfEvent";

    ModelNode2 useCase;

    public final boolean isAvailable() {
        // Availability follows a global feature flag rather than any state of the diagram.
        return FeatureFlags.useCaseDescriptionDiagram;
    }

    public boolean isSearchable() {
        return false;
    }

    public boolean isExportable() {
        return false;
    }

    /**
     * When non-null, getUseCase re-resolves the use case through this factory on each call, and
     * attachElement tries to bind through it first.
     */
    ElementFactory2 useCaseFactory = null;
    private boolean flagged = false;

    public boolean isDefaultDiagram() {
        return false;
    }

    @Override
    public void copyTo(DiagramElement4 clone) {
        super.copyTo(clone);
        UseCaseDiagram2 impl = (UseCaseDiagram2)clone;
        impl.setUseCase(getUseCase());
    }

    @Override
    public void attachElement(ModelNode2 item) {
        // If binding through the factory succeeds, the superclass never sees the item. Otherwise,
        // or when there is no factory, the superclass handles it.
        if (useCaseFactory != null && bindElement(new ModelBinding(this), item, useCaseFactory)) {
            // do nothing
        } else {
            super.attachElement(item);
        }
    }

    public ModelNode2 getUseCase() {
        if (useCaseFactory != null) {
            useCase = resolveReference("_useCase", useCaseFactory,
                useCase);
        }

        return useCase;
    }

    public static String getDescriptionPath(String path) {
        // Example: "a/b" gives "usecasedescriptions/a/b".
        return new StringBuffer("usecasedescriptions/").append(path).toString();
    }

    public void setUseCase(ModelNode2  useCase) {
        this.useCase = useCase;
    }

    public static DiagramElement4 openDescriptionDiagram(ModelNode2  useCase,
            UmlProject parent, boolean createIfNeeded) {
        // The use case must not be null. Its property holds the unique id of its description
        // diagram.
        String id = useCase.getPropertyValue("useCaseDescriptionDiagramId");
        DiagramElement4 ret = null;

        if (id != null) {
            ret = parent.getDiagramContainer().findById(id);
        }

        // A null result covers both a missing id and an id whose diagram is not in the container.
        if (ret == null) {
            if (createIfNeeded) {
                ret = parent.getDiagramContainer().createDiagram("UseCaseDescriptionDiagram");
                parent.getDiagramContainer().addDiagram(ret);

                // The cast requires the container to create a UseCaseDiagram2 for this type name.
                UseCaseDiagram2 cd = (UseCaseDiagram2)ret;
                cd.setUseCase(useCase);
                // Storing the new id lets the next call find this diagram instead of creating
                // another one.
                useCase.setStringProperty("useCaseDescriptionDiagramId", ret.getUniqueId());
                cd.updateTitle();
            }

            // The subtitle and flag are set only after a failed lookup. A diagram found by id
            // keeps its state and only gets the use case filled in if it has none. When
            // createIfNeeded is false and no diagram is found, null is returned.
            if (ret != null) {
                ret.setSubtitle(new StringBuffer(MessageCatalog.getInstance().getString("Use Case Details"))
                            .append(" - ")
                            .append(useCase.getQualifiedName()).toString());
                ((UseCaseDiagram2)ret).setFlagged(true);
            }
        } else {
            UseCaseDiagram2 cd = (UseCaseDiagram2)ret;
            if (cd.getUseCase() == null) {
                cd.setUseCase(useCase);
            }
        }
        
        return ret;
    }

    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Only openDescriptionDiagram sets the flag, and the shown code never clears it.
     */
    private void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    protected XmlElement writeAttributes(WriteContext context)
            throws IOException {
        XmlElement element = super.writeAttributes(context);

        // This call matters for its side effect: with a factory, it refreshes the useCase field
        // before the field is tested.
        getUseCase();

        if (useCase != null) {
            writeReference(element, context, 
                "_useCase", 
                useCase, false);
        } else if (useCaseFactory != null) {
            // Without a resolved use case, the factory's target id is written instead, so the link
            // is kept.
            writeFactoryReference(element, context, "_useCase",
                useCaseFactory.getTargetId(), false,
                false);
        }

        return element;
    }

    @Override
    protected void readFields(XmlElement element, ReadContext context)
            throws IOException, ParseException {
        super.readFields(element, context);
        // The reference is read under the same "_useCase" name that writeAttributes and
        // addFieldDescriptors use.
        readReference(element, "_useCase", context,
            new PresenterBinding(this));
    }

    @Override
    protected void addFieldDescriptors(Collection result) {
        super.addFieldDescriptors(result);
        result.add(new RuleResultSink(this, "_useCase", 'g'));
    }

    @Override
    public void setReference(String name, ModelNode2 item) {
        // Only "_useCase" is handled here. Any other name goes to the superclass.
        if ("_useCase".equals(name)) {
            setUseCase(item);
        } else {
            super.setReference(name, item);
        }
    }

    @Override
    public ModelNode2 getReference(String name) {
        if ("_useCase".equals(name)) {
            return getUseCase();
        }

        return super.getReference(name);
    }

    /**
     * The use case must be set, since the field is read directly and not through getUseCase. An
     * empty or null name falls back to the catalog's "Use Case" text. For example, the name
     * "Login" gives "Login" followed by a space and the catalog's "Details" text.
     */
    public void updateTitle() {
        MessageCatalog resBundle = MessageCatalog.getInstance();
        String title = useCase.getName();

        if ((title == null) || (title.length() == 0)) {
            title =resBundle.getString("Use Case");
        }

        setTitle(new StringBuffer(title).append(' ').append(resBundle.getString("Details"))
                    .toString());
    }
}
