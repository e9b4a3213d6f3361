/*
 * Wraps one ZachmanDiagramElement node and exposes typed operations for its glossaries, business
 * rules, value specifications and grid diagram columns. Wrappers passed in are cast to
 * ModelElement48 and unwrapped with getModel2 before they reach the model. Nodes coming back as
 * ModelNode2 are rewrapped through the inherited create and cast to the caller's interface. Direct
 * lists are addressed by a type-name string such as "Glossary". Nested and alternate lists go
 * through the collections returned by C, D, E, F and G. The direct-list mutators, the new-element
 * factories and setNestedPackage run checkModifiable before touching the model; the nested and
 * alternate methods do not.
 */
package app.model;

import java.util.Iterator;

/**
 * Implementing ElementWrapper31 lets one proxy be handed to another proxy's setNestedPackage,
 * which reads the wrapped node straight from this class.
 */
public class ModelPackageProxy extends ModelElement48 implements ElementWrapper31 {

	/** Proxied model instance. */
	protected final ZachmanDiagramElement model;

	/**
	 * The cast throws ClassCastException at construction if the node is any ModelNode2 other than
	 * a ZachmanDiagramElement, so every later call can rely on the narrower type.
	 */
	public ModelPackageProxy(final ModelNode2 model) {
		this.model = (ZachmanDiagramElement) model;
	}

	@Override
	public ModelNode2 getModel2() {
		// Other proxies unwrap this proxy through this method when it is passed to their add or
		// remove methods.
		return this.model;
	}

	public void addGlossary(final Glossary Glossary) {
		// The modifiability check runs before the argument is unwrapped, so it applies even when
		// the argument is bad.
		this.checkModifiable();
		// A null Glossary survives the cast but throws NullPointerException on getModel2. An
		// implementation that is not a ModelElement48 throws ClassCastException. No type name is
		// passed, so the one-argument k receives only the bare node.
		this.model.k(((ModelElement48) Glossary).getModel2());
	}

	public void removeGlossary(final Glossary Glossary) {
		this.checkModifiable();
		this.model.l(((ModelElement48) Glossary).getModel2());
	}

	public Glossary getGlossary(final int index) {
		// The index is resolved within the "Glossary" kind by the model's b, and the node it
		// returns is wrapped by create.
		return (Glossary) this.create(this.model.b("Glossary", index));
	}

	public void removeGlossaryAt(final int index) {
		this.checkModifiable();
		// The index is turned into a wrapper first and then removed by value, so checkModifiable
		// runs twice: here and again in removeGlossary.
		this.removeGlossary(this.getGlossary(index));
	}

	public void addGlossaries(final Glossary[] glossaries) {
		this.checkModifiable();
		ElementList3 list = new ElementList3();
		// A null array counts as zero, so an empty ElementList3 is still passed to the model
		// rather than skipping the call.
		int count = glossaries == null ? 0 : glossaries.length;
		for (int i = 0; i < count; i++) {
			// Each element is unwrapped in array order. A null element throws NullPointerException
			// before e is reached, leaving the model untouched.
			list.b(((ModelElement48) glossaries[i]).getModel2());
		}
		// The whole batch reaches the model in a single call, after all elements have been
		// unwrapped.
		this.model.e(list);
	}

	public int getGlossaryCount() {
		// The count comes from the model by type name, not from walking the iterator.
		return this.model.P("Glossary");
	}

	public Iterator glossaryIterator() {
		// ElementIterator wraps whatever the model's U returns for this kind.
		return new ElementIterator(this.model.U("Glossary"));
	}

	public Glossary[] getGlossaries() {
		ModelNode2[] values = this.model.T("Glossary");
		// A null from the model is passed on as null, not as an empty array, so callers must check
		// for it.
		if (values == null) {
			return null;
		} else {
			int count = values.length;
			Glossary[] result = new Glossary[count];
			// Order and length follow the model's array: three nodes give a three-element Glossary
			// array whose entries are wrapped by create in the same order.
			for (int i = 0; i < count; i++) {
				result[i] = (Glossary) this.create(values[i]);
			}
			return result;
		}
	}

	public Glossary newGlossary() {
		this.checkModifiable();
		// The modifiability check guards creation too. The returned wrapper is built from the node
		// the model's X gives back for the "Glossary" kind.
		return (Glossary) this.create(this.model.X("Glossary"));
	}

	public Glossary findGlossary(final String id) {
		// This uses the two-argument k with a kind and an id, not the one-argument k that
		// addGlossary uses.
		return (Glossary) this.create(this.model.k("Glossary", id));
	}

	public void addBusinessRule(final BusinessRule2 BusinessRule) {
		this.checkModifiable();
		// This is the same one-argument k used for glossaries, so the model sees only the node and
		// gets no separate kind argument.
		this.model.k(((ModelElement48) BusinessRule).getModel2());
	}

