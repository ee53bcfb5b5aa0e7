/*
 * Stand-in (stubs/): a view model factory.
 */
package unnamed;

public interface ModelFactory {
    ManagedModel create(Class modelClass);

    ManagedModel createWithExtras(Class modelClass, CreationData extras);

    ManagedModel createFor(ClassRef modelClass, CreationData extras);
}
