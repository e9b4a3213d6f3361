package app.model;

import java.io.IOException;
import java.util.Iterator;

public interface ModelNode2 extends Named, Commentable, Documentable, ModelItem3, Relatable, Versioned {

    /**
     * The KIND_ and STATE_ sets reuse the values 0, 1 and 2, so an int on its own does not show
     * which set it came from. NONE is 0, which is the default of an unassigned int field, so such
     * a field reads as KIND_NONE or STATE_NONE.
     */
    static final int KIND_NONE   = 0;
    static final int KIND_FIRST   = 1;
    static final int KIND_SECOND    = 2;
    static final int STATE_NONE = 0;
    static final int STATE_FIRST = 1;
    static final int STATE_SECOND = 2;
    /**
     * Key comparison is case-sensitive. These upper-camel values never equal the lower-camel added
     * and removed keys below.
     */
    static final String FROM_CHART_RELATIONSHIPS_KEY = "FromChartRelationships";
    static final String TO_CHART_RELATIONSHIPS_KEY = "ToChartRelationships";
    static final String fromChartRelationshipAddedKey = "fromChartRelationshipAdded",
            toChartRelationshipAddedKey = "toChartRelationshipAdded",
            fromChartRelationshipRemovedKey = "fromChartRelationshipRemoved",
            toChartRelationshipRemovedKey = "toChartRelationshipRemoved",
            referencedByAddedKey = "referencedByAdded";
    static final String referencedWillRemoveKey = "referencedWillRemove";
    static final String referencedByRemovedKey = "referencedByRemoved";
    /**
     * Every key in these declarations must stay distinct. If two shared a string, code that
     * matches notifications by key could not tell them apart.
     */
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
     * nameKey and nameAttributeKey hold the same string, and so do modelTypeKey and
     * modelTypeAttributeKey. A comparison against either member of a pair matches both, and
     * changing only one value would split the pair.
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

    boolean addFromRelation(Link2 link);
    boolean addToRelation(Link2 link);
    void removeFromRelation(Link2 link);
    void removeToRelation(Link2 link);
    /**
     * Raw Iterator: elements come out as Object and need a cast.
     */
    Iterator getFromRelationIterator();
    Iterator getToRelationIterator();

    /**
     * Returns Object[], so each entry needs a cast before it can be used as a listener.
     */
    Object[] getChildListeners();

    String getNameWith(ChangeTracker property);
    boolean isInitialized();
    boolean hasProperty(String name);
    boolean isChangeTracked(ChangeTracker gen);
    void setName(String value);
    void setNameAndType(String name, String type);

    /**
     * Callers must handle or declare IOException and ParseException. finishLoad throws the same
     * pair.
     */
    void loadFrom(XmlElement element, ReadContext obj, ReadOptions options) throws IOException, ParseException;
    Iterator childIterator();
    void addChangeListener(java.beans.PropertyChangeListener listener);
    void setSourceRef(TaggedValuesDescriptor value);
    TaggedValuesDescriptor getSourceRef();
    boolean isNamedLike(ModelNode2 type, String name);
    boolean isValidIndex(int index);
    int getSize();
    int getCount(boolean visible);
    ModelNode2 findElement(String path);
    ModelNode2 createElement(String path, String kind);
    ModelNode2 createElement(String path, String kind, String name);
    ModelNode2 createElement(String path, String kind, String name, boolean first);

