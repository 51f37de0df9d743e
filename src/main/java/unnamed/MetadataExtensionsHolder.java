package unnamed;

public final class MetadataExtensionsHolder {
    public static final MetadataExtensionsHolder INSTANCE = new MetadataExtensionsHolder();
}
