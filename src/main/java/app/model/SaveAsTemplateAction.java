/*
 * Action that saves a diagram component's current template text under a name the user types, keyed
 * by the controller's key. When built with saved true, it only shows a Saved Template label, and
 * performing it does nothing. Saving asks for a name, compares it with the names already stored,
 * confirms any replacement, then encodes, wraps and stores the text and calls the refresher.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public class SaveAsTemplateAction
    extends ActionBase {
    public SaveAsTemplateAction(ActionTarget target, boolean saved) {
        super(target, saved);
    }

    @Override
    protected void performAction(ActionEvent event) {
        ActionTarget target = getTarget();
        // Any other target makes performing a no-op; getIcon applies the same check and returns
        // null.
        if (!(target instanceof AbstractDiagramComponent)) {
            return;
        }
        AbstractDiagramComponent component = (AbstractDiagramComponent)target;
        PooledObject owner = component.getOwner();
        Controller controller = component.getController();
        if (!isSaved()) {
            try {
                String name;
                String text;
                boolean exist;
                TemplateSource source = controller.getSource();
                Refresher refresher = controller.getRefresher();
                TemplateStore store = TemplateStore.getInstance();
                MessageCatalog catalog = MessageCatalog.getInstance();
                // showPopup and disposePopup bracket the input dialog on the text pane, and both
                // fire even when the user cancels, because the name check comes after.
                owner.getTextPane().firePropertyChange("showPopup", false, true);
                name = Dialogs.input(SwingUtilities.getRoot(owner.getTextPane()), catalog.translate("Please input template name"));
                owner.getTextPane().firePropertyChange("disposePopup", false, true);
                // Cancel (null) or blank input stops here. The name is kept untrimmed, so " a "
                // and "a" count as different names.
                if (name == null || name.trim().length() == 0) {
                    return;
                }
                exist = false;
                String[] names = store.listNames(controller.getKey());
                // Stops at the first exact, case-sensitive match.
                for (int i = 0; !exist && i < names.length; i++) {
                    exist = names[i].equals(name);
                }
                if (exist) {
                    // an answer of 0 confirms replacing the existing template
                    int answer = Dialogs.showConfirm(
                        SwingUtilities.getRoot(owner.getTextPane()),
                        catalog.translate("Template \"" + name + "\"already exist.\nDo you want to replace it?"),
                        catalog.translate("Template existing"),
                        0,
                        2
                    );
                    // The old template is removed before the new one is stored, so if encoding or
                    // storing then throws, it stays removed.
                    if (answer == 0) {
                        store.remove(controller.getKey(), name);
                    } else {
                        return;
                    }
                }
                if (source.isCustom()) {
                    text = source.getCustomText();
                } else {
                    text = source.getDefaultText();
                }
                // encode and wrap run in this order, and store receives only the wrapped bytes.
                byte[] data = store.encode(text);
                byte[] wrapped = store.wrap(controller.getKey(), data);
                store.store(controller.getKey(), name, wrapped);
                refresher.refresh();
            } catch (Throwable throwable) {
                // Throwable also catches Errors; everything is logged and not rethrown.
                Logger.error(throwable);
            }
        }
    }

    @Override
    protected String getName() {
        if (!isSaved()) {
            return MessageCatalog.getInstance().translate("Save as template...");
        } else {
            return MessageCatalog.getInstance().translate("Saved Template");
        }
    }

    @Override
    protected String getDescription() {
        if (!isSaved()) {
            return MessageCatalog.getInstance().translate("Save as template...");
        } else {
            return MessageCatalog.getInstance().translate("Saved Template");
        }
    }

    @Override
    protected Icon getIcon() {
        ActionTarget target = getTarget();
        if (target instanceof AbstractDiagramComponent) {
            AbstractDiagramComponent component = (AbstractDiagramComponent)target;
            Controller controller = component.getController();
            ToolTipProvider provider = controller.getIcons();
            return provider.iconFor(controller.getType().getName());
        } else {
            return null;
        }
    }

    @Override
    public ActionBase copy() {
        // The copy keeps the target and the saved flag.
        return new SaveAsTemplateAction(getTarget(), isSaved());
    }
}