    ChangeTracker getChangeTracker();
    void setTag(String tag);
    boolean hasTag(String category);
    void setDescription(String description);
    void setChangeTracker(ChangeTracker property);
    void setProjectRef(Frame2 frame);
    void removeChangeListener(java.beans.PropertyChangeListener listener);
    void changeParent(ElementOwner source, boolean flag);
    boolean isLocked();
    boolean hasNamed(String name);
    /**
     * Like addFromLink and addToLink, this reports a boolean result. The matching remove methods
     * return nothing, so only the add side can be checked by the caller.
     */
    boolean insertChild(ModelNode2 node, int position);
    boolean containsChild(ModelNode2 node);
    void setIndex(int index);
    int indexOfChild(ModelNode2 node);
    int indexOfName(String name);
    ModelNode2 getChildAt(int index);
    int getChildCount();
    Iterator iterateTyped(String[] names);
    Iterator iterateVisible(boolean visible);
    Iterator iterateNamedWith(String name, boolean visible);
    Iterator iterateAll();
    Iterator iterateChildrenNamed(String name);
    Iterator iterateTypedWith(String[] names, boolean flag);
    int countTyped(String[] names);
    int getTypedCount();
    int countChildren(String value);
    ModelNode2 addChildNamed(String name, int kind);
    String[] getChildNames();
    void setFilter(Filter filter);
    void refresh();
    String getPath();
    void setPath(String path);
    int getDepth();
    int getOrder();
    ModelNode2 getChildByName(String name);
    boolean hasChild(String name, String kind);
    ModelNode2 findChild(String name, String kind);
    ModelNode2 findChildOf(String name, String kind);
    ModelNode2 createChildOf(String path, String kind, String name);
    ModelNode2 findNamed(String type, String name);
    ModelNode2 replaceChild(String name, String type, ModelNode2 child);
    ModelNode2 replaceChild(String name, String type, ModelNode2 child, boolean flag);
    boolean isReplaceable(String name, String type, ModelNode2 child);
    boolean canReplace(String name, String type, ModelNode2 child);
    ModelNode2 resolve(ElementCache cache);
    void setCache(ModelNode2 node, ElementCache cache);
    void setReference(ElementReference ref);
    void addSubdiagram(DiagramElement4 element);
    void removeSubdiagram(DiagramElement4 element);
    int getSubdiagramCount();
    DiagramElement4 getSubdiagram(int index1);
    int indexOfSubdiagram(DiagramElement4 element);
    Iterator getSubdiagrams();
    DiagramElement4[] getSubdiagramArray();
    boolean isPersistent();
    String[] getKeys();
    String[] getNames();
    boolean isAttached();
    boolean isReady();
    boolean isActive();
    String getTypeName();
    void setTypeName(String name);
    void setLabel(String label);
    void clearCache();
    void resetCache();
    void setEnabledFlag(boolean flag);
    boolean isEnabledFlag();
    void setVisibleFlag(boolean flag);
    boolean isVisibleFlag();
    int getLevel();
    void onDeleted();
    void onAttach();
    void onDetach();
    boolean isReadOnly();
    boolean isDescendantOf(ModelNode2 ancestor);
    ModelNode2 getParentNamed(String name);
    ModelNode2 getChildTyped(String name);
    DiagramElement2 findNodeIn(DiagramContainer diagram);
    void finishLoad(XmlElement obj, ReadContext context, ReadOptions options) throws IOException, ParseException;
    String getDefaultName();
    String getSecondaryName();
    ReferenceInfo createReference(int type, XmlElement content, String name, int scope, ReferenceResolver resolver);
    void onChange(String factory, ElementFactory5 builder);
    String getAlias(String prefix);
    String combineNames(String formatString, String content);
    boolean isNamedAs(String name);
    boolean matchesPair(String s1, String s2);
    void setNames(String format, String label, String value);
    void setQuad(String type, String typeTag, String version, String tag);
    void setHidden(boolean visible);
    boolean isHidden();

    boolean isSynced();

    void setParent(ElementOwner publishing);
    ElementOwner getParent();
    ModelNode2 findByTracker(ChangeTracker id);
    void setTracker(ChangeTracker key, Scope scope);
    boolean isScoped();
    boolean isChildOf(ModelNode2 obj);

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
    void setMirrorSource(ModelNode2 mirrorSource);
    void setNeedsUpdate(boolean needsUpdate);
    void refreshMirror();
    void updateReferences(ChangeListener3 edit);
    void setElementId(String elementId);
    boolean isMarkedDeleted();
    boolean acceptsElement(ModelNode2 node);
    void deleteElement(ChangeListener3 transfer);
    void undelete(ChangeListener3 restored);
    void saveTo(WriteContext context) throws IOException;
    ReferenceInfo createDiff(int elementIndex, XmlElement savedModel, String existingId, int existingIndex, ChangeContext context);
}
