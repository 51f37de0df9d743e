package unnamed;

/**
 * Service type for class metadata extensions, registered under META-INF/services.
 */
public interface MetadataExtension {
}
