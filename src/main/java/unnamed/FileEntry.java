package unnamed;

/**
 * An entry a file system can copy from.
 */
public interface FileEntry {
    /** The entry's file name, or null when it has none. */
    String getFileName();

    /** Names the entry in messages. */
    String describe();

    /**
     * Whether the entry is a directory rather than a single file.
     */
    boolean isDirectory();
}
