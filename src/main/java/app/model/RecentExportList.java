/*
 * Keeps a list of up to five file names in a Stack, along with a cached array copy of it. add and
 * remove mark the cache dirty and fire change events, while the readers call refresh first, which
 * rebuilds the array only when it is dirty. writeTo and readFrom save and load the entries as
 * "content" children under one named node.
 */
package app.model;

import java.util.Iterator;
import java.util.Stack;

public class RecentExportList extends RecentHistory
{
  public static final String ADDED_EVENT = "RecentExportUseCaseModelFromMSWordAdded";
  public static final String REMOVED_EVENT = "RecentExportUseCaseModelFromMSWordRemoved";
  /**
   * Index 0 holds the oldest entry and the top holds the newest; add removes index 0 when the
   * stack is full.
   */
  private Stack recent = new Stack();
  /**
   * The cached array returned by getItems, rebuilt only when dirty is set.
   */
  private String[] snapshot = null;
  /**
   * Starts true so that the first read builds the snapshot.
   */
  private boolean dirty = true;

  public void add(String file) {
    // an existing entry moves to the top; otherwise the oldest is dropped once five are kept
    if (recent.contains(file)) {
      recent.remove(file);
    } else if (recent.size() == 5) {
      recent.remove(0);
    }
    recent.push(file);
    dirty = true;
    // Example: with entries a to e held, adding f drops a, pushes f, and fires this event with f
    // as the new value.
    fireChange("RecentExportUseCaseModelFromMSWordAdded", null, file);
  }

  public void remove(String file) {
    // Only an actual removal marks the cache dirty and fires the event; a name not in the list is
    // ignored.
    if (recent.remove(file)) {
      dirty = true;
      fireChange("RecentExportUseCaseModelFromMSWordRemoved", file, null);
    }
  }

  public boolean contains(String file) {
    refresh();
    return recent.contains(file);
  }

  public int size() {
    refresh();
    return snapshot == null ? 0 : snapshot.length;
  }

  public String[] getItems() {
    refresh();
    // The cached array itself is returned, so every caller shares it until the next change
    // rebuilds it.
    return snapshot;
  }

  private void refresh() {
    if (dirty) {
      dirty = false;
      snapshot = new String[recent.size()];
      // Stack.toArray copies elements in index order, so the array lists oldest first.
      recent.toArray(snapshot);
    }
  }

  @Override
  public void writeTo(DataNode node) {
    DataNode recentNode = node.addChild("RecentExportUseCaseModelFromMSWord");
    refresh();
    String[] value = snapshot;
    int i = 0;
    for (int n = value == null ? 0 : value.length; i < n; i++) {
      String file = value[i];
      recentNode.addChild("content").setAttribute("value", file);
    }
  }

  @Override
  public void readFrom(DataNode node) {
    DataNode recentNode = node.getChild("RecentExportUseCaseModelFromMSWord", 0);
    if (recentNode != null) {
      Iterator contents = recentNode.getChildren("content");
      if (contents != null && contents.hasNext()) {
        while (contents.hasNext()) {
          String file = null;
          DataNode content = (DataNode)contents.next();
          if (content != null) {
            // A content node without a value yields null, and that null is still added to the
            // stack.
            file = content.getAttribute("value", (String)null);
          }
          recent.add(file);
        }

        // dirty is set only when at least one content child was read, so the next read rebuilds
        // the snapshot with the loaded entries.
        dirty = true;
      }
    }
  }
}
