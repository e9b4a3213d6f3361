/*
 * A Swing action that fills an element's documentation from a named template. The template name is
 * stored before base initialization, and it also supplies the action's name and description unless
 * the action is for a saved template. Performing the action resolves the template against the
 * controller's model element, formats it, and appends it to or replaces the model text. It asks
 * the user first when the matcher rejects the existing text. It acts only on targets that are
 * AbstractDiagramComponent instances.
 */
package app.model;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class ApplyTemplateAction extends ActionBase
{
   /**
    * Template name; also returned as the action's name and description for unsaved templates.
    */
   private String templateName;

   public ApplyTemplateAction(ActionTarget target, boolean savedTemplate, String name)
   {
      super(target, savedTemplate);

      // The two-argument initialize is overridden to do nothing, so base initialization in this
      // class runs only through the three-argument call, once the name is known.
      initialize(target, savedTemplate, name);
   }

   @Override
   protected void initialize(ActionTarget target, boolean savedTemplate)
   {
      // no default initialization.
   }

   protected void initialize(ActionTarget target, boolean savedTemplate, String name)
   {
      // The name is stored before super.initialize so that getName and getDescription already
      // return it if base initialization asks for them.
      setTemplateName(name);
      super.initialize(target, savedTemplate);
   }

   protected void setTemplateName(String name)
   {
      templateName = name;
   }

   public String getTemplateName()
   {
      return templateName;
   }

   @Override
   protected void performAction(ActionEvent event)
   {
      ActionTarget target = getTarget();

      if (target instanceof AbstractDiagramComponent)
      {
         AbstractDiagramComponent component = (AbstractDiagramComponent)target;
         PooledObject parentComponent = component.getOwner();
         Controller controller = component.getController();

         // Saved templates insert nothing here.
         if (!isSavedTemplate())
         {
            try
            {
               ModelProperty model = controller.getModelProperty();
               TemplateMatcher matcher = TemplateMatcher.getInstance();
               TemplateFormatter formatter = TemplateFormatter.getInstance();
               MessageCatalog catalog = MessageCatalog.getInstance();
               JTextComponent documentation = parentComponent.getTextPane();

               // When the matcher accepts the current text for the present append mode, the text
               // is written without a prompt; otherwise the user must confirm, and a refusal
               // leaves the text untouched.
               if (matcher.check(model.isAppendMode(), documentation.getText()) ||
                  confirmReplace(parentComponent, catalog))
               {
                  // The template is looked up by the action's NAME value and resolved against the
                  // controller's model element; the result is then formatted.
                  String text = formatter.resolve(controller.getModelElement(),
                     (String)this.getValue(NAME)); // resolve name

                  text = formatter.format(text); // format text

                  if (model.isAppendMode())
                  {
                     model.appendText(text);
                  }
                  else
                  {
                     model.replaceText(text);
                  }
               }
            }
            catch (Throwable x)
            {
               // Any failure, errors included, is logged and not rethrown to the caller.
               Logger.error(x);
            }
         }
      }
   }

   private boolean confirmReplace(PooledObject component, MessageCatalog catalog)
   {
      // The showPopup and disposePopup property changes are fired on the text pane just before and
      // just after the modal dialog.
      component.getTextPane().firePropertyChange("showPopup", false, true);

      // The message joins two translated sentences around the quoted action name; the dialog is
      // parented on the text pane's root.
      int option = Dialogs.showConfirm(SwingUtilities.getRoot(component.getTextPane()),
         catalog.translate("Existing documentation will be erased by replacing with template") +
         " \"" + getValue(NAME) + "\"\n" + catalog.translate("Do you want to continue?"),
         catalog.translate("Apply template"), 0, 2);

      component.getTextPane().firePropertyChange("disposePopup", false, true);

      // Only option 0 counts as consent.
      return (option == 0);
   }

   @Override
   protected String getName()
   {
      // Unsaved templates are labelled by their own name; saved ones get a fixed label, which is
      // untranslated here but translated in getDescription.
      if (!isSavedTemplate())
      {
         return getTemplateName();
      }

      return "Saved Template";
   }

   @Override
   protected String getDescription()
   {
      if (!isSavedTemplate())
      {
         return getTemplateName();
      }

      return MessageCatalog.getInstance().translate("Saved Template");
   }

   @Override
   protected Icon getIcon()
   {
      ActionTarget target = getTarget();

      if (target instanceof AbstractDiagramComponent)
      {
         AbstractDiagramComponent component = (AbstractDiagramComponent)target;
         Controller controller = component.getController();

         if (!isSavedTemplate())
         {
            // The saved-template flag selects between the element source's name and its saved name
            // for the icon lookup.
            return controller.getIcons().getIcon(controller.getElementSource().getName());
         }

         return controller.getIcons().getIcon(controller.getElementSource().getSavedName());
      }

      return null;
   }

   @Override
   public ActionBase copy()
   {
      // The copy repeats the target, flag and template name through the same constructor path.
      return new ApplyTemplateAction(getTarget(), isSavedTemplate(), getTemplateName());
   }
}
