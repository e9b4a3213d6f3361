/*
 * Declares the core contract of a model tree node: named, commentable and documented, with
 * directed relations to other nodes kept as separate from-side and to-side Link2 lists. Children
 * can be reached by index, name, id or model type, and a node also has subdiagrams and a parent
 * owner. It has lifecycle hooks (attach, detach, delete, undelete, retain, release) and reads from
 * and writes to XmlElement and context objects. Several default methods cast this to
 * ModelElement35, so they work only on implementers of that class. The string keys name change
 * events and attributes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public interface ModelNode2 extends Named, Commentable, Documentable, ModelItem3, Relatable, Versioned {

    /**
     * KIND and STATE each run from 0 to 2, with 0 as the none value.
     */
    static final int KIND_NONE   = 0;
    static final int KIND_FIRST   = 1;
    static final int KIND_SECOND    = 2;
    static final int STATE_NONE = 0;
    static final int STATE_FIRST = 1;
    static final int STATE_SECOND = 2;
    static final String FROM_CHART_RELATIONSHIPS_KEY = "FromChartRelationships";
    static final String TO_CHART_RELATIONSHIPS_KEY = "ToChartRelationships";
    /**
     * Several keys share one comma-separated declaration; each value is the constant's own name
     * without the Key suffix, e.g. fromChartRelationshipAddedKey is "fromChartRelationshipAdded".
     */
    static final String fromChartRelationshipAddedKey = "fromChartRelationshipAdded",
            toChartRelationshipAddedKey = "toChartRelationshipAdded",
            fromChartRelationshipRemovedKey = "fromChartRelationshipRemoved",
            toChartRelationshipRemovedKey = "toChartRelationshipRemoved",
            referencedByAddedKey = "referencedByAdded";
    static final String referencedWillRemoveKey = "referencedWillRemove";
    static final String referencedByRemovedKey = "referencedByRemoved";
    static final String childAddedKey = "childAdded",
            deletedKey = "deleted",
            undeletedKey = "undeleted",
            willDeleteKey = "willDelete",
            childRemovedKey = "childRemoved",
            modelViewAddedKey = "modelViewAdded",
            modelViewRemovedKey = "modelViewRemoved",
            parentChangedKey = "parentChanged",
            nickPropObsoletedKey = "nickPropObsoleted",
            nickPropClearObsoletedKey = "nickPropClearObsoleted",
            willParentChangeKey = "willParentChange",
            subdiagramAddedKey = "subdiagramAdded",
            subdiagramRemovedKey = "subdiagramRemoved",
            reorderChildKey = "reorderChild";
    static final String modelEditableKey = "modelEditable";

    /**
     * nameKey and nameAttributeKey hold the same string, as do modelTypeKey and
     * modelTypeAttributeKey, so comparing with equals cannot tell either pair apart.
     */
    static final String nameKey = "name";
    static final String nameAttributeKey = "name";
    static final String masterViewIdKey = "masterViewId";
    static final String parentKey = "parent";
    static final String modelTypeKey = "modelType";
    static final String modelTypeAttributeKey = "modelType";

    int getFromRelationCount();
    int getToRelationCount();
    Link2[] getFromRelations();
    Link2[] getToRelations();

    /**
     * Adding a relation returns a boolean while removing returns nothing; the from and to sides
     * each have their own count, array and iterator methods.
     */
    boolean addFromRelation(Link2 link);
    boolean addToRelation(Link2 link);
    void removeFromRelation(Link2 link);
    void removeToRelation(Link2 link);
    Iterator getFromRelationIterator();
    Iterator getToRelationIterator();

    /**
     * getNameWith takes a ChangeTracker, the same type that getChangeTracker returns and
     * findByTracker searches by.
     */
    String getNameWith(ChangeTracker property);
    void setName(String value);

    /**
     * Callers must handle or declare IOException and ParseException. finishLoad throws the same
     * pair.
     */
    void loadFrom(XmlElement element, ReadContext obj, ReadOptions options) throws IOException, ParseException;
    Iterator childIterator();
    void addChangeListener(java.beans.PropertyChangeListener listener);
    void setSourceRef(TaggedValuesDescriptor value);
    TaggedValuesDescriptor getSourceRef();
    int getSize();

    ChangeTracker getChangeTracker();
    void setDescription(String description);
    void setChangeTracker(ChangeTracker property);
    void setProjectRef(Frame2 frame);
    void removeChangeListener(java.beans.PropertyChangeListener listener);
    void changeParent(ElementOwner source, boolean flag);
    boolean isLocked();
    boolean hasNamed(String name);
    int indexOfName(String name);
    ModelNode2 getChildAt(int index);
    int getChildCount();
    int countChildren(String value);
    ModelNode2 getChild(String modelType, int index);
    ModelNode2 getFirstChild(String modelType);
    void setChildren(ElementList3 list);
    void addChildren(ElementList3 list);
    ModelNode2 createChild(String modelType);
    void refresh();
    String getPath();
    void setPath(String path);
    int getOrder();
    ModelNode2 getChildByName(String name);
    ModelNode2 getChildById(String id);
    ModelNode2 findChild(String name, String kind);
    void addSubdiagram(DiagramElement4 element);
    void removeSubdiagram(DiagramElement4 element);
    int getSubdiagramCount();
    DiagramElement4 getSubdiagram(int index1);
    int indexOfSubdiagram(DiagramElement4 element);
    Iterator getSubdiagrams();
    DiagramElement4[] getSubdiagramArray();
    /** Data a copy carries over from its original; kept by the element, not saved. */
    default Object getExtraInfo() {
        // Casts this to ModelElement35 and reads its extraInfo field directly; an implementer that
        // is not a ModelElement35 gets a ClassCastException here and in setExtraInfo.
        return ((ModelElement35) this).extraInfo;
    }
    default void setExtraInfo(Object extraInfo) {
        ((ModelElement35) this).extraInfo = extraInfo;
    }
    /** The names of the element's stereotypes as shown, "«a, b»"; empty when it has none. */
    default String getStereotypeText() {
        // An implementer that is not a ModelElement35, or an element whose stereotypes collection
        // property is absent, gets a null list and so the empty string.
        ElementReference list = this instanceof ModelElement35 ? ((ModelElement35) this).getCollectionProperty("stereotypes") : null;
        ModelNode2[] stereotypes = list == null ? null : list.getElements();
        if (stereotypes == null || stereotypes.length == 0)
            return "";
        // Starts with the opening guillemet and puts ", " before each name after the first; for a
        // single stereotype named x the loop runs once with no separator and the result is «x».
        StringBuilder text = new StringBuilder("\u00ab");
        for (int i = 0; i < stereotypes.length; i++)
            text.append(i > 0 ? ", " : "").append(stereotypes[i].getName());
        return text.append('\u00bb').toString();
    }
    boolean isPersistent();
    boolean isAttached();
    /** Whether the element can still be used: it belongs to a repository. */
    default boolean isUsable() {
        // Delegates to isAttached, so overriding isAttached changes this answer too.
        return isAttached();
    }
    /** Whether one of the element's shapes carries a caption model (the caption's bounds and side). */
    default boolean hasCaptionModel() {
        // Unlike getStereotypeText, this casts without an instanceof check. The loop tests the
        // array for null on each pass, so a null array returns false, and a view whose getView()
        // is null is skipped; the first caption model found returns true.
        Subscription[] views = ((ModelElement35) this).getModelViewArray();
        for (int i = 0; views != null && i < views.length; i++) {
            if (views[i].getView() != null && views[i].getView().getCaptionModel() != null)
                return true;
        }
        return false;
    }
    boolean isActive();
    String getTypeName();
    void setTypeName(String name);
    String getLabel();
    void setLabel(String label);
    void onAttach();
    void onDetach();
    boolean isReadOnly();
    DiagramElement2 findNodeIn(DiagramContainer diagram);
    void finishLoad(XmlElement obj, ReadContext context, ReadOptions options) throws IOException, ParseException;
    void onChange(String factory, ElementFactory5 builder);

    void setParent(ElementOwner publishing);
    ElementOwner getParent();
    ModelNode2 findByTracker(ChangeTracker id);
    void setTracker(ChangeTracker key, Scope scope);

    ModelNode2[] getChildArray();
    ModelNode2[] getChildArrayOfType(String modelType);
    Iterator childIteratorOfType(String modelType);
    void addChild(ModelNode2 child);
    void removeChild(ModelNode2 child);
    void retain();
    void release();
    void registerChange();
    ElementType getMetaInfo();
    int getDefinitionKind();
    boolean isDiagramCapable();
    boolean isTopLevel();
    boolean isMirrored();
    void setRecursiveFlag(boolean recursive);
    /** The loader's step before it gives this element an index of its own; what it changes is not recorded in this code base. */
    default void setRecursiveFlag2(ModelLoader loader) {
    }
    void setMirrorSource(ModelNode2 mirrorSource);
    void setNeedsUpdate(boolean needsUpdate);
    void refreshMirror();
    void updateReferences(ChangeListener3 edit);
    /** Sets the model's change listener; which listener a model keeps is not known, so it does nothing. */
    default void setChangeListener(ChangeListener3 listener) {
    }
    void setElementId(String elementId);
    boolean isMarkedDeleted();
    boolean acceptsElement(ModelNode2 node);
    void deleteElement(ChangeListener3 transfer);
    void undelete(ChangeListener3 restored);
    void saveTo(WriteContext context) throws IOException;
    ReferenceInfo createDiff(int elementIndex, XmlElement savedModel, String existingId, int existingIndex, ChangeContext context);
}
