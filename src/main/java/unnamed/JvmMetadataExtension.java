package unnamed;

/**
 * The metadata extension for JVM classes, the platform this app runs on.
 */
public final class JvmMetadataExtension implements MetadataExtension {
}
