/*
 * Matches attributes that use the search target as their type, either directly or inside a
 * template binding, and turns each match into a labelled search result. accepts makes the decision
 * and createResult builds the row. reset has nothing to clear, because the only field is fixed at
 * construction.
 */
package app.model;

import java.util.ArrayList;

class ClassSearchFilter implements SearchFilter {

    final SearchContext searchContext;

    ClassSearchFilter(SearchContext searchContext) {
        this.searchContext = searchContext;
    }

    public boolean accepts(ModelNode2 element, ArrayList filterResults, FilterContext filterContext) {
        boolean match = false;
        if (element instanceof UmlAttribute) {
            UmlAttribute classifier = (UmlAttribute) element;
            // Identity comparison: the target must be the same object as the attribute's type, not
            // an equal copy. The template binding is searched only when this direct test fails.
            if (searchContext.target == classifier.getType()) {
                match = true;
            } else {
                TemplateTypeBinding templateTypeBinding = classifier.getTemplateTypeBindInfo();
                if (templateTypeBinding != null) {
                    ReferenceFinder referenceFinder = new ReferenceFinder();
                    match = referenceFinder.containsReference(templateTypeBinding, searchContext.target);
                }
            }
        }
        return match;
    }

    /**
     * The label is the display name, then " - ", then the formatted user ID. The cast assumes only
     * elements accepted as UmlAttribute reach this method.
     */
    public Object createResult(ModelNode2 element, UmlProject project) {
        return new SearchResult(
                element,
                new StringBuffer(NameUtil.getDisplayName(element, false))
                        .append(" - ")
                        .append(NameUtil.formatUserId(element.getPropertyValue("userID")))
                        .toString(),
                NameUtil.getTypeName((UmlAttribute) element));
    }

    public void reset() {
    }
}