	public void removeBusinessRule(final BusinessRule2 BusinessRule) {
		this.checkModifiable();
		this.model.l(((ModelElement48) BusinessRule).getModel2());
	}

	public BusinessRule2 getBusinessRule(final int index) {
		// The "BusinessRule" string must match the one used by the count, iterator, array, factory
		// and find methods, or they address different lists.
		return (BusinessRule2) this.create(this.model.b("BusinessRule", index));
	}

	public void removeBusinessRuleAt(final int index) {
		this.checkModifiable();
		this.removeBusinessRule(this.getBusinessRule(index));
	}

	public void addBusinessRules(final BusinessRule2[] businessRules) {
		this.checkModifiable();
		ElementList3 list = new ElementList3();
		// Same null-as-empty handling as addGlossaries.
		int count = businessRules == null ? 0 : businessRules.length;
		for (int i = 0; i < count; i++) {
			list.b(((ModelElement48) businessRules[i]).getModel2());
		}
		this.model.e(list);
	}

	public int getBusinessRuleCount() {
		return this.model.P("BusinessRule");
	}

	public Iterator businessRuleIterator() {
		return new ElementIterator(this.model.U("BusinessRule"));
	}

	public BusinessRule2[] getBusinessRules() {
		ModelNode2[] values = this.model.T("BusinessRule");
		if (values == null) {
			return null;
		} else {
			int count = values.length;
			BusinessRule2[] result = new BusinessRule2[count];
			for (int i = 0; i < count; i++) {
				result[i] = (BusinessRule2) this.create(values[i]);
			}
			return result;
		}
	}

	public BusinessRule2 newBusinessRule() {
		this.checkModifiable();
		return (BusinessRule2) this.create(this.model.X("BusinessRule"));
	}

	public BusinessRule2 findBusinessRule(final String id) {
		return (BusinessRule2) this.create(this.model.k("BusinessRule", id));
	}

	public void addValueSpecification(final ValueSpecification ValueSpecification) {
		this.checkModifiable();
		// Value specifications follow the glossary pattern exactly, differing only in the wrapper
		// type and the "ValueSpecification" key.
		this.model.k(((ModelElement48) ValueSpecification).getModel2());
	}

	public void removeValueSpecification(final ValueSpecification ValueSpecification) {
		this.checkModifiable();
		this.model.l(((ModelElement48) ValueSpecification).getModel2());
	}

	public ValueSpecification getValueSpecification(final int index) {
		return (ValueSpecification) this.create(this.model.b("ValueSpecification", index));
	}

	public void removeValueSpecificationAt(final int index) {
		this.checkModifiable();
		this.removeValueSpecification(this.getValueSpecification(index));
	}

	public void addValueSpecifications(final ValueSpecification[] valueSpecifications) {
		this.checkModifiable();
		ElementList3 list = new ElementList3();
		int count = valueSpecifications == null ? 0 : valueSpecifications.length;
		for (int i = 0; i < count; i++) {
			list.b(((ModelElement48) valueSpecifications[i]).getModel2());
		}
		this.model.e(list);
	}

	public int getValueSpecificationCount() {
		return this.model.P("ValueSpecification");
	}

	public Iterator valueSpecificationIterator() {
		return new ElementIterator(this.model.U("ValueSpecification"));
	}

	public ValueSpecification[] getValueSpecifications() {
		ModelNode2[] values = this.model.T("ValueSpecification");
		if (values == null) {
			return null;
		} else {
			int count = values.length;
			ValueSpecification[] result = new ValueSpecification[count];
			for (int i = 0; i < count; i++) {
				result[i] = (ValueSpecification) this.create(values[i]);
			}
			return result;
		}
	}

	public ValueSpecification newValueSpecification() {
		this.checkModifiable();
		return (ValueSpecification) this.create(this.model.X("ValueSpecification"));
	}

	public ValueSpecification findValueSpecification(final String id) {
		return (ValueSpecification) this.create(this.model.k("ValueSpecification", id));
	}

	/**
	 * Grid diagram columns are typed as ModelElementDetails, but every direct-list call keys them
	 * by the string "GridDiagramColumn".
	 */
	public void addGridDiagramColumn(final ModelElementDetails GridDiagramColumn) {
		this.checkModifiable();
		this.model.k(((ModelElement48) GridDiagramColumn).getModel2());
	}

	public void removeGridDiagramColumn(final ModelElementDetails GridDiagramColumn) {
		this.checkModifiable();
		this.model.l(((ModelElement48) GridDiagramColumn).getModel2());
	}

