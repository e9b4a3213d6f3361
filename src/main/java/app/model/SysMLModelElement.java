package app.model;

/**
 * The SysML block element ("SysMLBlock"): its parts, ports and behaviours over the block template,
 * with its members under the names its wrapper SysMLElementWrapper calls (template order).
 */
public class SysMLModelElement extends AbstractModelElement {
	public SysMLModelElement(ElementType type) {
		super(type);
	}
}
