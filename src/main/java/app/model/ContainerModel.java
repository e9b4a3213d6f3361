package app.model;

import java.util.Iterator;

/**
 * The model element shown by an item container shape. The members below are the names its plugin
 * wrapper (SortColumnsProxy) calls for the typed child store of ModelNode2.
 */
public interface ContainerModel extends ModelNode2 {
    default int getChildCount(String modelType) {
        return countChildren(modelType);
    }
    default Iterator listChildren(String modelType) {
        return childIteratorOfType(modelType);
    }
    default ModelNode2[] getChildren(String modelType) {
        return getChildArrayOfType(modelType);
    }
}