	public ModelElementDetails getGridDiagramColumn(final int index) {
		return (ModelElementDetails) this.create(this.model.b("GridDiagramColumn", index));
	}

	public void removeGridDiagramColumnAt(final int index) {
		this.checkModifiable();
		this.removeGridDiagramColumn(this.getGridDiagramColumn(index));
	}

	public void addGridDiagramColumns(final ModelElementDetails[] gridDiagramColumns) {
		this.checkModifiable();
		ElementList3 list = new ElementList3();
		// A null array is treated as empty, as for the other kinds.
		int count = gridDiagramColumns == null ? 0 : gridDiagramColumns.length;
		for (int i = 0; i < count; i++) {
			list.b(((ModelElement48) gridDiagramColumns[i]).getModel2());
		}
		this.model.e(list);
	}

	public int getGridDiagramColumnCount() {
		return this.model.P("GridDiagramColumn");
	}

	public Iterator gridDiagramColumnIterator() {
		return new ElementIterator(this.model.U("GridDiagramColumn"));
	}

	/**
	 * Returns null when the model has no array, otherwise one wrapper per node.
	 */
	public ModelElementDetails[] getGridDiagramColumns() {
		ModelNode2[] values = this.model.T("GridDiagramColumn");
		if (values == null) {
			return null;
		} else {
			int count = values.length;
			ModelElementDetails[] result = new ModelElementDetails[count];
			for (int i = 0; i < count; i++) {
				result[i] = (ModelElementDetails) this.create(values[i]);
			}
			return result;
		}
	}

	public ModelElementDetails newGridDiagramColumn() {
		this.checkModifiable();
		return (ModelElementDetails) this.create(this.model.X("GridDiagramColumn"));
	}

	public ModelElementDetails findGridDiagramColumn(final String id) {
		return (ModelElementDetails) this.create(this.model.k("GridDiagramColumn", id));
	}

	/**
	 * Any ElementWrapper31 other than a ModelPackageProxy makes the cast throw ClassCastException.
	 * The node is read from the other proxy's model field rather than through getModel2.
	 */
	public void setNestedPackage(final ElementWrapper31 nestedPackage) {
		this.checkModifiable();
		if (nestedPackage != null) {
			this.model.a(((ModelPackageProxy) nestedPackage).model);
		} else {
			// The cast gives the null the ZachmanDiagramElement type, which fixes the overload of
			// a that the call binds to.
			this.model.a((ZachmanDiagramElement) null);
		}
	}

	public ElementWrapper31 getNestedPackage() {
		// Whatever node y returns is wrapped by create and must cast to ElementWrapper31.
		return (ElementWrapper31) this.create(this.model.y());
	}

	public void addNestedValueSpecification(final ValueSpecification ValueSpecification) {
		// No modifiability check runs here. The node is unwrapped and passed to b on the
		// collection from C, not to the model directly.
		this.model.C().b(((ModelElement48) ValueSpecification).getModel2());
	}

	public void removeNestedValueSpecification(final ValueSpecification value) {
		this.model.C().a(((ModelElement48) value).getModel2());
	}

	public ValueSpecification getNestedValueSpecification(final int index) {
		return (ValueSpecification) create(this.model.C().c(index));
	}

	public void removeNestedValueSpecificationAt(final int index) {
		// The index is resolved to a wrapper and then removed by value through the collection's a.
		this.removeNestedValueSpecification(this.getNestedValueSpecification(index));
	}

	public int getNestedValueSpecificationCount() {
		// The no-argument c gives the size, while c(index) in the getter gives one element.
		return this.model.C().c();
	}

	public Iterator nestedValueSpecificationIterator() {
		return new ElementIterator(this.model.C().e());
	}

	public ValueSpecification[] getNestedValueSpecifications() {
		// Null from g is passed on as null, the same as in the direct-list array getters.
		ModelNode2[] array = this.model.C().g();
		if (array == null) {
			return null;
		} else {
			int count = array.length;
			ValueSpecification[] result = new ValueSpecification[count];
			for (int i = 0; i < count; i++) {
				result[i] = (ValueSpecification) this.create(array[i]);
			}
			return result;
		}
	}

	public void addNestedGridDiagramColumn(final ModelElementDetails GridDiagramColumn) {
		// Nested grid columns live in the collection from D. Like the other nested methods, this
		// runs no modifiability check.
		this.model.D().b(((ModelElement48) GridDiagramColumn).getModel2());
	}

	public void removeNestedGridDiagramColumn(final ModelElementDetails value) {
		this.model.D().a(((ModelElement48) value).getModel2());
	}

	public ModelElementDetails getNestedGridDiagramColumn(final int index) {
		return (ModelElementDetails) create(this.model.D().c(index));
	}

