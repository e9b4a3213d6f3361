/*
 * Reacts to stereotype changes on a UmlClass by making sure the class has a public
 * generate(SessionImplementor, Object) operation returning Serializable once the "ORM ID
 * Generator" stereotype is applied. An existing operation with that signature is reused, with at
 * most its visibility corrected. Otherwise a new operation is created and recorded as an edit. The
 * owner's hadOrmIdGenerator flag keeps the last seen stereotype state, so the check runs only when
 * that state goes from false to true.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

class OrmIdGeneratorListener implements PropertyChangeListener {
	final UmlClass owner;

	OrmIdGeneratorListener(UmlClass model) {
		this.owner = model;
	}

	public void propertyChange(PropertyChangeEvent event) {
		if ("stereotypes".equals(event.getPropertyName())) {
			Workspace workspace = Workspace.getInstance();
			// Generation is skipped in read-only or viewer mode and while the workspace is
			// loading, so opening a saved model adds nothing. A null workspace counts as not
			// loading.
			boolean openORM = !FeatureFlags.isReadOnly() && !FeatureFlags.isViewer()
				&& (workspace == null || !workspace.isLoading());

			ProxyValueHolder holder = (ProxyValueHolder) owner.getProperty("stereotypes");
			final boolean hasorm = holder.isEnabledFor("ORM ID Generator");

			if (openORM && hasorm && !owner.hadOrmIdGenerator) {
				String methodName = "generate";
				String returnType = "Serializable";
				String paramName1 = "session";
				String paramType1 = "SessionImplementor";
				String paramName2 = "object";
				String paramType2 = "Object";

				boolean foundGenerateOperation = false;
				// Operations are matched by name, then by exactly two parameters whose types match
				// in order. Each type is compared by the referenced model element's name when it
				// is a model reference, otherwise by its typed name.
				Iterator ops = owner.childIteratorOfType("Operation");
				if (ops != null) {
					while (!foundGenerateOperation && ops.hasNext()) {
						ModelNode2 op = (ModelNode2) ops.next();
						if (methodName.equals(op.getName())
							&& op.countChildren("Parameter") == 2) {

							ValueAttribute paramAttr = (ValueAttribute) op.getChild("Parameter", 0).getProperty("type");
							Object valueAttr = paramAttr.isModelReference()
								? paramAttr.getModelReference().getName()
								: paramAttr.getTypeName();

							if (paramType1.equals(valueAttr)) {
								ValueAttribute paramAttr2 = (ValueAttribute) op.getChild("Parameter", 1).getProperty("type");
								Object valueAttr2 = paramAttr2.isModelReference()
									? paramAttr2.getModelReference().getName()
									: paramAttr2.getTypeName();

								if (paramType2.equals(valueAttr2)) {
									foundGenerateOperation = true;

									ValueAttribute returnTypeAttr = (ValueAttribute) op.getProperty("returnType");
									Object returnAttr = returnTypeAttr.isModelReference()
										? returnTypeAttr.getModelReference().getName()
										: returnTypeAttr.getTypeName();

									// A signature match with a different return type still counts
									// as found. In that case no operation is added and its
									// visibility is left alone.
									if (returnType.equals(returnAttr) && !"public".equals(op.getPropertyValue("visibility"))) {
										// Set visibility correctly, but no reason
										// to create a new one
										op.setStringProperty("visibility", "public");
									}
								}
							}
						}
					}
				}

				// The new operation is recorded as an edit right after creation. Only then is it
				// named, made public, given its return type and given both parameters, in
				// parameter order.
				if (!foundGenerateOperation) {
					ModelNode2 gop = owner.createChild("Operation");

					workspace.recordEdit(new CreateModelEdit(gop, true));

					gop.setName(methodName);
					gop.setStringProperty("visibility", "public");

					ValueAttribute retValue = (ValueAttribute) gop.getProperty("returnType");
					retValue.setTypeName(returnType);

					ModelNode2 p1 = gop.createChild("Parameter");
					p1.setName(paramName1);
					ValueAttribute p1type = (ValueAttribute) p1.getProperty("type");
					p1type.setTypeName(paramType1);

					ModelNode2 p2 = gop.createChild("Parameter");
					p2.setName(paramName2);
					ValueAttribute p2type = (ValueAttribute) p2.getProperty("type");
					p2type.setTypeName(paramType2);
				}
			}

			// Updated on every stereotype event, including skipped ones. Removing the stereotype
			// and applying it again therefore runs the check again.
			owner.hadOrmIdGenerator = hasorm;
		}

	}

}
