/*
 * Declares how classifiers, packages, associations, dependencies, attributes, operations and
 * features are created by name. It also declares a search by full path name that returns either
 * the first match or all matches.
 */
package app.model;

public interface ModelElementFactory extends ModelFactory {

    public CreatedElement createClassifier(String classifierName);

    public CreatedElement createPackage(String packageName);

    public CreatedElement createAssociation(String associationName, String sourceName,
            String destinationName);

    /**
     * The source and destination are passed by name, as for associations.
     */
    public CreatedElement createDependency(String dependencyName, String sourceName,
            String destinationName);

    void reset();

    public ElementSearchResult findFirstByName(String fullPathName);

    public ElementSearchResult findAllByName(String fullPathName);

    public CreatedElement createAttribute(String name);

    public CreatedElement createOperation(String name);
    
    public FeatureElement createFeature(String name);
}
