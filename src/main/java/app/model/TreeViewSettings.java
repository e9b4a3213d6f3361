/*
 * Tree view settings holding collapsed property names, a title column width and a selected view.
 * Each setter stores its value and fires a change with the old and new values under the matching
 * key. writeTo and readFrom persist all three as child nodes named by those keys, the names as
 * content children each holding a value attribute; readFrom assigns fields directly, so loading
 * fires no changes.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Tree view settings.
 *
 */
public class TreeViewSettings extends RecentHistory {

    /**
     * List of collapsed properties.
     */
    public static final String COLLAPSED_PROPERTY_NAMES = "CollapsedPropertyNames";

    public static final String TITLE_COLUMN_WIDTH = "TitleColumnWidth";

    public static final String VIEW = "View";

    /**
     * null means no list is stored: writeTo then omits the node, and readFrom leaves the field as
     * it is when the node is absent.
     */
    private String[] collapsedPropertyNames = null;

    private int titleColumnWidth = 100;

    /**
     * Current selcted view.
     */
    private int view = 0;

    public void setCollapsedPropertyNames(String[] value) {
        String[] oldValue = collapsedPropertyNames;
        // The caller's array is kept, not copied, and the getter returns that same array.
        collapsedPropertyNames = value;
        fireChange(COLLAPSED_PROPERTY_NAMES, oldValue, collapsedPropertyNames);
    }

    public String[] getCollapsedPropertyNames() {
        return collapsedPropertyNames;
    }

    public void setTitleColumnWidth(int value) {
        int oldValue = titleColumnWidth;
        titleColumnWidth = value;
        // Values are boxed for the event, e.g. changing 100 to 150 fires TitleColumnWidth with 100
        // and 150.
        fireChange(TITLE_COLUMN_WIDTH, new Integer(oldValue), new Integer(titleColumnWidth));
    }

    public int getTitleColumnWidth() {
        return titleColumnWidth;
    }

    public void setView(int value) {
        int oldValue = view;
        view = value;
        fireChange(VIEW, new Integer(oldValue), new Integer(view));
    }

    public int getView() {
        return view;
    }

    /**
     * Writes the settings to the specified data node.
     */
    @Override
    public void writeTo(DataNode rootDataNode) {

        if (collapsedPropertyNames != null) {
            DataNode node = rootDataNode.addChild(COLLAPSED_PROPERTY_NAMES);
            for (String s : collapsedPropertyNames) {
                node.addChild("content").setAttribute(
                        "value", s);
            }
        }
        // Width and view are always written, even at their defaults.
        rootDataNode.addChild(TITLE_COLUMN_WIDTH).setInt("value",
                titleColumnWidth);
        rootDataNode.addChild(VIEW).setInt("value", view);
    }

    /**
     * Initializes this settings instance from the specified data node.
     */
    @Override
    public void readFrom(DataNode rootDataNode) {
        DataNode node = rootDataNode.getChild(COLLAPSED_PROPERTY_NAMES, 0);
        if (node != null) {
            ArrayList list = new ArrayList();
            Iterator it = node.getChildren("content");
            if (it != null && it.hasNext()) {
                for (; it.hasNext(); ) {
                    String name = null;

                    DataNode child = (DataNode) it.next();
                    // A null child or one without a value attribute still adds null, so the array
                    // keeps one slot per child, e.g. children a, none, c give {a, null, c}.
                    if (child != null) {
                        name = child.getAttribute("value",
                                (String) null);
                    }
                    list.add(name);
                }
            }
            // A node with no content children yields an empty array, not null.
            collapsedPropertyNames = new String[list.size()];
            // Copies back to front; the array order still matches list order.
            for (int i = list.size() - 1; i >= 0; i--) {
                collapsedPropertyNames[i] = (String) list.get(i);
            }
        }
        int newTitleColumnWidth = titleColumnWidth;
        DataNode closeButtonPlacementNode = rootDataNode.getChild(TITLE_COLUMN_WIDTH,
                0);
        if (closeButtonPlacementNode != null) {
            // A missing node or value keeps the current width, initially 100.
            newTitleColumnWidth = closeButtonPlacementNode.getInt("value",
                    titleColumnWidth);
        }
        titleColumnWidth = newTitleColumnWidth;

        int newView = view;
        DataNode viewNode = rootDataNode.getChild(VIEW, 0);
        if (viewNode != null) {
            // Same fallback for the view: otherwise the current value stays.
            newView = viewNode.getInt("value", view);
        }
        view = newView;
    }

}
