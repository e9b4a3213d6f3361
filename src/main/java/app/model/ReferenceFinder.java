/*
 * Checks whether a template type binding refers to a given model element, either directly as its
 * bound type or anywhere in the nested bindings of its argument details.
 */
package app.model;

import java.util.Iterator;

/**
 * ReferenceFinder finds references in various model features to given model elements.
 *
 */
public class ReferenceFinder
{

    public boolean containsReference( TemplateTypeBinding binding, ModelNode2 element)
    {
        boolean contained = false;
        // The bound type is compared by identity, not by equals.
        if( binding.getBindedType() == element)
            contained = true;
        else
        {
            DetailsList details = binding.getDetails();
            if( details != null)
            {
                Iterator iter = details.iterator();
                if( iter != null)
                {
                    // The loop recurses into each argument's binding and stops at the first match.
                    // A null details list, a null iterator, or an argument without a binding all
                    // count as no reference.
                    while( !contained && iter.hasNext())
                    {
                        TemplateTypeBindDetails arg = (TemplateTypeBindDetails) iter.next();
                        TemplateTypeBinding binding2 = arg.getArguments();
                        if( binding2 != null)
                            contained = containsReference( binding2, element);
                    }
                }
            }
        }
        return contained;
    }

}
