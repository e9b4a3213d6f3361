/*
 * Builds the popup menu for a file tree, with new folder, delete, rename, refresh and, optionally,
 * add-to-favorite actions, each given this menu. The Delete and Rename items are enabled or
 * disabled from the tree's current selection every time the menu is shown.
 */
package app.model;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

class TreeContextMenu extends JPopupMenu {
   final TreeView tree;
   private JMenuItem deleteItem;
   private JMenuItem renameItem;

   public TreeContextMenu(TreeView tree, boolean showFavorite) {
      this.tree = tree;
      this.buildMenu(showFavorite);
   }

   private void buildMenu(boolean showFavorite) {
      MessageCatalog catalog = MessageCatalog.getInstance();
      // Items appear in the order they are added; only Delete and Rename are kept in fields,
      // because show later toggles them.
      this.addMenuItem(catalog.getString("New Folder"), new NewFolderAction(this));
      this.deleteItem = this.addMenuItem(catalog.getString("Delete"), new DeleteAction(this));
      this.renameItem = this.addMenuItem(catalog.getString("Rename"), new RenameAction(this));
      this.addMenuItem(catalog.getString("Refresh"), new TreeRefreshAction(this));
      // The favorite entry needs both the caller's flag and support from the tree, and its Add.png
      // icon replaces the default empty.gif icon.
      if(showFavorite && this.tree.isFavoriteSupported()) {
         JMenuItem favoriteItem = this.addMenuItem(catalog.getString("Add to Favorite"), new AddToFavoriteAction(this));
         favoriteItem.setIcon(ResourceLoader.getInstance().loadResourceIcon("uiwidgetIcons/Add.png"));
      }

   }

   private JMenuItem addMenuItem(String text, ActionListener listener) {
      JMenuItem item = new JMenuItem(text, ResourceLoader.getInstance().loadResourceIcon("uiwidgetIcons/empty.gif"));
      item.addActionListener(listener);
      this.add(item);
      return item;
   }

   @Override
   public void show(Component invoker, int x, int y) {
      // Recomputed on every open, before the popup becomes visible, so the enabled state matches
      // the selection at that moment.
      this.updateEnabledState();
      super.show(invoker, x, y);
   }

   /**
    * Rename needs a selected node that is renamable. Delete is enabled when any selected node is
    * deletable. Every selected path must end in a FileNode, or the cast throws
    * ClassCastException.
    */
   private void updateEnabledState() {
      FileNode selected = null;
      TreePath selectionPath = this.tree.getSelectionPath();
      if(selectionPath != null) {
         selected = (FileNode)selectionPath.getLastPathComponent();
      }

      // Only the single path from getSelectionPath decides Rename, and no selection leaves it
      // disabled.
      this.renameItem.setEnabled(selected != null && selected.isRenamable());
      TreePath[] selectionPaths = this.tree.getSelectionPaths();
      boolean deletable = false;
      if(selectionPaths != null) {
         TreePath[] paths = selectionPaths;
         int length = selectionPaths.length;

         // The scan stops at the first deletable node; e.g. nodes A, B and C with only B deletable
         // enable Delete after two checks.
         for(int index = 0; index < length; ++index) {
            TreePath path = paths[index];
            if(((FileNode)path.getLastPathComponent()).isDeletable()) {
               deletable = true;
               break;
            }
         }
      }

      this.deleteItem.setEnabled(deletable);
   }
}
