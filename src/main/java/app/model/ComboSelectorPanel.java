package app.model;

import java.awt.Component;

import javax.swing.JComboBox;

/**
 * Tool panel offering a combo box of the connector's step containers. getSelectedValue holds the
 * description text only while the panel is active.
 */
class ComboSelectorPanel extends ToolPanel{
   // combo box listing the parent model's step containers
   JComboBox selector;

   // the connector whose step containers are offered
   ConnectorElement parentModel;

   // shows the description of the selected item
   ActionDispatcher valuePanel;
   private String selectedValue;

   public ComboSelectorPanel(ConnectorElement newModel){
      super(null, null, PM_PRIORITY_KEY, new Object[]{ newModel });
      // selector and parentModel are used here, so they must already be set while the superclass
      // constructor runs. These fields have no initializers, so values set during super() are not
      // overwritten afterwards.
      selector.addItemListener(new SelectorItemListener(this));

      // show the description of the initially selected item
      StepContainerElement selectedObject =
         (StepContainerElement)selector.getSelectedItem();
      // The combo box has no selection when the connector has no step containers. The value panel
      // is then left empty.
      if (selectedObject != null) {
         ConnectorElement lparentModel = parentModel;
         ChangeTracker evtman = lparentModel.getChangeTracker();

         RefLiteralString reflit = new RefLiteralString(evtman);
         ItemDescription snap =
            ItemDescription.describe(selectedObject,evtman, reflit, ConnectorScopes.of(lparentModel, evtman));
         String text = snap.text;

         valuePanel.setText(text);
      }
   }

   @Override
   protected void setArguments(Object[] arguments) {
      super.setArguments(arguments);
      // arguments[0] is the ConnectorElement that the constructor passes to super.
      parentModel = (ConnectorElement) arguments[0];
   }


   // builds the combo box of the parent model's step containers
   @Override
   public Component createSelector() {
      JComboBox cb =
         new JComboBox(parentModel.getStepContainers().toArray());
      cb.setRenderer(new SelectorRenderer(this));
      selector = cb;
      return  selector;
   }

   // creates the panel showing the selected item's description
   @Override
   public Component createValuePanel() {
      ActionDispatcher ptp = new ActionDispatcher(new ActionSource(),
                                                        new ActionSink());
      valuePanel = ptp;
      return  valuePanel;
   }

   @Override
   protected void onActivated() {
      super.onActivated();
      // Snapshots the text shown when the panel becomes active. Deactivation resets it to null, so
      // listeners see null while the panel is inactive.
      selectedValue = valuePanel.getText();
      fireStateChanged();
   }
   @Override
   protected void onDeactivated() {
      super.onDeactivated();
      selectedValue = null;
      fireStateChanged();
   }
  public final String getSelectedValue() {
    return  selectedValue;
  }
}
