package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The "ProcedureResultSet" element of a stored procedure (ProcedureResultSetMeta registers it):
 * a result set whose properties all come from AbstractResultSet. It is its own controller: it gives
 * the elements its selected diagram views show a stereotype (ElementWrapper19's listeners).
 */
public class ResultSetModel extends AbstractResultSet implements v.IProcedureResultSet {
  public ResultSetModel(ElementType type) {
    super(type);
  }

  public ResultSetModel getController() {
    return this;
  }

  /** The diagram elements showing the result set that are selected. */
  public DiagramElement2[] getSelectedElements() {
    List<DiagramElement2> selected = new ArrayList<DiagramElement2>();
    Subscription[] views = getModelViewArray();
    for (int i = 0; views != null && i < views.length; i++) {
      DiagramElement2 view = views[i].getView();
      if (view != null && view.isSelected())
        selected.add(view);
    }
    return selected.toArray(new DiagramElement2[selected.size()]);
  }

  /**
   * Gives the model of each element the stereotype of the name from the model's repository;
   * elements without such a model are passed over.
   */
  public void applyByName(String name, DiagramElement2[] targets) {
    for (DiagramElement2 element : targets) {
      if (element.getElementModel() instanceof ModelElementBase) {
        ModelElementBase model = (ModelElementBase) element.getElementModel();
        model.getStereotypes().add(name, model.getModelRoot());
      }
    }
  }

  /** Gives the model of each selected element the stereotype, as applyByName does by name. */
  public void applyShape(Object stereotype) {
    for (DiagramElement2 element : getSelectedElements()) {
      if (element.getElementModel() instanceof ModelElementBase)
        ((ModelElementBase) element.getElementModel()).getStereotypes().add((ModelNode2) stereotype);
    }
  }

  public ChangeTracker getStereotypeContext() { return getRepository(); }
}
