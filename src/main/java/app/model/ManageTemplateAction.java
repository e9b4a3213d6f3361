/*
 * Diagram action that, for a StyledDiagram target whose saved state is off, opens the template
 * manager dialog on the diagram's canvas. The saved state also chooses the label, tooltip and
 * icon. Before the dialog it removes the root window's focus listeners and fires showPopup on the
 * canvas. A finally block then fires disposePopup, re-adds the listeners and returns focus to the
 * canvas.
 */
package app.model;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

public class ManageTemplateAction extends DiagramAction
{

    /**
     * copy rebuilds the action from getTarget() and isSaved(), passing the latter in this flag's
     * position.
     */
    public ManageTemplateAction(ActionTarget target, boolean flag)
    {
        super(target, flag);
    }

    @Override
    protected void execute(ActionEvent e)
    {
        ActionTarget element = getTarget();
        if(element instanceof StyledDiagram)
        {
            DiagramCanvas popup = ((StyledDiagram)element).getCanvas();
            // When isSaved() is true, execute does nothing, and any target other than
            // StyledDiagram is ignored as well.
            if(!isSaved())
            {
                // focus listeners are detached while the modal dialog is open
                Component root = SwingUtilities.getRoot(popup);
                // Both stay null when the canvas's root is not a Window, which skips both the
                // removal and the later re-adding.
                Window destParent = null;
                WindowFocusListener listeners[] = null;
                if(root instanceof Window)
                {
                    destParent = (Window)root;
                    listeners = destParent.getWindowFocusListeners();
                }
                if(destParent != null && listeners != null)
                {
                    for(int i = 0; i < listeners.length; i++)
                    {
                        destParent.removeWindowFocusListener(listeners[i]);
                    }

                }
                // Paired with disposePopup in the finally block, so canvas listeners see both
                // events even if the dialog throws.
                popup.firePropertyChange("showPopup", false, true);
                try
                {
                    MessageCatalog messages = MessageCatalog.getInstance();
                    TemplateManagerDialog.show(SwingUtilities.getRoot(popup), messages.translate("Manage Template"), element);
                }
                catch(Throwable ex)
                {
                    // Any Throwable, Errors included, is reported and not rethrown, so the finally
                    // block's restoring still runs and execute returns normally.
                    ErrorReporter.report(ex);
                }
                finally
                {
                    popup.firePropertyChange("disposePopup", false, true);
                    if(destParent != null && listeners != null)
                    {
                        // Listeners are re-added in the order of the array captured before
                        // removal.
                        for(int i = 0; i < listeners.length; i++)
                        {
                            destParent.addWindowFocusListener(listeners[i]);
                        }

                    }
                    // Focus is requested last, after the focus listeners are back in place.
                    popup.requestFocus();
                }
            }
        }
    }

    @Override
    protected String getText()
    {
        if(!isSaved())
            return MessageCatalog.getInstance().translate("Manage Template...");
        else
            return MessageCatalog.getInstance().translate("Saved Template");
    }

    @Override
    protected String getTooltip()
    {
        if(!isSaved())
            return MessageCatalog.getInstance().translate("Manage Template...");
        else
            return MessageCatalog.getInstance().translate("Saved Template");
    }

    @Override
    protected Icon getIcon()
    {
        ActionTarget element = getTarget();
        if(element instanceof StyledDiagram)
        {
            // The saved state picks between the manage and saved icon keys; a target that is not a
            // StyledDiagram gets no icon.
            ImageFactory imageFactory = ((StyledDiagram)element).getImageFactory();
            if(!isSaved())
                return imageFactory.getIconLoader().load(imageFactory.getIconKeys().getManageTemplateKey());
            else
                return imageFactory.getIconLoader().load(imageFactory.getIconKeys().getSavedTemplateKey());
        } else
        {
            return null;
        }
    }

    @Override
    public DiagramAction copy()
    {
        return new ManageTemplateAction(getTarget(), isSaved());
    }
}