	public void removeNestedGridDiagramColumnAt(final int index) {
		// Index first, then removal by value, with no check at either step.
		this.removeNestedGridDiagramColumn(this.getNestedGridDiagramColumn(index));
	}

	public int getNestedGridDiagramColumnCount() {
		return this.model.D().c();
	}

	public Iterator nestedGridDiagramColumnIterator() {
		return new ElementIterator(this.model.D().e());
	}

	public ModelElementDetails[] getNestedGridDiagramColumns() {
		ModelNode2[] array = this.model.D().g();
		if (array == null) {
			return null;
		} else {
			int count = array.length;
			ModelElementDetails[] result = new ModelElementDetails[count];
			for (int i = 0; i < count; i++) {
				result[i] = (ModelElementDetails) this.create(array[i]);
			}
			return result;
		}
	}

	/**
	 * Alternate columns use the collection from E, a different accessor from the D used for nested
	 * columns, though both hold ModelElementDetails.
	 */
	public void addAlternateGridDiagramColumn(final ModelElementDetails GridDiagramColumn) {
		this.model.E().b(((ModelElement48) GridDiagramColumn).getModel2());
	}

	public void removeAlternateGridDiagramColumn(final ModelElementDetails value) {
		this.model.E().a(((ModelElement48) value).getModel2());
	}

	public ModelElementDetails getAlternateGridDiagramColumn(final int index) {
		return (ModelElementDetails) create(this.model.E().c(index));
	}

	public void removeAlternateGridDiagramColumnAt(final int index) {
		// Same index-then-value removal as the nested lists.
		this.removeAlternateGridDiagramColumn(this.getAlternateGridDiagramColumn(index));
	}

	public int getAlternateGridDiagramColumnCount() {
		return this.model.E().c();
	}

	public Iterator alternateGridDiagramColumnIterator() {
		return new ElementIterator(this.model.E().e());
	}

	public ModelElementDetails[] getAlternateGridDiagramColumns() {
		ModelNode2[] array = this.model.E().g();
		if (array == null) {
			return null;
		} else {
			int count = array.length;
			ModelElementDetails[] result = new ModelElementDetails[count];
			for (int i = 0; i < count; i++) {
				result[i] = (ModelElementDetails) this.create(array[i]);
			}
			return result;
		}
	}

	public void addNestedBusinessRule(final BusinessRule2 BusinessRule) {
		// Nested business rules go through F, following the same b, a, c, e and g calls as the
		// other nested collections.
		this.model.F().b(((ModelElement48) BusinessRule).getModel2());
	}

	public void removeNestedBusinessRule(final BusinessRule2 value) {
		this.model.F().a(((ModelElement48) value).getModel2());
	}

	public BusinessRule2 getNestedBusinessRule(final int index) {
		return (BusinessRule2) create(this.model.F().c(index));
	}

	public void removeNestedBusinessRuleAt(final int index) {
		this.removeNestedBusinessRule(this.getNestedBusinessRule(index));
	}

	public int getNestedBusinessRuleCount() {
		return this.model.F().c();
	}

	public Iterator nestedBusinessRuleIterator() {
		return new ElementIterator(this.model.F().e());
	}

	public BusinessRule2[] getNestedBusinessRules() {
		ModelNode2[] array = this.model.F().g();
		if (array == null) {
			return null;
		} else {
			int count = array.length;
			BusinessRule2[] result = new BusinessRule2[count];
			for (int i = 0; i < count; i++) {
				result[i] = (BusinessRule2) this.create(array[i]);
			}
			return result;
		}
	}

	public void addNestedGlossary(final Glossary Glossary) {
		// Nested glossaries go through G, the last of the five collection accessors.
		this.model.G().b(((ModelElement48) Glossary).getModel2());
	}

	public void removeNestedGlossary(final Glossary value) {
		this.model.G().a(((ModelElement48) value).getModel2());
	}

	public Glossary getNestedGlossary(final int index) {
		return (Glossary) create(this.model.G().c(index));
	}

	public void removeNestedGlossaryAt(final int index) {
		this.removeNestedGlossary(this.getNestedGlossary(index));
	}

	public int getNestedGlossaryCount() {
		return this.model.G().c();
	}

	public Iterator nestedGlossaryIterator() {
		return new ElementIterator(this.model.G().e());
	}

	public Glossary[] getNestedGlossaries() {
		ModelNode2[] array = this.model.G().g();
		if (array == null) {
			// As with every array getter here, a null from the model stays null rather than
			// becoming an empty array.
			return null;
		} else {
			int count = array.length;
			Glossary[] result = new Glossary[count];
			for (int i = 0; i < count; i++) {
				result[i] = (Glossary) this.create(array[i]);
			}
			return result;
		}
	}

}
