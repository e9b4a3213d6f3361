package app.model;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A labelled field of a form: a panel with the label and the component the subclass makes
 * (createComponent runs inside this constructor), and the effectors and initial values of the
 * field.
 */
public abstract class FormField extends JPanel {

	protected final Effector[] effectors;
	protected final Object[] initialValues;
	/** The names of the methods that carry the value, for fields built from names. */
	protected final String[] effectorMethodNames;

	protected FormField(String name, String label, Effector[] effectors, Object[] initialValues) {
		this(name, label, effectors, initialValues, null);
	}

	protected FormField(String name, String label, Effector[] effectors) {
		this(name, label, effectors, null, null);
	}

	/** What the link infos, container and label types select is told by nothing: the field keeps its one layout. */
	protected FormField(String name, String label, String[] effectorMethodNames, char[] initialValueLinkInfos,
			FieldInitialValue[] initialValues, int containerType, int labelType) {
		this(name, label, null, initialValues, effectorMethodNames);
	}

	private FormField(String name, String label, Effector[] effectors, Object[] initialValues, String[] effectorMethodNames) {
		super(new BorderLayout());
		setName(name);
		this.effectors = effectors;
		this.initialValues = initialValues;
		this.effectorMethodNames = effectorMethodNames;
		add(new JLabel(label), BorderLayout.WEST);
		add(createComponent(), BorderLayout.CENTER);
	}

	/** Makes the field's component; called by the constructor, before the subclass's fields are set. */
	protected abstract Component createComponent();
}
