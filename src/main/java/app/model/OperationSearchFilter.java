/*
 * Matches operations whose return type is the search target, either directly or through a template
 * binding, and turns each match into a search result. accepts does the test and createResult
 * builds the label. reset is empty because the filter keeps only the context it was given at
 * construction.
 */
package app.model;

import java.util.ArrayList;

class OperationSearchFilter implements SearchFilter {

    final SearchContext searchContext;

    OperationSearchFilter(SearchContext searchContext) {
        this.searchContext = searchContext;
    }

    public boolean accepts(ModelNode2 element, ArrayList filterResults, FilterContext filterContext) {
        boolean match = false;
        if (element instanceof OperationBase) {
            OperationBase operation = (OperationBase) element;
            // Reference equality: a direct return type hit decides at once, and the template
            // binding is searched only otherwise.
            if (searchContext.target == operation.getReturnTypeElement()) {
                match = true;
            } else {
                TemplateTypeBinding templateTypeBinding = operation.getTemplateTypeBindInfo();
                if (templateTypeBinding != null) {
                    ReferenceFinder referenceFinder = new ReferenceFinder();
                    match = referenceFinder.containsReference(templateTypeBinding, searchContext.target);
                }
            }
        }
        return match;
    }

    /**
     * Uses the full display name, unlike the attribute filter, and passes the project to
     * getTypeName. The cast assumes the element was accepted as an OperationBase.
     */
    public Object createResult(ModelNode2 element, UmlProject project) {
        return new SearchResult(
                element,
                new StringBuffer(NameUtil.getFullDisplayName(element, false))
                        .append(" - ")
                        .append(NameUtil.formatUserId(element.getPropertyValue("userID")))
                        .toString(),
                NameUtil.getTypeName((OperationBase) element, project));
    }

    public void reset() {
    }
}
